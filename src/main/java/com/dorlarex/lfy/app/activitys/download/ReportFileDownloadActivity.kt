/*
 * Shows the downloadable report files for one business number. It binds its view model to the
 * layout, hands over the businessNo extra, and starts loading.
 */
package com.dorlarex.lfy.app.activitys.download

import android.os.Bundle
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityReportFileDownloadBinding
import com.dorlarex.commons.BaseViewModelActivity

class ReportFileDownloadActivity :
    BaseViewModelActivity<ActivityReportFileDownloadBinding, ReportFileDownloadViewModel>() {

    companion object {
        val PARAM_BUSINESS_NO = "businessNo"
    }

    override fun createViewModel(): ReportFileDownloadViewModel {
        return ReportFileDownloadViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_report_file_download
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        // A missing extra becomes an empty string. The value must be set before loadData, which
        // sends it as the query parameter.
        activityViewModel.businessNo = intent.getStringExtra(PARAM_BUSINESS_NO) ?: ""
        activityViewModel.loadData()
    }

}
