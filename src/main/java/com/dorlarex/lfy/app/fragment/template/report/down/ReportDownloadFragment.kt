/*
 * Shows a report download screen for one serial number and file type, passing both to its view
 * model and starting the load. The two values survive recreation by being written to the saved
 * Bundle and read back in onCreate.
 */
package com.dorlarex.lfy.app.fragment.template.report.down

import android.os.Bundle

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.FragmentTemplateReportDownBinding
import com.dorlarex.commons.BaseViewModelFragment

@Suppress("MemberVisibilityCanBePrivate")
class ReportDownloadFragment(var serialNo: String?, var fileType: String) : BaseViewModelFragment<FragmentTemplateReportDownBinding,
        ReportDownloadViewModel>() {

    /**
     * No-argument constructor with empty strings, used when Android re-creates the fragment; the
     * saved Bundle then supplies the real values.
     */
    constructor() : this("", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // The default argument keeps the current value when the key is absent.
            serialNo = it.getString("serialNo", serialNo)
            fileType = it.getString("fileType", fileType)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("serialNo", serialNo)
        outState.putString("fileType", fileType)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_template_report_down
    }

    override fun createViewModel(): ReportDownloadViewModel {
        return ReportDownloadViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        viewModel.serialNo = serialNo!!
        viewModel.fileType = fileType

        // Called only after both fields are set on the view model.
        viewModel.loadData()
    }
}
