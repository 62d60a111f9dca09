/*
 * Shows the risk classification "more filters" screen. The activity creates its own view model and
 * binds it to the layout. Filter editing and submission are left to that view model.
 */
package com.dorlarex.lfy.app.activitys.safely.house.risk.classification.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerRiskClassificationFilterBinding
import com.dorlarex.commons.BaseViewModelActivity

/**
 * 风险分级 - 更多筛选页面
 */
class HouseManagerRiskClassificationActivity :
    BaseViewModelActivity<ActivityHouseManagerRiskClassificationFilterBinding, HouseManagerRiskClassificationViewModel>() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, HouseManagerRiskClassificationActivity::class.java)
        }
    }

    override fun createViewModel(): HouseManagerRiskClassificationViewModel {
        return HouseManagerRiskClassificationViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Binding the view model gives the layout's click handlers and fields access to
        // requestModelObs, so the bound views have data to show.
        mBinding.viewModel = activityViewModel
    }

    override fun getLayoutId(): Int = R.layout.activity_house_manager_risk_classification_filter

}
