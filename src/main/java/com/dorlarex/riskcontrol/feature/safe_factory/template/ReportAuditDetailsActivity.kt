/*
 * Fetches one report by the file number in the intent, shows a spinner while it loads and, on
 * failure, the error text with a retry button that repeats the same load. Once loaded, the report
 * is handed to a follow-on screen launched through startAudit, and that screen's result code
 * becomes this activity's result before it closes. The subclass keeps the load and retry path and
 * changes only the toolbar title and the screen that open launches.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.queryRiskReport
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.util.net.framework.scope.scopeNet
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskctrl.databinding.TemplateInitControllerBinding

/**
 * Loads a report waiting for audit and hands it to the audit screen (AuditTableActivit): reports
 * at a rectification stage are audited as hidden-danger handling, the others as reports. The
 * audit's result comes back to the caller.
 */
open class ReportAuditDetailsActivity : BaseWIthTitleActivity<TemplateInitControllerBinding>() {

    companion object {
        const val ARGS_riskFileNo = "riskFileNo"
        const val ARGS_riskModel = "riskModel"

        fun newReviewInstance(context: Context, riskFileNo: String, riskModel: String): Intent =
            Intent(context, ReportAuditDetailsActivity::class.java)
                .putExtra(ARGS_riskFileNo, riskFileNo)
                .putExtra(ARGS_riskModel, riskModel)
    }

    /**
     * Registered as a property so it exists before the activity starts, as
     * registerForActivityResult requires. Every result, a cancel included, is passed on unchanged
     * and this screen closes, so the caller sees the launched screen's outcome directly.
     */
    protected val startAudit = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        setResult(it.resultCode)
        finish()
    }

    override fun getToolbarTitle(): String = "报告审核"

    override fun createBinding(inflater: LayoutInflater) = TemplateInitControllerBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) = load()

    /**
     * Resets all three views on each call, so a retry after a failure goes back to the loading
     * state.
     */
    private fun load() {
        binding.loading.visibility = View.VISIBLE
        binding.text.visibility = View.GONE
        binding.refresh.visibility = View.GONE
        scopeNet {
            // A missing file number is sent as an empty string instead of stopping here; the
            // server's error then reaches failed like any other failure.
            queryRiskReport(this, intent.getStringExtra(ARGS_riskFileNo) ?: "", { bean -> open(bean) }, { failed(it) })
        }.catch { handleException(it) { message -> failed(message) } }
    }

    /**
     * Only the report's status picks the audit mode.
     */
    protected open fun open(bean: ReportGeneralBean) {
        val flag = bean.riskReportAccidentPrevention?.underwriteFlag
        // For example, underwriteFlag "6" gives Hidden and "1" gives Report; a report with no
        // accident-prevention section has a null flag, which is not in the list, so it gives
        // Report.
        val handle = if (flag in listOf("7", "6", "5", "B")) ServiceReportHandleFragment.Handle.Hidden
        else ServiceReportHandleFragment.Handle.Report
        startAudit.launch(AuditTableActivit.newIntent(this, bean, handle))
    }

    /**
     * setOnClickListener replaces the previous listener, so repeated failures never stack retries.
     */
    private fun failed(message: String) {
        binding.loading.visibility = View.GONE
        binding.text.visibility = View.VISIBLE
        binding.text.text = message
        binding.refresh.visibility = View.VISIBLE
        binding.refresh.setOnClickListener { load() }
    }
}

/** Loads the report of an audit row and shows it read-only. */
class ReportServiceDetailsActivity : ReportAuditDetailsActivity() {
    companion object {
        fun newViewInstance(context: Context, riskFileNo: String, riskModel: String): Intent =
            Intent(context, ReportServiceDetailsActivity::class.java)
                .putExtra(ReportAuditDetailsActivity.ARGS_riskFileNo, riskFileNo)
                .putExtra(ReportAuditDetailsActivity.ARGS_riskModel, riskModel)
    }

    override fun getToolbarTitle(): String = "服务报告"

    /**
     * Launches the screen with the same arguments ReportListActivity.showDetails uses for
     * browsing; the result is still relayed to the caller through startAudit.
     */
    override fun open(bean: ReportGeneralBean) {
        startAudit.launch(TemplateInitActivity.to(this, true, true, bean))
    }
}
