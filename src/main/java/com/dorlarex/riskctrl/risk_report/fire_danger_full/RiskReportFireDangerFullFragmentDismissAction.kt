/*
 * Wraps a waiting dialog as a no-argument callback that dismisses it when invoked.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_full

import com.dorlarex.riskctrl.common.WaitingDialog

internal class RiskReportFireDangerFullFragmentDismissAction(
    private val dialog: WaitingDialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
