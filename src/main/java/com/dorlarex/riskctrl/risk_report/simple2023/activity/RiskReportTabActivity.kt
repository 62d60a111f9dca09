/*
 * Shows the standard property report in three tabs (basic information, company, insured
 * locations), built around the report that the opener stores in the companion's data before
 * starting the screen. initialize first asks for location permission, which fills address. It then
 * reads isEdit and isVerify from the intent and, when editing, adds the watermark and photo-tip
 * observers. It also hands the report, the edit flag and the first page to the view model before
 * it wires the pager. When the view model's localEvent fires, pickLocation checks the location
 * permissions and opens the map picker. The picked point comes back through startLocationMapResult
 * and goes to getRiskSituationToReport.
 */
package com.dorlarex.riskctrl.risk_report.simple2023.activity

import android.Manifest
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.lfy.app.activitys.map.LocationMapActivity
import com.dorlarex.model.data.LocationMapBean
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskcontrol.util.Location
import com.dorlarex.riskcontrol.util.PermissionUtil
import com.dorlarex.riskctrl.LocationHelper
import com.dorlarex.riskctrl.PhotoTipsHelper
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.WaterMarkDataHelper
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.lfy.app.activitys.map.LocationPermission
import com.dorlarex.riskctrl.databinding.ActivityRiskReportTabBinding
import com.dorlarex.riskctrl.risk_report.simple2023.fragment.address.RiskReportAddressListFragment
import com.dorlarex.riskctrl.risk_report.simple2023.fragment.company.CompanyInfoScreen
import com.dorlarex.riskctrl.risk_report.liability.LiabilityReportTabActivity
import com.dorlarex.riskctrl.risk_report.simple2023.fragment.basic.BasicInfoScreen

/**
 * Property report 2023, standard (010): the basic information, the company and the insured locations
 * (up to 10, each picked on the map; a row opens the location's detail screens). The caller hands
 * the report over through setData before starting it, with "isEdit" 1 for editing.
 */
class RiskReportTabActivity : BaseViewModelActivity<ActivityRiskReportTabBinding, RiskReportTabViewModel>() {
    /**
     * These fields are static, so every instance shares them, and each initialize overwrites
     * isEdit and isVerify with its own intent's values.
     */
    companion object {
        /** Set by the opener as a property (hub) or through setData (report check). */
        @set:JvmName("putData")
        var data: RiskReportMainNewDTO? = null
        /**
         * 1 means editing; initialize resets it from the intent extra "isEdit" each time, with 0
         * when the extra is absent.
         */
        var isEdit = 0
        /**
         * Replaced in initialize by the intent's "isVerify" extra; RiskInsUnderWriteWeb sends 2
         * when it opens a report for review.
         */
        var isVerify = 1

        /** The report the next screen opens with. */
        fun setData(bean: RiskReportMainNewDTO) {
            // Nothing clears data after it is read, so it stays in place for the next opening
            // until setData replaces it.
            data = bean
        }

        /**
         * Delegates to LiabilityReportTabActivity, so both report families enable or lock their
         * form layouts the same way.
         */
        fun setXmlLayoutEditEnableComponents(layout: LinearLayout, isEdit: Boolean) =
            LiabilityReportTabActivity.setXmlLayoutEditEnableComponents(layout, isEdit)

        /**
         * Also delegated to LiabilityReportTabActivity, so the two report families handle their
         * lists' animations identically.
         */
        fun closeRvAnim(rv: RecyclerView) = LiabilityReportTabActivity.closeRvAnim(rv)
    }

    /**
     * The order must match the pages list in initialize, because TabLayoutMediator labels each tab
     * by position and offscreenPageLimit is derived from this size.
     */
    private val tabTitles = listOf("基本信息", "企业信息", "标的信息")
    var address: String = ""
    /**
     * Launched in initialize: the first callback asks Location for the current address and stores
     * it in address, and the other callback of that request sets address blank.
     */
    private val permissions = PermissionUtil(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        { location.request(lifecycleScope, { address = it }, { address = "" }) },
        { }
    )
    /**
     * Lazy, so the Location is built only when the permission callback first uses it, after the
     * activity exists.
     */
    private val location by lazy { Location(this) }

