/*
 * Hosts a three-tab check form (company info, check content, check result) whose mode comes from
 * the launching intent. initialize reads the template and the report into one request model, then
 * sets its save flag and editability by mode before it builds the pager. The pager's fragments
 * receive parts of that same model. When the view model fires its save or submit event, an
 * observer encrypts the report's link number once and passes the model to the matching request.
 * The companion holds the mode constants and a helper that locks a layout's input views for
 * read-only display.
 */
package com.dorlarex.lfy.app.activitys.safely.food.check

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFoodCheckTableBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.components.view.TextInputView
import com.dorlarex.components.view.TextSelectView
import com.dorlarex.lfy.app.fragment.food.check.company.TabCompanyInfoFragment
import com.dorlarex.lfy.app.fragment.food.check.result.TabResultFragment
import com.dorlarex.lfy.app.fragment.template.TemplateFragment
import com.dorlarex.model.request.food.FoodSafeSaveCheckRequestModel
import com.dorlarex.model.response.report.ReportDetailResponseModel
import com.dorlarex.model.response.template.TemplateResponseModel

class CheckTableActivity : BaseViewModelActivity<ActivityFoodCheckTableBinding, CheckTableViewModel>() {

    /**
     * The order here is the tab order, and PageAdapter also uses these ids to pick each page's
     * fragment.
     */
    private val tabTitles: List<Int> by lazy {
        listOf(R.string.text_company_info, R.string.text_check_content, R.string.text_check_result)
    }
    /**
     * The one request model that the mode setup, the pager fragments' arguments and both the save
     * and submit requests all use.
     */
    private var saveBean: FoodSafeSaveCheckRequestModel = FoodSafeSaveCheckRequestModel()
    /** The cipher text that a save or submit left in linkNumber: a later one sends it as it is. */
    private var sealedLinkNumber: String? = null
    private var showType = DETAIL
    /**
     * PageAdapter reads this when it creates fragments, so it must be settled before the adapter
     * is set below; only DETAIL turns it off.
     */
    private var isEdit = true

    override fun createViewModel(): CheckTableViewModel = CheckTableViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel

        saveBean.saveModelVo = intent.extras?.getSerializable("TemplateResponseModel") as TemplateResponseModel?
        saveBean.report = intent.extras?.getSerializable("ReportDetailResponseModel") as ReportDetailResponseModel?
        showType = intent.extras?.getInt(SHOW_TYPE, DETAIL)!!

        // A showType outside the four constants leaves saveFlag untouched and the form editable.
        when (showType) {
            // 新增
            ADD -> {
                if (saveBean.report == null) {
                    saveBean.report = ReportDetailResponseModel()
                }
                // ADD needs these three strings in the extras, because a missing one makes the !!
                // throw.
                saveBean.report?.serviceEnterpriseCode = intent.extras?.getString("serviceEnterpriseCode")!!.toString()
                saveBean.report?.comCode = intent.extras?.getString("comCode")!!.toString()
                saveBean.report?.policyNo = intent.extras?.getString("policyNo")!!.toString()
            }
            //修改
            UPDATE -> {
                // UPDATE and DETAIL send saveFlag "1" and RE_SURVEY sends "0", while ADD leaves
                // whatever value the model already holds.
                saveBean.saveFlag = "1"
            }
            // 查看
            DETAIL -> {
                saveBean.saveFlag = "1"
                isEdit = false
                mBinding.icMore.visibility = View.GONE
            }
            // 重新校验
            RE_SURVEY -> {
                saveBean.saveFlag = "0"
            }
        }

