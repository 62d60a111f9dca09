/*
 * Shows an engineering risk report as eight pages in a swipeable pager under scrollable tabs.
 * initialize asks for location permission, then takes the report from the view model if it already
 * has one, otherwise from the extras. It gives the report and the edit mode to each page fragment,
 * reusing pages the system restored. The fragments are kept in the view model and PageAdapter only
 * returns them by position, so they must be assigned before the adapter is set. The companion
 * holds the mode flags and the open screen, which the fragments read.
 */
package com.dorlarex.riskctrl.risk_report.engineering

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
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
import com.dorlarex.riskctrl.databinding.ActivityEngineeringReportTabBinding
import com.dorlarex.riskctrl.risk_report.liability.LiabilityReportTabActivity

/**
 * Engineering report (032): eight tabs, from the basic information to the site photos. The report
 * arrives in the extras under "bean", with "isEdit" 1 for editing.
 */
class EngineeringReportTabActivity : BaseViewModelActivity<ActivityEngineeringReportTabBinding, EngineeringReportTabVM>() {
    companion object {
        /**
         * Shared by every instance and overwritten from the extras by each initialize, so the
         * screen opened last decides it; any value but 1 skips the watermark and photo-tip
         * helpers.
         */
        var isEdit = 0
        var isVerify = 1

        /** The open screen, for the photo adapters of its fragments. */
        var engineeringReportTabActivity: EngineeringReportTabActivity? = null

        /**
         * Delegates to the liability screen, so both report types enable or disable a layout's
         * components the same way.
         */
        fun setXmlLayoutEditEnableComponents(layout: LinearLayout, isEdit: Boolean) =
            LiabilityReportTabActivity.setXmlLayoutEditEnableComponents(layout, isEdit)

        /** The photo button put beside a question: a tap opens that question's photos. */
        fun getImageView(context: Context, click: () -> Unit): ImageView = ImageView(context).apply {
            setImageResource(R.drawable.placeholder_image)
            contentDescription = "照片"
            setOnClickListener { click() }
        }
    }

    /**
     * The list's size gives the page count and the offscreen limit, and its order must match the
     * positions in createFragment and the "f0" to "f7" tags.
     */
    private val tabTitles = listOf("基本信息", "企业基本信息", "环境信息", "建筑物信息", "企业资产风险",
        "企业防台防汛设备设施", "企业防汛制度", "影像资料")
    var address: String = ""
    /**
     * The first callback runs a location request on lifecycleScope, which stops with the screen,
     * and sets address to the result or to an empty string; the second callback does nothing.
     */
    private val permissions = PermissionUtil(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        { location.request(lifecycleScope, { address = it }, { address = "" }) },
        { }
    )
    /**
     * Lazy, so the Location is built only when the permission callback first uses it.
     */
    private val location by lazy { Location(this) }

    override fun createViewModel() = EngineeringReportTabVM()

    override fun getLayoutId() = R.layout.activity_engineering_report_tab

