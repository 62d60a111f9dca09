/*
 * Runs a three-tab editor for one report. initialize asks for location permission and picks the
 * report: the view model's copy when it already has one, otherwise the "bean" extra. It then
 * records the edit and verify modes in the companion and stores one page fragment per tab in the
 * view model, reusing pages the system restored. PageAdapter hands those stored fragments to the
 * pager by position, and TabLayoutMediator labels the tabs from tabTitles, so the titles, the item
 * count and the when branches must stay in the same order.
 */
package com.dorlarex.riskctrl.risk_report.publicResponsibility

import android.Manifest
import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskcontrol.util.Location
import com.dorlarex.riskcontrol.util.PermissionUtil
import com.dorlarex.riskctrl.LocationHelper
import com.dorlarex.riskctrl.PhotoTipsHelper
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.WaterMarkDataHelper
import com.dorlarex.riskctrl.databinding.ActivityPublicResponsibilityReportTabBinding
import com.dorlarex.riskctrl.risk_report.liability.LiabilityReportTabActivity

/**
 * Public liability report (034): basic information, the template questions and the site photos.
 * The report arrives in the extras under "bean", with "isEdit" 1 for editing.
 */
class PublicResponsibilityReportTabActivity :
    BaseViewModelActivity<ActivityPublicResponsibilityReportTabBinding, PublicResponsibilityReportTabVM>() {
    /**
     * These are shared by every instance. initialize overwrites them only when extras exist, so a
     * screen opened without extras keeps whatever values an earlier screen left, or the defaults 0
     * and 1.
     */
    companion object {
        var isEdit = 0
        var isVerify = 1

        /**
         * Both helpers forward to LiabilityReportTabActivity, so pages of this report reach the
         * shared behaviour through this class.
         */
        fun setXmlLayoutEditEnableComponents(layout: LinearLayout, isEdit: Boolean) =
            LiabilityReportTabActivity.setXmlLayoutEditEnableComponents(layout, isEdit)

        fun closeRvAnim(rv: RecyclerView) = LiabilityReportTabActivity.closeRvAnim(rv)
    }

    private val tabTitles = listOf("基本信息", "公众责任险标准风勘模板", "现场影像资料")
    var address: String = ""
    /**
     * The first callback asks location for a fix: one result callback stores the text in address,
     * and the other resets address to "". The second PermissionUtil callback does nothing.
     */
    private val permissions = PermissionUtil(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        { location.request(lifecycleScope, { address = it }, { address = "" }) },
        { }
    )
    /**
     * This is lazy, so Location is built only when the permission callback first reads it, by
     * which time the activity exists; that is why it can be declared after permissions.
     */
    private val location by lazy { Location(this) }

    override fun createViewModel() = PublicResponsibilityReportTabVM()

    override fun getLayoutId() = R.layout.activity_public_responsibility_report_tab

    override fun initialize(savedInstanceState: Bundle?) {
        permissions.attach(this)
        permissions.launch()
        mBinding.viewModel = activityViewModel
        // Without extras the method stops here: the pager gets no adapter, and isEdit and isVerify
        // keep their old values.
        val bundle = intent.extras ?: return
        // A screen recreated with its view model kept goes on with the report edited there; the
        // extras hold a copy of the report as it was opened
        val bean = if (activityViewModel.hasReport) activityViewModel.riskReportMainResponse
            else bundle.getParcelable<RiskReportMainNewDTO>("bean")!!
        // Example: an empty company addressDetail, with a first target whose address detail is X,
        // becomes X. The change is made on bean itself, so every page sees it.
        if (bean.companyBaseInfo.addressDetail.isNullOrEmpty() && !bean.targetInfoList.isNullOrEmpty()) {
            bean.companyBaseInfo.addressDetail = bean.targetInfoList!![0].riskReportAddress.addressDetail
        }
        isEdit = bundle.getInt("isEdit", 0)
        isVerify = bundle.getInt("isVerify", 1)
        LocationHelper(this)
        // The watermark and photo-tip observers are attached only in edit mode, when isEdit is 1.
        if (isEdit == 1) {
            lifecycle.addObserver(WaterMarkDataHelper(this, bean))
            lifecycle.addObserver(PhotoTipsHelper(this, bean))
        }
        activityViewModel.apply {
            riskReportMainResponse = bean
            // Inside apply, this.isEdit is the view model's field, so the companion value has to
            // be named in full.
            this.isEdit = PublicResponsibilityReportTabActivity.isEdit
            // The pager shows the pages the system restored (tagged "f" and their position), not new
            // ones: a recreated screen hands those the report and mode, and keeps them for the
            // template check and the review
            basicInfoFragment = (supportFragmentManager.findFragmentByTag("f0") as BasicInfoFragment?)
                ?.also { it.riskInfo = bean; it.isEdit = this.isEdit } ?: BasicInfoFragment(bean, this.isEdit)
            templateFragment = (supportFragmentManager.findFragmentByTag("f1") as TemplateFragment?)
                ?.also { it.riskInfo = bean; it.isEdit = this.isEdit } ?: TemplateFragment(bean, this.isEdit)
            liveVideoFragment = (supportFragmentManager.findFragmentByTag("f2") as LiveVideoFragment?)
                ?.also { it.riskInfo = bean; it.isEdit = this.isEdit } ?: LiveVideoFragment(bean, this.isEdit)
        }
        mBinding.tabs.tabGravity = TabLayout.GRAVITY_CENTER
        mBinding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
        mBinding.pager.adapter = PageAdapter()
        TabLayoutMediator(mBinding.tabs, mBinding.pager) { tab, position -> tab.text = tabTitles[position] }.attach()
        // With three tabs the limit is 2, so every page stays created once the pager has laid them
        // out.
        mBinding.pager.offscreenPageLimit = tabTitles.size - 1
    }

    private inner class PageAdapter : FragmentStateAdapter(this@PublicResponsibilityReportTabActivity) {
        override fun getItemCount() = tabTitles.size

        /**
         * This returns the fragments built in initialize instead of new ones. Position 2 and any
         * higher value fall through to liveVideoFragment.
         */
        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> activityViewModel.basicInfoFragment
            1 -> activityViewModel.templateFragment
            else -> activityViewModel.liveVideoFragment
        }
    }
}
