/*
 * Opens the risk screening query form for one task type and sets its title. newIntent stores the
 * type under ARGS_TASK_TYPE. initialize copies it into the view model, which stamps it on the
 * request at submit. It also picks the title for "B" or "C".
 */
package com.dorlarex.lfy.app.activitys.safely.house.risk.screening.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerRiskTabScreeningFilterBinding
import com.dorlarex.commons.BaseViewModelActivity

class HouseManagerRiskScreeningFilterActivity
    : BaseViewModelActivity<ActivityHouseManagerRiskTabScreeningFilterBinding, HouseManagerRiskScreeningFilterViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_house_manager_risk_tab_screening_filter
    override fun createViewModel(): HouseManagerRiskScreeningFilterViewModel =
        HouseManagerRiskScreeningFilterViewModel()

    companion object {
        const val ARGS_TASK_TYPE = "taskType"

        fun newIntent(context: Context, taskType: String): Intent =
            Intent(context, HouseManagerRiskScreeningFilterActivity::class.java).apply {
                putExtra(ARGS_TASK_TYPE, taskType)
            }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel=activityViewModel
        // A missing extra becomes "". That matches neither branch below, so titleObs stays unset
        // and no title is shown.
        activityViewModel.taskType = intent.getStringExtra(ARGS_TASK_TYPE) ?:""
        if (activityViewModel.taskType=="B"){
            activityViewModel.titleObs.set("初步筛查查询")
        }else if (activityViewModel.taskType=="C"){
            activityViewModel.titleObs.set("详细筛查查询")
        }
    }
}