    /** A location picked on the map becomes a new insured location. */
    private val startLocationMapResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Cancelled picks, and results without a LocationMapBean extra, add nothing.
        if (it.resultCode == RESULT_OK) {
            val bean: LocationMapBean = it.data?.getParcelableExtra(LocationMapActivity.ARGS_LOCATION_MAP) ?: return@registerForActivityResult
            // The bean's update_x_84 and update_y_84 are passed as strings, together with the
            // whole bean.
            activityViewModel.getRiskSituationToReport(bean.update_x_84.toString(), bean.update_y_84.toString(), bean)
        }
    }

    override fun createViewModel() = RiskReportTabViewModel()

    override fun getLayoutId() = R.layout.activity_risk_report_tab

    /**
     * Permissions are attached and launched before the data check, so the address request runs
     * even when no report was set.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        permissions.attach(this)
        permissions.launch()
        mBinding.viewModel = activityViewModel
        // Without a report the method stops here, so the pager never gets an adapter and no tabs
        // appear.
        val bean = data ?: return
        // The insured-location page receives this bean and works on its list, so the list is made
        // non-null first.
        if (bean.targetInfoList == null) bean.targetInfoList = mutableListOf()
        // The intent's extras take precedence over the companion values; a review opening sends
        // isEdit 0 and isVerify 2.
        isEdit = intent.getIntExtra("isEdit", 0)
        isVerify = intent.getIntExtra("isVerify", 1)
        LocationHelper(this)
        // The watermark and photo-tip helpers are only needed while editing; read-only and review
        // openings skip them.
        if (isEdit == 1) {
            lifecycle.addObserver(WaterMarkDataHelper(this, bean))
            lifecycle.addObserver(PhotoTipsHelper(this, bean))
        }
        val basic = BasicInfoScreen(bean.baseInfo, isEdit)
        activityViewModel.apply {
            riskReportMainResponse = bean
            // The companion is named explicitly because, inside apply, isEdit refers to the view
            // model's own field.
            this.isEdit = RiskReportTabActivity.isEdit
            fragment = basic
        }
        // The three fragments are built once, and createFragment hands back these same instances.
        // Their order has to follow tabTitles.
        val pages = listOf<Fragment>(basic, CompanyInfoScreen(bean.companyBaseInfo, isEdit), RiskReportAddressListFragment(isEdit, bean))
        mBinding.tabs.tabGravity = TabLayout.GRAVITY_CENTER
        mBinding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
        mBinding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position]
        }
        TabLayoutMediator(mBinding.tabs, mBinding.pager) { tab, position -> tab.text = tabTitles[position] }.attach()
        // With three tabs the limit is 2, so from any tab the other two stay alive. For example,
        // on tab 0, tabs 1 and 2 keep their state.
        mBinding.pager.offscreenPageLimit = tabTitles.size - 1
    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        // Each localEvent from the view model starts one location pick.
        activityViewModel.localEvent.observe(this) { pickLocation() }
    }

    private fun pickLocation() {
        XXPermissions.with(this)
            .permission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant returns silently, and the map is opened only when both
                    // location permissions are granted.
                    if (!all) return
                    // Even with permission granted, the map is not opened while location services
                    // are off; a toast asks the user to check them instead.
                    if (LocationPermission.isLocationEnable(this@RiskReportTabActivity)) {
                        startLocationMapResult.launch(LocationMapActivity.newIntent(this@RiskReportTabActivity))
                    } else {
                        toastShortShow("请检查是否开始定位服务")
                    }
                }

                // A denial is ignored, so the user stays on the report with no new location.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {}
            })
    }
}
