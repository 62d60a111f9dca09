/*
 * Final save action for the dialog received as it: on success SaveRiskCheckNavigation moves on,
 * and on failure SaveFailedTip offers a retry.
 */
package com.dorlarex.riskctrl.risk_check.simple

import com.dorlarex.riskctrl.api.saveRiskCheck
import com.dorlarex.riskctrl.common.LoadingDialog

fun SaveRiskCheckAction(
    fragment: RiskCheckDetailSimpleFragment
):(LoadingDialog)->Unit = {
    saveRiskCheck(
        fragment , fragment.vm_v1.riskCheckRequestVo,
        fragment.netCompositeDisposable,
        SaveRiskCheckNavigation(fragment , it),
        SaveFailedTip(it)
    )
}
