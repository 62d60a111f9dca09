/*
 * Shows the farmland plot condition filter screen: it builds its own
 * FarmlandSiteManageFilterViewModel, supplies the layout resource, and on initialize hands that
 * view model to the layout binding.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.manage.filter

import android.os.Bundle
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFarmlandSiteManageFilterBinding
import com.dorlarex.commons.BaseViewModelActivity

/**
 * 农田地块管理：条件筛选
 */
class FarmlandSiteManageFilterActivity :
    BaseViewModelActivity<ActivityFarmlandSiteManageFilterBinding, FarmlandSiteManageFilterViewModel>() {
    override fun createViewModel(): FarmlandSiteManageFilterViewModel {
        return FarmlandSiteManageFilterViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_farmland_site_manage_filter
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Initialization does nothing besides this assignment.
        mBinding.viewModel = activityViewModel
    }
}