    override fun initialize(savedInstanceState: Bundle?) {
        // Cleared in onDestroy only while it still points at this screen.
        engineeringReportTabActivity = this
        // attach runs before launch.
        permissions.attach(this)
        permissions.launch()
        mBinding.viewModel = activityViewModel
        // Without extras the method stops here, so no pages or adapter are set.
        val bundle = intent.extras ?: return
        // A screen recreated with its view model kept goes on with the report edited there; the
        // extras hold a copy of the report as it was opened
        val bean = if (activityViewModel.hasReport) activityViewModel.riskReportMainResponse
            else bundle.getParcelable<RiskReportMainNewDTO>("bean")!!
        // For example, an empty company addressDetail with a target list takes the first target's
        // addressDetail; an empty target list leaves it as it is.
        if (bean.companyBaseInfo.addressDetail.isNullOrEmpty() && !bean.targetInfoList.isNullOrEmpty()) {
            bean.companyBaseInfo.addressDetail = bean.targetInfoList!![0].riskReportAddress.addressDetail
        }
        isEdit = bundle.getInt("isEdit", 0)
        isVerify = bundle.getInt("isVerify", 1)
        LocationHelper(this)
        // Both helpers are lifecycle observers and are added only in edit mode.
        if (isEdit == 1) {
            lifecycle.addObserver(WaterMarkDataHelper(this, bean))
            lifecycle.addObserver(PhotoTipsHelper(this, bean))
        }
        activityViewModel.apply {
            riskReportMainResponse = bean
            // Copies the companion's mode so the page constructors below read it from the view
            // model.
            this.isEdit = EngineeringReportTabActivity.isEdit
            // The pager shows the pages the system restored (tagged "f" and their position), not new
            // ones: a recreated screen hands those the report and mode, and keeps them for the
            // rain-risk feature and the review
            basicInfoFragment = (supportFragmentManager.findFragmentByTag("f0") as BasicInfoFragment?)
                ?.also { it.riskInfo = bean; it.isEdit = this.isEdit } ?: BasicInfoFragment(bean, this.isEdit)
            companyBasicInfoFragment = (supportFragmentManager.findFragmentByTag("f1") as CompanyBasicInfoFragment?)
                ?.also { it.riskInfo = bean; it.isEdit = this.isEdit } ?: CompanyBasicInfoFragment(bean, this.isEdit)
            environmentInfoFragment = (supportFragmentManager.findFragmentByTag("f2") as EnvironmentInfoFragment?)
                ?.also { it.riskInfo = bean; it.isEdit = this.isEdit } ?: EnvironmentInfoFragment(bean, this.isEdit)
            buildingsInfoFragment = (supportFragmentManager.findFragmentByTag("f3") as BuildingsInfoFragment?)
                ?.also { it.riskInfo = bean; it.isEdit = this.isEdit } ?: BuildingsInfoFragment(bean, this.isEdit)
            assetRiskFragment = (supportFragmentManager.findFragmentByTag("f4") as AssetRiskFragment?)
                ?.also { it.riskInfo = bean; it.isEdit = this.isEdit } ?: AssetRiskFragment(bean, this.isEdit)
            preventiveEquipmentFragment = (supportFragmentManager.findFragmentByTag("f5") as PreventiveEquipmentFragment?)
                ?.also { it.riskInfo = bean; it.isEdit = this.isEdit } ?: PreventiveEquipmentFragment(bean, this.isEdit)
            preventiveSystemFragment = (supportFragmentManager.findFragmentByTag("f6") as PreventiveSystemFragment?)
                ?.also { it.riskInfo = bean; it.isEdit = this.isEdit } ?: PreventiveSystemFragment(bean, this.isEdit)
            liveVideoFragment = (supportFragmentManager.findFragmentByTag("f7") as LiveVideoFragment?)
                ?.also { it.riskInfo = bean; it.isEdit = this.isEdit } ?: LiveVideoFragment(bean, this.isEdit)
        }
        mBinding.tabs.tabGravity = TabLayout.GRAVITY_CENTER
        mBinding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
        // Set only after all eight fragments are assigned, because createFragment reads them from
        // the view model.
        mBinding.pager.adapter = PageAdapter()
        // Labels each tab from tabTitles by its position.
        TabLayoutMediator(mBinding.tabs, mBinding.pager) { tab, position -> tab.text = tabTitles[position] }.attach()
        // With 8 titles the limit is 7, so every page other than the current one stays alive
        // offscreen.
        mBinding.pager.offscreenPageLimit = tabTitles.size - 1
    }

    override fun onDestroy() {
        // The identity check stops an older screen that is destroyed late from clearing the
        // reference to a newer one.
        if (engineeringReportTabActivity === this) engineeringReportTabActivity = null
        super.onDestroy()
    }

    private inner class PageAdapter : FragmentStateAdapter(this@EngineeringReportTabActivity) {
        override fun getItemCount() = tabTitles.size

        /**
         * Returns the instance held in the view model rather than building a new one; position 7,
         * or any other value not listed, gives the video page.
         */
        override fun createFragment(position: Int): Fragment = activityViewModel.let {
            when (position) {
                0 -> it.basicInfoFragment
                1 -> it.companyBasicInfoFragment
                2 -> it.environmentInfoFragment
                3 -> it.buildingsInfoFragment
                4 -> it.assetRiskFragment
                5 -> it.preventiveEquipmentFragment
                6 -> it.preventiveSystemFragment
                else -> it.liveVideoFragment
            }
        }
    }
}
