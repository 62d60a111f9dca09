/*
 * Packages a detail query as a function of a waiting dialog: invoking it launches loadDetailNew
 * with the stored file number, fragment and result callback, so the query is cancelled when the
 * dialog's lifecycle ends.
 */
package com.dorlarex.riskctrl.risk_report

import androidx.lifecycle.lifecycleScope
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskctrl.common.WaitingDialog
import kotlinx.coroutines.launch

class QueryDetailNewCallback(
    private val riskFileNo: String,
    private val fragment: BasicInfoRiskReportFragment,
    private val func: (RiskReportMainNewDTO) -> Unit
) : (WaitingDialog) -> Unit {
    override fun invoke(dialog: WaitingDialog) {
        // Runs the detail query in the waiting dialog's lifecycle scope
        dialog.lifecycleScope.launch {
            loadDetailNew(riskFileNo, fragment, dialog, func)
        }
    }
}
