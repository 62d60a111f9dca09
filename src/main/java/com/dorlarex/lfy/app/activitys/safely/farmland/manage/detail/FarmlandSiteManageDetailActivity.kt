/*
 * Shows one farmland site record as two swipeable tabs, basic information and a file list, in
 * either an editable or a read-only mode. initialize reads the display type and the record from
 * the launching intent, sets the view model's edit flag, then asks the view model to load data.
 * Only once loading finishes does it attach the pager adapter and the TabLayoutMediator, so each
 * fragment is built from the loaded detail model. onActivityResult later replaces that model's
 * scale list with one returned by another screen.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.manage.detail

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManageDetailBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.lfy.app.fragment.farmland.basic.TabSiteManageBasicFragment
import com.dorlarex.lfy.app.fragment.farmland.files.FileDownloadListFragment
import com.dorlarex.model.response.farmland.RiskFarmProjectScaleVO
import com.dorlarex.model.response.farmland.SiteManageResponseModel

/**
 * 地块信息管理明细.
 */
class FarmlandSiteManageDetailActivity : BaseViewModelActivity<ActivityFarmlandSiteManageDetailBinding, FarmlandSiteManageDetailViewModel>() {

    /**
     * UPDATE and DETAIL are the values callers put under the SHOW_TYPE extra key.
     */
    companion object {
        /**
         * 展示类型: 更新.
         */
        const val UPDATE = 1

        /**
         * 展示类型: 详情.
         */
        const val DETAIL = 2

        /**
         * showType: 标识.
         */
        const val SHOW_TYPE = "showType"

    }

    /**
     * 界面行为类型.<br>
     * 1: 更新; 2: 详情.
     */
    private var showType = DETAIL

    /**
     * 依据`position`返回已绑定了数据的Fragment.
     *
     * @param position TabLayout的index
     *
     * @return 绑定了数据的Fragment
     */
    @Suppress("UNCHECKED_CAST")
    private inner class PageAdapter : FragmentStateAdapter(this@FarmlandSiteManageDetailActivity) {
        /**
         * @see FragmentStateAdapter.createFragment
         */
        override fun createFragment(position: Int): Fragment {
            // Fragments are chosen by title resource rather than by raw position, so reordering
            // tabTitles reorders the pages without touching this mapping; position 0 yields the
            // basic-info tab.
            val fragmentTitle: Int = tabTitles[position]
            return when (fragmentTitle) {
                // The edit flag is read once, when the fragment is created; it was set in
                // initialize before this adapter was attached.
                R.string.text_farmland_basic_info -> TabSiteManageBasicFragment.newInstance(activityViewModel.isEdit.value!!, activityViewModel.siteManageDetailModel)
                R.string.text_file_title -> FileDownloadListFragment.newInstance(activityViewModel.bean)
                else -> error("Wrong position $position")
            }
        }

        /**
         * 返回全部页.
         *
         * @see FragmentStateAdapter.getItemCount
         */
        override fun getItemCount(): Int {
            // Counting from the same list used for titles keeps the adapter and the mediator
            // agreeing on two pages.
            return tabTitles.size
        }
    }

    /**
     * 取得当前界面的ViewModel.
     *
     * @see BaseViewModelActivity.createViewModel()
     *
     * @return [FarmlandSiteManageDetailViewModel]实例
     */
    override fun createViewModel(): FarmlandSiteManageDetailViewModel {
        return FarmlandSiteManageDetailViewModel()
    }

    /**
     * 当前Activity需要处理的数据，绑定，各种初始化.
     *
     * @param savedInstanceState savedInstanceState
     */
    override fun initialize(savedInstanceState: Bundle?) {
        // 绑定ViewModel.
        mBinding.viewModel = this.activityViewModel

        // 获取上集Page传递过来的数据.
        this.showType = this.intent.extras?.getInt(SHOW_TYPE, DETAIL)!!
        this.activityViewModel.bean = this.intent.extras?.getSerializable("bean") as SiteManageResponseModel
        // Any show type other than DETAIL enables editing, so UPDATE (1) gives true, while a
        // missing extra falls back to DETAIL and gives false.
        this.activityViewModel.isEdit.value = this.showType != DETAIL

        // Tab设定.
        mBinding.tabs.tabGravity = TabLayout.GRAVITY_CENTER
        // Center gravity combined with scrollable mode.
        mBinding.tabs.tabMode = TabLayout.MODE_SCROLLABLE

        // 读取数据.
        this.activityViewModel.loadData {
            // 绑定数据到PageView.
            mBinding.pager.adapter = this.PageAdapter()

            // 设定Tab标签.
            TabLayoutMediator(mBinding.tabs, mBinding.pager) { tab, position ->
                tab.text = resources.getString(tabTitles[position])
            }.attach()
        }
    }

    /**
     * Layout的资源ID.
     *
     * @see BaseViewModelActivity.getLayoutId
     *
     * @return R.layout.activity_farmland_site_manage_detail
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_farmland_site_manage_detail
    }

    /**
     * 处理返回的地块规模信息列表.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 10086 that carries data is handled; anything
        // else is ignored.
        if (requestCode == 10086 && resultCode == RESULT_OK && data != null) {

            data.getBundleExtra("bundle")?.let { bundle ->
                val list = bundle.getSerializable("data") as List<RiskFarmProjectScaleVO>
                // Each returned item is tied to the current site by copying the detail model's
                // conditionId, or an empty string when that is null.
                list.forEach {
                    // 设定关联ID.
                    it.conditionId = this.activityViewModel.siteManageDetailModel.conditionId.orEmpty()
                }
                // 设定地块规模信息列表.
                this.activityViewModel.siteManageDetailModel.riskFarmProjectScaleVOList = list
            }
        }
    }

    /**
     * 取得TabLayout标题.
     */
    private val tabTitles: List<Int> by lazy {
        // This order defines the tab order, the tab titles and the page-to-fragment mapping.
        listOf(R.string.text_farmland_basic_info, R.string.text_file_title)
    }
}
