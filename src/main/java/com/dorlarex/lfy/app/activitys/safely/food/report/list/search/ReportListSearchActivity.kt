/*
 * Hosts the food report list search form. It inflates activity_food_report_list_search, creates a
 * new ReportListSearchViewModel and gives it to the binding so the layout's click handlers reach
 * it. REQUEST_CODE is a public constant for screens that start this one for a result.
 */
package com.dorlarex.lfy.app.activitys.safely.food.report.list.search

import android.os.Bundle
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFoodReportListSearchBinding
import com.dorlarex.commons.BaseViewModelActivity

class ReportListSearchActivity : BaseViewModelActivity<ActivityFoodReportListSearchBinding, ReportListSearchViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_food_report_list_search
    }

    override fun createViewModel(): ReportListSearchViewModel {
        return ReportListSearchViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The layout's handlers and bindings read the view model through this variable.
        mBinding.viewModel = activityViewModel
    }

    companion object {
        const val REQUEST_CODE = 101
    }
}
