package com.dorlarex.lfy.app.fragment.template.report.down

import android.os.Bundle

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.FragmentTemplateReportDownBinding
import com.dorlarex.commons.BaseViewModelFragment

@Suppress("MemberVisibilityCanBePrivate")
class ReportDownloadFragment(val serialNo: String?, val fileType: String) : BaseViewModelFragment<FragmentTemplateReportDownBinding,
        ReportDownloadViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_template_report_down
    }

    override fun createViewModel(): ReportDownloadViewModel {
        return ReportDownloadViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // serialNo must be non-null here. A null value throws NullPointerException in initialize.
        viewModel.serialNo = serialNo!!
        viewModel.fileType = fileType

        // loadData reads serialNo and fileType, so both are set before it is called.
        viewModel.loadData()
    }
}
