package com.dorlarex.riskctrl.risk_check

import com.dorlarex.riskctrl.common.WaitingDialog
import kotlinx.coroutines.CoroutineScope

/** The work QueryRiskFireByRiskNoAction launches in its dialog's scope: loads the fire inspection and opens its tabs. */
fun RiskCheckQueryWebQueryRiskFireByRiskNoInner(
    riskFileNo: String,
    dialog: WaitingDialog,
    type: Int,
    web: RiskCheckQueryWeb
): suspend CoroutineScope.() -> Unit = {
    queryRiskFireByRiskNo(riskFileNo, dialog, type, web)
}
