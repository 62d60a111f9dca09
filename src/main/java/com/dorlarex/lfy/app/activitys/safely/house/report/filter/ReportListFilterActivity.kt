/*
 * The screen shows the report list filter form, using the layout and view model supplied by its
 * overrides, and gives the view model to the binding.
 */
package com.dorlarex.lfy.app.activitys.safely.house.report.filter

import android.os.Bundle
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerReportListFilterBinding
import com.dorlarex.commons.BaseViewModelActivity

class ReportListFilterActivity :
    BaseViewModelActivity<ActivityHouseManagerReportListFilterBinding, ReportListFilterViewModel>() {
    override fun createViewModel(): ReportListFilterViewModel =
        ReportListFilterViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        // The layout's bindings only see filter state and click handlers after this assignment.
        mBinding.viewModel = activityViewModel
    }

    override fun getLayoutId(): Int = R.layout.activity_house_manager_report_list_filter
}
