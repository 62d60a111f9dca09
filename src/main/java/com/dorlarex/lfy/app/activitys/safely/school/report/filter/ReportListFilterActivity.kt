/*
 * Hosts the school report list filter screen, inflating its layout and creating a
 * ReportListSearchViewModel that holds all filter state.
 */
package com.dorlarex.lfy.app.activitys.safely.school.report.filter

import android.os.Bundle
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivitySchoolReportListFilterBinding
import com.dorlarex.commons.BaseViewModelActivity

class ReportListFilterActivity : BaseViewModelActivity<ActivitySchoolReportListFilterBinding, ReportListSearchViewModel>() {
    override fun getLayoutId() = R.layout.activity_school_report_list_filter

    override fun createViewModel(): ReportListSearchViewModel {
        return ReportListSearchViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Binds the view model so the layout's click handlers and fields can reach it.
        mBinding.viewModel = activityViewModel
    }

}
