/*
 * Shows one screening task's details as swipeable pages under a centered, scrollable tab strip.
 * initialize reads the task type and two serialized models from the intent extras. It then
 * installs PageAdapter and attaches a TabLayoutMediator. Both the adapter and the mediator index
 * into tabTitles, so that list alone sets the number, order and content of the pages. The two
 * lateinit models are read only when a page's fragment is created.
 */
package com.dorlarex.lfy.app.activitys.safely.house.risk.screening.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerRiskScreeningDetailBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.lfy.app.fragment.house.screening.detail.basic.RiskScreeningDetailTabBasicFragment
import com.dorlarex.lfy.app.fragment.template.TemplateFragment
import com.dorlarex.model.response.house.risk.PrimaryScreeningResponseModel
import com.dorlarex.model.response.template.TemplateResponseModel

class HouseManagerRisScreeningDetailActivity :
    BaseViewModelActivity<ActivityHouseManagerRiskScreeningDetailBinding, HouseManagerRisScreeningDetailViewModel>() {

    // The template tab is hidden for detailed screening tasks
    private val tabTitles by lazy {
        // The list is lazy, so it is built on first use by the adapter or mediator, after
        // initialize has set taskType. For example, taskType "C" gives [basic] and one tab, while
        // "B" or an empty type gives both tabs.
        listOf(R.string.text_basic_info, R.string.text_template_info).filter {
            when (it) {
                R.string.text_basic_info -> true
                R.string.text_template_info -> !(taskType == "C" || taskType == "详细筛查")
                else -> true
            }
        }
    }

    /**
     * Stays empty when there are no extras or no type extra, which keeps both tabs.
     */
    var taskType: String = ""
    private lateinit var basicBean: PrimaryScreeningResponseModel
    private lateinit var templateResponseModel: TemplateResponseModel

    override fun getLayoutId(): Int = R.layout.activity_house_manager_risk_screening_detail
    override fun createViewModel(): HouseManagerRisScreeningDetailViewModel =
        HouseManagerRisScreeningDetailViewModel()

    companion object {
        const val ARGS_TASK_TYPE = "taskType"
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        intent.extras?.let { bundle ->
            taskType = bundle.getString(ARGS_TASK_TYPE).orEmpty()
            // These are non-null casts, so a missing or wrongly typed extra throws here during
            // initialize.
            basicBean = bundle.getSerializable("bean") as PrimaryScreeningResponseModel
            templateResponseModel =
                bundle.getSerializable("templateResponseModel") as TemplateResponseModel
        }
        activityViewModel.titleObs.set("任务详情")
        //进行tab的操作
        mBinding.tabs.tabGravity = TabLayout.GRAVITY_CENTER
        mBinding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
        // The adapter must be set before attach, because TabLayoutMediator throws if the pager has
        // no adapter.
        mBinding.pager.adapter = PageAdapter()
        TabLayoutMediator(mBinding.tabs, mBinding.pager) { tab, position ->
            tab.text = resources.getString(tabTitles[position])
        }.attach()
    }

    private inner class PageAdapter : FragmentStateAdapter(this@HouseManagerRisScreeningDetailActivity) {
        override fun createFragment(position: Int): Fragment =
            when (tabTitles[position]) {
                R.string.text_basic_info -> {
                    RiskScreeningDetailTabBasicFragment.createFragment(basicBean)
                }
                R.string.text_template_info -> {
                    TemplateFragment.createFragment(templateResponseModel, false)
                }
                else -> {
                    // Only reached if tabTitles gains an id that is not handled above.
                    throw IllegalStateException("Wrong position $position")
                }
            }

        override fun getItemCount(): Int = tabTitles.size

    }
}