        mBinding.tabs.apply {
            tabGravity = TabLayout.GRAVITY_CENTER
            tabMode = TabLayout.MODE_SCROLLABLE
        }
        // This is set after the mode is resolved, so createFragment sees the final isEdit and
        // report.
        mBinding.pager.adapter = PageAdapter()
        // attach ties the tab count and selection to the pager, and each tab's label is the string
        // for its tabTitles entry.
        TabLayoutMediator(mBinding.tabs, mBinding.pager) { tab, position ->
            tab.text = resources.getString(tabTitles[position])
        }.attach()
    }

    override fun initInternalObserver() {
        super.initInternalObserver()

        mBinding.viewModel?.saveEvent?.observe(this, Observer {
            // Encrypts linkNumber in place just before the save request. If the class or method
            // cannot be loaded, the error is printed and the plain value is sent. A number that an
            // earlier save or submit encrypted (and the user left as it was) is not encrypted again.
            saveBean.report?.linkNumber?.takeIf { it != sealedLinkNumber }?.let {
                try {
                    val clz = Class.forName("com.dorlarex.riskcontrol.util.AESUtil")
                    val metd = clz.getDeclaredMethod("encrypt", String::class.java)
                    // If encrypt returns null, the plain text is kept and is still recorded as
                    // sealed, so later saves and submits do not try it again.
                    saveBean.report!!.linkNumber = metd.invoke(null, it)?.toString() ?: it
                    sealedLinkNumber = saveBean.report!!.linkNumber
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mBinding.viewModel?.requestSave(saveBean)
        })
        // This repeats the save observer's one-time encryption step with the same
        // sealedLinkNumber, but ends in requestSubmit.
        mBinding.viewModel?.submitEvent?.observe(this, Observer {
            saveBean.report?.linkNumber?.takeIf { it != sealedLinkNumber }?.let {
                try {
                    val clz = Class.forName("com.dorlarex.riskcontrol.util.AESUtil")
                    val metd = clz.getDeclaredMethod("encrypt", String::class.java)
                    saveBean.report!!.linkNumber = metd.invoke(null, it)?.toString() ?: it
                    sealedLinkNumber = saveBean.report!!.linkNumber
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            activityViewModel.requestSubmit(saveBean)
        })
    }


    override fun getLayoutId(): Int = R.layout.activity_food_check_table


    /**
     * Pages are chosen by title id rather than by index, so reordering tabTitles reorders the
     * pages; an id with no branch throws.
     */
    private inner class PageAdapter : FragmentStateAdapter(this@CheckTableActivity) {
        override fun getItemCount(): Int = tabTitles.size

        override fun createFragment(position: Int): Fragment {
            return when (tabTitles[position]) {
                R.string.text_company_info -> TabCompanyInfoFragment.createFragment(saveBean.report, isEdit)
                R.string.text_check_content -> TemplateFragment.createFragment(saveBean.saveModelVo, isEdit)
                R.string.text_check_result -> TabResultFragment.createFragment(saveBean.report, isEdit)
                else -> throw IllegalStateException("Wrong position $position")
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 103
        const val SHOW_TYPE = "showType"
        const val ADD = 0
        const val UPDATE = 1
        const val DETAIL = 2
        const val RE_SURVEY = 3
        /**
         * Only direct children are visited, and each type check runs on its own, so a view that
         * matches several types gets every matching change. Inputs are enabled or disabled in both
         * directions, but hidden text views and removed select listeners are not restored when
         * isEdit is true again.
         */
        fun setXmlLayoutEditEnableComponents(layout: LinearLayoutCompat, isEdit: Boolean) {
            //如果是查看详情，则把所有添加的组件隐藏，不能做任何操作，且不能对组件做任何事件点击
            var childCount = layout.childCount
            for (i in 0 until childCount) {
                val child = layout.getChildAt(i)
                if (child is TextInputView) {
                    child.etContent?.isEnabled = isEdit
                }
                if (child is AppCompatTextView) {
                    if (!isEdit) {
                        child.visibility = View.GONE
                    }
                }
                if (child is TextSelectView) {
                    if (!isEdit) {
                        child.setOnItemOnClickListener(null)
                    }
                }
            }
        }
    }
}
