/*
 * Shows three tabbed house risk lists in a ViewPager2: classification, primary screening and
 * detailed screening. It routes the search button to the filter screen for the page showing and
 * feeds the returned filter back into that tab. The activity creates the three fragments itself
 * and the adapter hands out those same instances, so result handlers can reach each fragment's
 * view model, set requestModel and call refresh. Location starts only after LocationPermission
 * grants access, and every fix is copied into all three fragments' locationBean. A provider-change
 * receiver restarts or stops updates as GPS is switched, clearing locationBean when it goes off,
 * and onDestroy tears both down.
 */
package com.dorlarex.lfy.app.activitys.safely.house.risk

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorlarex.app.lfy.R
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerRiskAssessmentBinding
import com.dorlarex.lfy.app.activitys.map.LocationPermission
import com.dorlarex.lfy.app.activitys.safely.house.risk.classification.filter.HouseManagerRiskClassificationActivity
import com.dorlarex.lfy.app.activitys.safely.house.risk.screening.filter.HouseManagerRiskScreeningFilterActivity
import com.dorlarex.lfy.app.fragment.house.classification.RiskTabClassificationFragment
import com.dorlarex.lfy.app.fragment.house.screening.detailed.RiskTabDetailedScreeningFragment
import com.dorlarex.lfy.app.fragment.house.screening.primary.RiskTabPrimaryScreeningFragment
import com.dorlarex.lfy.app.utils.LocationManager
import com.dorlarex.model.request.house.risk.ClassificationRequestModel
import com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel

/**
 * 房屋隐患风险评估
 */
