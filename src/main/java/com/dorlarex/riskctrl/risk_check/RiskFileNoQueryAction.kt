/*
 * Wraps a report lookup as a callback taking a WaitingDialog, so invoking it starts
 * queryRiskCheckByRiskFileNo in that dialog's lifecycle scope with the stored number, web fragment
 * and type.
 */
package com.dorlarex.riskctrl.risk_check

import androidx.lifecycle.lifecycleScope
import com.dorlarex.riskctrl.common.WaitingDialog
import kotlinx.coroutines.launch

class RiskFileNoQueryAction(
    private val riskFileNo: String,
    private val web: RiskCheckQueryWeb,
    private val type: Int
) : (WaitingDialog) -> Unit {
    override fun invoke(dialog: WaitingDialog) {
        dialog.lifecycleScope.launch {
            queryRiskCheckByRiskFileNo(riskFileNo, web,dialog, type)
        }
    }
}
