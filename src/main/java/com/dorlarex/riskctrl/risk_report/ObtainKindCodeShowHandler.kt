/*
 * Callback that receives a waiting dialog and launches the kind request in that dialog's
 * lifecycleScope, so the request is cancelled once the dialog's lifecycle is destroyed.
 */
package com.dorlarex.riskctrl.risk_report

import androidx.lifecycle.lifecycleScope
import com.dorlarex.riskctrl.common.WaitingDialog
import kotlinx.coroutines.launch

internal class ObtainKindCodeShowHandler(
    private val classCode: String,
    private val fragment: BasicInfoRiskReportFragment
) : (WaitingDialog) -> Unit {
    override fun invoke(dialog: WaitingDialog) {
        dialog.lifecycleScope.launch {
            obtainKindCodeRequest(classCode, fragment, dialog)
        }
    }
}
