/*
 * Shows the house report list by binding the layout to a ReportListViewModel and loading the first
 * page at start. It loads again whenever the filter screen returns a new query.
 */
package com.dorlarex.lfy.app.activitys.safely.house.report

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerReportListBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.model.request.house.ReportRequestModel

class ReportListActivity : BaseViewModelActivity<ActivityHouseManagerReportListBinding, ReportListViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_house_manager_report_list

    override fun createViewModel(): ReportListViewModel {
        return ReportListViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        activityViewModel.refresh()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 is the one onSearchClick sends. Only a RESULT_OK reply that carries a
        // ReportRequestModel replaces the query, and any other extra is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            val bean = data!!.extras?.getSerializable("resultBean")
            if (bean is ReportRequestModel) {
                activityViewModel.requestModel = bean
                activityViewModel.refresh()
            }
        }
    }

}