class HouseManagerRiskAssessmentActivity :
    BaseViewModelActivity<ActivityHouseManagerRiskAssessmentBinding, HouseManagerRiskAssessmentViewModel>() {

    /**
     * Written by the search click and by getItemId; only the search click's when reads it.
     */
    private var fragmentIndex = 0;
    /**
     * Null until permission is granted, and reset to null if it is denied. The GPS receiver uses
     * null to decide whether to request permission again.
     */
    private var locationManager: com.dorlarex.lfy.app.utils.LocationManager? = null
    /**
     * Registered at the end of initialize and unregistered in onDestroy, so the two must stay
     * paired.
     */
    private val gpsChangeReceiver = GpsChangeReceiver()

    override fun getLayoutId(): Int {
        return R.layout.activity_house_manager_risk_assessment
    }

    override fun createViewModel(): HouseManagerRiskAssessmentViewModel {
        return HouseManagerRiskAssessmentViewModel()
    }

    /**
     * One instance per activity, returned by createFragment, so the result handlers and the
     * location callback can reach its binding directly.
     */
    val riskTabClassificationFragment: RiskTabClassificationFragment =
        RiskTabClassificationFragment()

    val riskTabPrimaryScreeningFragment = RiskTabPrimaryScreeningFragment()

    val riskTabDetailedScreeningFragment = RiskTabDetailedScreeningFragment()

    /**
     * The list order is the page order: position 0 is classification, 1 primary screening, 2
     * detailed screening. The search button's when and the filter codes depend on that order.
     */
    private val tabTitles: List<Int> by lazy {
        listOf(
            R.string.text_preliminary_classification,
            R.string.text_preliminary_screening,
            R.string.text_detailed_classification
        )
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.setViewModel(activityViewModel)

        initCurrentLocation()

        mBinding.tabs.apply {
            tabGravity = TabLayout.GRAVITY_CENTER
            tabMode = TabLayout.MODE_SCROLLABLE
        }

        mBinding.pager.adapter = PageAdapter()
        // attach() must come after the adapter is set, since the mediator reads the adapter to
        // build the tabs. Each tab's title is looked up in tabTitles by position.
        TabLayoutMediator(mBinding.tabs, mBinding.pager) { tab, position ->
            tab.text = resources.getString(tabTitles[position])
        }.attach()

        // The filter screen is picked by the page showing, and a value outside 0 to 2 does nothing.
        mBinding.btnSearch.setOnClickListener { view ->
            fragmentIndex = mBinding.pager.currentItem
            when (fragmentIndex) {
                0 -> {
                    // The classification filter answers through startClassificationForResult and
                    // handleClassificationResult.
                    startClassificationForResult.launch(
                        HouseManagerRiskClassificationActivity.newIntent(
                            this
                        )
                    )
                }

                1 -> {
                    // "B" marks primary screening. Both screening pages share one launcher, and
                    // the handler tells them apart by the taskType in the returned bean.
                    startPreliminaryScreeningForResult.launch(
                        HouseManagerRiskScreeningFilterActivity.newIntent(
                            this, "B"
                        )
                    )
                }

                2 -> {
                    startPreliminaryScreeningForResult.launch(
                        HouseManagerRiskScreeningFilterActivity.newIntent(
                            this, "C"
                        )
                    )
                }
            }
        }

        // The action string is the same value as PROVIDERS_CHANGED_ACTION, which the receiver
        // checks again.
        registerReceiver(gpsChangeReceiver, IntentFilter("android.location.PROVIDERS_CHANGED"))
    }

    /**
     * Registered as a property initializer, during construction. The Activity Result API requires
     * registration before the activity reaches STARTED.
     */
    private val startClassificationForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleClassificationResult(result)
        }

    private fun handleClassificationResult(result: ActivityResult) {
        // Cancelled results, results without data, and extras whose resultBean is not a
        // ClassificationRequestModel are all dropped without a refresh.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                val bean = it.extras?.getSerializable("resultBean")
                if (bean is ClassificationRequestModel) {
                    // If the fragment's binding has no view model, both lines do nothing and the
                    // list keeps its old filter.
                    riskTabClassificationFragment.mBinding.viewModel?.requestModel = bean
                    riskTabClassificationFragment.mBinding.viewModel?.refresh()
                }
            }
        }
    }

    private val startPreliminaryScreeningForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handlePreliminaryScreeningResult(result)
        }

    private fun handlePreliminaryScreeningResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                val bean = it.extras?.getSerializable("resultBean")
                if (bean is PrimaryScreeningRequestModel) {
                    // A bean with taskType "C" replaces the detailed tab's filter and reloads it.
                    // Any value other than "B" or "C" is ignored.
                    val taskType = bean.taskType
                    if (taskType == "B") {
                        riskTabPrimaryScreeningFragment.mBinding.viewModel?.requestModel = bean
                        riskTabPrimaryScreeningFragment.mBinding.viewModel?.refresh()
                    } else if (taskType == "C") {
                        riskTabDetailedScreeningFragment.mBinding.viewModel?.requestModel = bean
                        riskTabDetailedScreeningFragment.mBinding.viewModel?.refresh()
                    }
                }
            }
        }
    }

    /**
     * Called from initialize, and again from the GPS receiver when GPS turns on while no manager
     * exists.
     */
    fun initCurrentLocation() {
        /**
         * privacy合规检测
         */
        LocationPermission.requestPermission(this@HouseManagerRiskAssessmentActivity, {
            // 访问地理位置信息
            locationManager = LocationManager(this@HouseManagerRiskAssessmentActivity,
                object : LocationManager.LocationCallBack {
                    // A null fix is passed through as-is, so every fragment sees the same value,
                    // null included.
                    override fun onLocationInfo(bean: LocationManager.LocationBean?) {
                        //接收定位的地址
                        riskTabClassificationFragment.locationBean = bean
                        riskTabPrimaryScreeningFragment.locationBean = bean
                        riskTabDetailedScreeningFragment.locationBean = bean
                    }
                })
            locationManager?.startLocation()
        }, {
            locationManager = null
        })
    }

    private inner class PageAdapter : FragmentStateAdapter(this@HouseManagerRiskAssessmentActivity) {

        override fun getItemCount() = tabTitles.size

        override fun createFragment(position: Int): Fragment {
            // Pages are matched by title resource id rather than raw position, so reordering
            // tabTitles reorders the pages. An id with no branch throws.
            return when (tabTitles[position]) {
                R.string.text_preliminary_classification -> {
                    riskTabClassificationFragment
                }

                R.string.text_preliminary_screening -> {
                    riskTabPrimaryScreeningFragment
                }

                R.string.text_detailed_classification -> {
                    riskTabDetailedScreeningFragment
                }

                else -> error("Wrong position $position")
            }
        }

        override fun getItemId(position: Int): Long {
            // fragmentIndex takes the last position the adapter asked an id for, which can be a
            // neighbouring page; the search button reads the current page again.
            fragmentIndex = position
            Log.i("index", fragmentIndex.toString())
            return super.getItemId(position)
        }
    }

    private inner class GpsChangeReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // A broadcast without a context or an intent is ignored.
            val context = context ?: return
            val intent = intent ?: return
            if (intent.action == android.location.LocationManager.PROVIDERS_CHANGED_ACTION) {
                val isOpen = (context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager)
                    .isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
                // Only the GPS provider is checked, so a change to any other provider still lands
                // here and follows the GPS state.
                if (isOpen) {
                    // With no manager yet, permission is requested again; if it is granted, a
                    // manager is created and started by initCurrentLocation.
                    if (locationManager == null) {
                        initCurrentLocation()
                    }
                    locationManager?.startLocation()
                } else {
                    locationManager?.stopLocation()
                    riskTabClassificationFragment.locationBean = null
                    riskTabPrimaryScreeningFragment.locationBean = null
                    riskTabDetailedScreeningFragment.locationBean = null
                }
            }
        }
    }

    /**
     * Handles request codes 100 and 101 by reloading the classification or primary screening tab
     * with its current filter. Other codes and non-OK results change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> {
                    riskTabClassificationFragment.mBinding.viewModel?.refresh()
                }

                101 -> {
                    riskTabPrimaryScreeningFragment.mBinding.viewModel?.refresh()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops location updates and the GPS receiver so they don't outlive the activity.
        locationManager?.stopLocation()
        unregisterReceiver(gpsChangeReceiver)
    }
}
