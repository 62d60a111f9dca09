/*
 * Shows a building's history detail. It binds the layout to the view model, then starts loading
 * with the "buildId" passed in the launching intent.
 */
package com.dorlarex.lfy.app.activitys.safely.house.history

import android.os.Bundle

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerHistoryDetailBinding
import com.dorlarex.commons.BaseViewModelActivity

class HouseManagerHistoryActivity :
    BaseViewModelActivity<ActivityHouseManagerHistoryDetailBinding, HouseManagerHistoryViewModel>() {
    override fun createViewModel(): HouseManagerHistoryViewModel {
        return HouseManagerHistoryViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_house_manager_history_detail
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        // A missing extras bundle and a missing key both fall back to "". loadData therefore
        // always receives a non-null string.
        val buildId = intent.extras?.getString("buildId", "") ?: ""
        activityViewModel.loadData(buildId)
    }
}
