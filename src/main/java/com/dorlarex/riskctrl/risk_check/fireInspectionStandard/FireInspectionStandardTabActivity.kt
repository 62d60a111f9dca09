/*
 * Runs the standard fire inspection with the same ten tab titles as the professional one, through
 * FireInspectionTabActivity and its own view model type. open stores this instance in a companion
 * field, applies isEdit and the audit flag to the view model, loads the optional report bean and
 * binds the layout. It then returns the titled pages, reusing any restored page and giving it the
 * current report and isEdit. Pages reach the activity, its view model and the edit switch through
 * the companion, and onDestroy clears the field.
 */
package com.dorlarex.riskctrl.risk_check.fireInspectionStandard

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.ActivityFireInspectionStandardTabBinding
import com.dorlarex.riskctrl.risk_check.FireInspectionTabActivity

/** The standard fire inspection (model 040). */
class FireInspectionStandardTabActivity : FireInspectionTabActivity<ActivityFireInspectionStandardTabBinding, FireInspectionStandardTabVM>() {

    /**
     * Always the view model's current report, read anew on each access.
     */
    override val report: QueryProfessionalFireByNoVO get() = activityViewModel.fireReportInfo

    override val pageTitle = "标准火灾风险巡检"

    override fun getLayoutId(): Int = R.layout.activity_fire_inspection_standard_tab

    override fun createViewModel(): FireInspectionStandardTabVM = FireInspectionStandardTabVM()

    override fun open(isEdit: Int, bean: QueryProfessionalFireByNoVO?): List<Pair<String, Fragment>> {
        activity = this
        val vm = activityViewModel
        vm.isEdit = isEdit
        // Editable when isEdit is 1 or verify is 2; for example, isEdit 1 with verify 0 sets the
        // read-only flag to false.
        vm.readOnlyObs.set(isEdit != 1 && verify != 2)
        // A null bean leaves the view model's report as it is.
        bean?.let { vm.setData(it) }
        mBinding.setViewModel(vm)
        val info = vm.fireReportInfo
        // after a rotation the pager shows the pages the system restored (tagged f<position>): they are
        // handed the report and isEdit, and the view model keeps them
        val pages = supportFragmentManager
        // as? yields null for a missing tag or a fragment of another type, and a new page is then
        // created with the current report and isEdit.
        vm.basicInfoFragment = (pages.findFragmentByTag("f0") as? BasicInfoFragment)?.also { it.riskInfo = info; it.isEdit = isEdit } ?: BasicInfoFragment(info, isEdit)
        vm.companyBasicInfoFragment = (pages.findFragmentByTag("f1") as? CompanyBasicInfoFragment)?.also { it.riskInfo = info; it.isEdit = isEdit } ?: CompanyBasicInfoFragment(info, isEdit)
        vm.buildingsInfoFragment = (pages.findFragmentByTag("f2") as? BuildingsInfoFragment)?.also { it.riskInfo = info; it.isEdit = isEdit } ?: BuildingsInfoFragment(info, isEdit)
        vm.publicDeviceFragment = (pages.findFragmentByTag("f3") as? PublicDeviceFragment)?.also { it.riskInfo = info; it.isEdit = isEdit } ?: PublicDeviceFragment(info, isEdit)
        vm.occupancyNatureFragment = (pages.findFragmentByTag("f4") as? OccupancyNatureFragment)?.also { it.riskInfo = info; it.isEdit = isEdit } ?: OccupancyNatureFragment(info, isEdit)
        vm.fireControlFragment = (pages.findFragmentByTag("f5") as? FireControlFragment)?.also { it.riskInfo = info; it.isEdit = isEdit } ?: FireControlFragment(info, isEdit)
        vm.buildFireProtectionFragment = (pages.findFragmentByTag("f6") as? BuildFireProtectionFragment)?.also { it.riskInfo = info; it.isEdit = isEdit } ?: BuildFireProtectionFragment(info, isEdit)
        vm.electricSafetyFragment = (pages.findFragmentByTag("f7") as? ElectricSafetyFragment)?.also { it.riskInfo = info; it.isEdit = isEdit } ?: ElectricSafetyFragment(info, isEdit)
        vm.fireSafetyManagementFragment = (pages.findFragmentByTag("f8") as? FireSafetyManagementFragment)?.also { it.riskInfo = info; it.isEdit = isEdit } ?: FireSafetyManagementFragment(info, isEdit)
        vm.liveVideoFragment = (pages.findFragmentByTag("f9") as? LiveVideoFragment)?.also { it.riskInfo = info; it.isEdit = isEdit } ?: LiveVideoFragment(info, isEdit)
        // This order gives the tab positions that the f0 to f9 lookups above rely on.
        return listOf(
            "基本信息" to vm.basicInfoFragment,
            "企业基本信息" to vm.companyBasicInfoFragment,
            "建筑情况" to vm.buildingsInfoFragment,
            "重要公共设备设施" to vm.publicDeviceFragment,
            "占用性质" to vm.occupancyNatureFragment,
            "消防设施" to vm.fireControlFragment,
            "建筑防火" to vm.buildFireProtectionFragment,
            "电气安全" to vm.electricSafetyFragment,
            "消防安全管理" to vm.fireSafetyManagementFragment,
            "视频记录" to vm.liveVideoFragment,
        )
    }

    override fun onDestroy() {
        // Only a field that still refers to this instance is cleared, so a newer activity
        // registered later stays set.
        if (activity === this) activity = null
        super.onDestroy()
    }

    companion object {
        /** The open inspection's activity, for its tab pages and view model. */
        @get:JvmName("activityValue")
        var activity: FireInspectionStandardTabActivity? = null

        /**
         * An explicit getter; the property's own getter carries the JVM name activityValue so the
         * two signatures do not collide.
         */
        fun getActivity(): FireInspectionStandardTabActivity? = activity

        /** 2 when the audit opened the inspection. */
        fun isVerify(): Int = activity?.verify ?: 0

        /**
         * Lets pages toggle editing on a layout's components statically by delegating to
         * setEditEnabled.
         */
        fun setXmlLayoutEditEnableComponents(layout: ViewGroup?, enable: Boolean) = setEditEnabled(layout, enable)
    }
}
