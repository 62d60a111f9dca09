/*
 * Builds the suspend block that loads one fire inspection and turns any Exception into a tip on
 * the waiting dialog.
 */
package com.dorlarex.riskctrl.risk_check

import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.common.WaitingDialog
import kotlinx.coroutines.CoroutineScope

/** The work QueryRiskFireByRiskNoAction launches in its dialog's scope: loads the fire inspection and opens its tabs, or shows a tip on the dialog when that fails. */
fun RiskCheckQueryWebQueryRiskFireByRiskNoInner(
    riskFileNo: String,
    dialog: WaitingDialog,
    type: Int,
    web: RiskCheckQueryWeb
): suspend CoroutineScope.() -> Unit = {
    try {
        // The riskFileNo, dialog, type and web captured by the lambda are passed through
        // unchanged.
        queryRiskFireByRiskNo(riskFileNo, dialog, type, web)
    } catch (e: Exception) {
        // processResponseException gives the tip text; only Exception is caught, so an Error still
        // leaves the block.
        dialog.showTip(processResponseException(e))
    }
}
