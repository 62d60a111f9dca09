/*
 * Shows two patrol task lists as tabs in a ViewPager2, sends the device location to both list
 * fragments, and opens a filter screen whose result reloads the matching list. initCurrentLocation
 * asks for location permission and creates a LocationManager whose callback writes each
 * LocationBean into both fragments. GpsChangeReceiver is registered at the end of initialize and
 * unregistered in onDestroy. While registered, it restarts updates when GPS is switched on and
 * clears the fragments' location when GPS is switched off. Each tab has its own filter launcher,
 * and onRestart reloads only the tab that is currently selected.
 */
package com.dorlarex.lfy.app.activitys.safely.house.patrol

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerPatrolListBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.lfy.app.activitys.map.LocationPermission
import com.dorlarex.lfy.app.activitys.safely.house.patrol.filter.HouseManagerPatrolFilterActivity
import com.dorlarex.lfy.app.fragment.house.patrol.all.PatrolTabAllTaskFragment
import com.dorlarex.lfy.app.fragment.house.patrol.my.PatrolTabMySelfFragment
import com.dorlarex.lfy.app.utils.LocationManager
import com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel
import androidx.viewpager2.adapter.FragmentStateAdapter

class HouseManagerPatrolActivity : BaseViewModelActivity<ActivityHouseManagerPatrolListBinding, HouseManagerPatrolViewModel>() {

    /**
     * Assigned only at the end of initialize, so the unregister call in onDestroy depends on
     * initialize having run.
     */
    private lateinit var gpsChangeReceiver : GpsChangeReceiver
    /**
     * Stays null until permission is granted and is set back to null on denial, so every use goes
     * through a null-safe call.
     */
    private var locationManager : LocationManager? = null
    private var fragmentIndex = 0

