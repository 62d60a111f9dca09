package com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.ActivityFireInspectionTabBinding

/**
 * The professional fire inspection (model 039): one tab a section of the report. Extras: "bean"
 * the report (QueryProfessionalFireByNoVO), "isEdit" 1 to edit, "isVerify" 2 when opened by the
 * audit (its menu then offers the review).
 */
class FireInspectionSpecialtyTabActivity :
    BaseViewModelActivity<ActivityFireInspectionTabBinding, FireInspectionTabVM>() {

    /** The report's address: the watermark of its photos. */
    @get:JvmName("addressValue")
    val address: String
        get() = activityViewModel.fireReportInfo.addressDetail ?: ""

    fun getAddress(): String = address

    override fun getLayoutId(): Int = R.layout.activity_fire_inspection_tab

    override fun createViewModel(): FireInspectionTabVM = FireInspectionTabVM()

    override fun initialize(savedInstanceState: Bundle?) {
        activity = this
        verify = intent.getIntExtra("isVerify", 0)
        val vm = activityViewModel
        vm.isEdit = intent.getIntExtra("isEdit", 0)
        vm.readOnlyObs.set(vm.isEdit != 1)
        intent.getParcelableExtra<QueryProfessionalFireByNoVO>("bean")?.let { vm.setData(it) }
        mBinding.setViewModel(vm)
        mBinding.tvTitle.text = "专业火灾风险巡检"

        val info = vm.fireReportInfo
        val edit = vm.isEdit
        vm.basicInfoFragment = BasicInfoFragment(info, edit)
        vm.companyBasicInfoFragment = CompanyBasicInfoFragment(info, edit)
        vm.buildingsInfoFragment = BuildingsInfoFragment(info, edit)
        vm.publicDeviceFragment = PublicDeviceFragment(info, edit)
        vm.occupancyNatureFragment = OccupancyNatureFragment(info, edit)
        vm.fireControlFragment = FireControlFragment(info, edit)
        vm.buildFireProtectionFragment = BuildFireProtectionFragment(info, edit)
        vm.electricSafetyFragment = ElectricSafetyFragment(info, edit)
        vm.fireSafetyManagementFragment = FireSafetyManagementFragment(info, edit)
        vm.liveVideoFragment = LiveVideoFragment(info, edit)
        val tabs = listOf<Pair<String, Fragment>>(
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
        mBinding.pager.offscreenPageLimit = tabs.size
        mBinding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size
            override fun createFragment(position: Int): Fragment = tabs[position].second
        }
        TabLayoutMediator(mBinding.tabs, mBinding.pager) { tab, position -> tab.text = tabs[position].first }.attach()
    }

    override fun onDestroy() {
        if (activity === this) activity = null
        super.onDestroy()
    }

    companion object {
        /** The open inspection's activity, for its tab pages and view model. */
        @get:JvmName("activityValue")
        var activity: FireInspectionSpecialtyTabActivity? = null

        private var verify = 0

        fun getActivity(): FireInspectionSpecialtyTabActivity? = activity

        /** 2 when the audit opened the inspection. */
        fun isVerify(): Int = verify

        /** Enables (edit) or disables every view under layout, so a read-only report can't be changed. */
        fun setXmlLayoutEditEnableComponents(layout: ViewGroup?, enable: Boolean) {
            if (layout == null || enable) return
            for (i in 0 until layout.childCount) {
                val child: View = layout.getChildAt(i)
                child.isEnabled = false
                child.isClickable = false
                if (child is ViewGroup) setXmlLayoutEditEnableComponents(child, false)
            }
        }
    }
}
