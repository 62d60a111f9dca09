package com.dorlarex.riskctrl.risk_report.subway

import android.Manifest
import android.os.Bundle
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
import com.dorlarex.riskctrl.databinding.ActivitySubwayTabBinding
import com.dorlarex.riskctrl.risk_report.liability.LiabilityReportTabActivity

/**
 * Rail transit report (066): the basic information (with the site check-in location, saved at
 * once) and the site photos. The report arrives in the extras under "bean", with "isEdit".
 */
class SubwayActivity : BaseViewModelActivity<ActivitySubwayTabBinding, SubwayVM>() {
    companion object {
        /** The open screen, for the fragments that save the location and build their adapters. */
        var subwayActivity: SubwayActivity? = null

        fun setXmlLayoutEditEnableComponents(layout: LinearLayout, isEdit: Boolean) =
            LiabilityReportTabActivity.setXmlLayoutEditEnableComponents(layout, isEdit)
    }

    private val tabTitles = listOf("基本信息", "现场影像资料")
    var address: String = ""
    private val permissions = PermissionUtil(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        { location.request(lifecycleScope, { address = it }, { address = "" }) },
        { }
    )
    private val location by lazy { Location(this) }

    override fun createViewModel() = SubwayVM()

    override fun getLayoutId() = R.layout.activity_subway_tab

    override fun initialize(savedInstanceState: Bundle?) {
        subwayActivity = this
        permissions.attach(this)
        permissions.launch()
        mBinding.viewModel = activityViewModel
        val bundle = intent.extras ?: return
        // A screen recreated with its view model kept goes on with the report edited there; the
        // extras hold a copy of the report as it was opened
        val bean = if (activityViewModel.hasReport) activityViewModel.riskReportMainResponse
            else bundle.getParcelable<RiskReportMainNewDTO>("bean")!!
        val isEdit = bundle.getInt("isEdit", 0)
        LocationHelper(this)
        if (isEdit == 1) {
            lifecycle.addObserver(WaterMarkDataHelper(this, bean))
            lifecycle.addObserver(PhotoTipsHelper(this, bean))
        }
        activityViewModel.apply {
            riskReportMainResponse = bean
            this.isEdit = isEdit
            // The pager shows the pages the system restored (tagged "f" and their position), not new
            // ones: a recreated screen hands those the report and mode
            basicInfoFragment = (supportFragmentManager.findFragmentByTag("f0") as BasicInfoFragment?)
                ?.also { it.riskInfo = bean; it.isEdit = isEdit } ?: BasicInfoFragment(bean, isEdit)
            liveVideoFragment = (supportFragmentManager.findFragmentByTag("f1") as LiveVideoFragment?)
                ?.also { it.riskInfo = bean; it.isEdit = isEdit } ?: LiveVideoFragment(bean, isEdit)
            fragment = basicInfoFragment
        }
        mBinding.tabs.tabGravity = TabLayout.GRAVITY_CENTER
        mBinding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
        mBinding.pager.adapter = PageAdapter()
        TabLayoutMediator(mBinding.tabs, mBinding.pager) { tab, position -> tab.text = tabTitles[position] }.attach()
        mBinding.pager.offscreenPageLimit = tabTitles.size - 1
    }

    override fun onDestroy() {
        if (subwayActivity === this) subwayActivity = null
        super.onDestroy()
    }

    private inner class PageAdapter : FragmentStateAdapter(this@SubwayActivity) {
        override fun getItemCount() = tabTitles.size

        override fun createFragment(position: Int): Fragment =
            if (position == 0) activityViewModel.basicInfoFragment else activityViewModel.liveVideoFragment
    }
}