    // Restarts or stops location updates when the GPS provider is switched on or off
    private inner class GpsChangeReceiver : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == android.location.LocationManager.PROVIDERS_CHANGED_ACTION && context != null){
                val locationManager  = context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
                if (locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)){
                    // After an earlier denial the manager is null, so turning GPS on asks for
                    // permission again before starting updates.
                    if (this@HouseManagerPatrolActivity.locationManager == null){
                        initCurrentLocation()
                    }
                    this@HouseManagerPatrolActivity.locationManager?.startLocation()
                } else {
                    this@HouseManagerPatrolActivity.locationManager?.stopLocation()
                    // Clearing the bean means neither list keeps showing a position that can no
                    // longer be updated.
                    patrolTabAllTaskFragment.locationBean = null
                    patrolTabMySelfFragment.locationBean = null
                }
            }
        }
    }

    val patrolTabAllTaskFragment by lazy {
        // FragmentStateAdapter tags its fragments "f" plus the item id, which is the position
        // here. After the activity is recreated, the restored fragment is reused instead of a
        // second copy being made.
        supportFragmentManager.findFragmentByTag("f0") as? PatrolTabAllTaskFragment ?: PatrolTabAllTaskFragment()
    }
    val patrolTabMySelfFragment by lazy {
        supportFragmentManager.findFragmentByTag("f1") as? PatrolTabMySelfFragment ?: PatrolTabMySelfFragment()
    }
    /**
     * The order of this list fixes the tab positions: 0 is all tasks and 1 is my tasks. The
     * adapter, the mediator titles and the position checks in the search button and onRestart all
     * depend on this order.
     */
    private val tabTitles by lazy { listOf(R.string.text_patrol_task, R.string.text_my_self_task) }
    override fun getLayoutId(): Int {
        return R.layout.activity_house_manager_patrol_list
    }

    override fun createViewModel(): HouseManagerPatrolViewModel {
        return HouseManagerPatrolViewModel()
    }

    /**
     * Location updates start only inside the grant callback, so a denied request leaves no manager
     * running.
     */
    fun initCurrentLocation(){
        LocationPermission.requestPermission(
            this,
            {
                locationManager = LocationManager(
                    this@HouseManagerPatrolActivity,
                    object : LocationManager.LocationCallBack{
                        override fun onLocationInfo(bean: LocationManager.LocationBean?) {
                            patrolTabAllTaskFragment.locationBean = bean
                            patrolTabMySelfFragment.locationBean = bean
                        }
                    }
                )
                // Assigned on the line above, so it is non-null here.
                locationManager!!.startLocation()
            }
        ) {
            locationManager = null
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        val tabLayout: TabLayout = mBinding.tabs
        tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE


        val viewPager = mBinding.pager
        val adapter = PageAdapter()
        viewPager.adapter = adapter

        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = resources.getString(tabTitles[position])
        }.attach()
        mBinding.btnSearch.setOnClickListener {
            // Each tab opens the filter with its own starting model and its own launcher, so the
            // result goes back to the list that asked for it.
            when (viewPager.currentItem) {
                0 -> {
                    startPatrolFilterForResult.launch(
                        HouseManagerPatrolFilterActivity.newIntent(this, PrimaryScreeningRequestModel())
                    )
                }

                1 -> {
                    // This model starts with status codes 0, 1 and 2 selected. The display names
                    // string lists one name for each code, in the same order, so a change to
                    // either must be matched in the other.
                    val reset = PrimaryScreeningRequestModel()
                    reset.acceptStatus = arrayListOf("0", "1", "2")
                    reset.acceptStatusName = "未受理,已受理,已检查"
                    startMyTaskFilterForResult.launch(
                        HouseManagerPatrolFilterActivity.newIntent(this, reset)
                    )
                }
            }
        }
        // The first permission request happens once the UI is built. The receiver is then
        // registered so that later changes to the GPS provider are tracked.
        initCurrentLocation()
        gpsChangeReceiver = GpsChangeReceiver()
        registerReceiver(gpsChangeReceiver, IntentFilter(android.location.LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    override fun onRestart() {
        super.onRestart()
        // Only the visible list reloads when the user comes back to this screen; the other tab
        // keeps its data.
        if (mBinding.tabs.selectedTabPosition == 0) {
            patrolTabAllTaskFragment.mBinding.viewModel?.refresh()
        } else if (mBinding.tabs.selectedTabPosition == 1) {
            patrolTabMySelfFragment.mBinding.viewModel?.refresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        locationManager?.stopLocation()
        // This call pairs with the registerReceiver call in initialize.
        unregisterReceiver(gpsChangeReceiver)
    }

    private inner class PageAdapter : FragmentStateAdapter(this) {

        override fun getItemCount(): Int = tabTitles.size

        override fun createFragment(position: Int): Fragment {
            // Fragments are chosen by title resource rather than by raw position, so reordering
            // tabTitles also reorders the pages.
            return when (tabTitles[position]) {
                R.string.text_my_self_task -> patrolTabMySelfFragment
                R.string.text_patrol_task -> patrolTabAllTaskFragment
                else -> throw IllegalStateException("Wrong position $position")
            }
        }

        override fun getItemId(position: Int): Long {
            // fragmentIndex changes whenever the adapter asks for an item id; the search button
            // reads the pager's current item instead.
            fragmentIndex = position
            Log.i("index", "$fragmentIndex")

            return super.getItemId(position)
        }
    }

    private val startPatrolFilterForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    (it.extras?.getSerializable("resultBean") as? PrimaryScreeningRequestModel)?.let {
                        // The fragment's binding and view model must already exist. If either is
                        // null when the result arrives, the !! throws.
                        patrolTabAllTaskFragment.mBinding.viewModel!!.requestModel = it
                        patrolTabAllTaskFragment.mBinding.viewModel!!.refresh()
                    }
                }
            }
        }

    private val startMyTaskFilterForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    (it.extras?.getSerializable("resultBean") as? PrimaryScreeningRequestModel)?.let {
                        // Same pattern as the all-tasks launcher, applied to the my-tasks fragment
                        // with the filter it sent back.
                        patrolTabMySelfFragment.mBinding.viewModel!!.requestModel = it
                        patrolTabMySelfFragment.mBinding.viewModel!!.refresh()
                    }
                }
            }
        }
}
