/*
 * Runs a temporary save for the given dialog: success shows SaveSuccessTip, errors show
 * ShowErrorTip, and DismissDialogFallback is passed as the last callback.
 */
package com.dorlarex.riskctrl.risk_check.simple

import com.dorlarex.riskctrl.api.temporarySave
import com.dorlarex.riskctrl.common.LoadingDialog

fun SaveRiskCheck(
    fragment: RiskCheckDetailSimpleFragment
): (LoadingDialog) -> Unit = { dialog ->
    temporarySave(
        fragment, fragment.vm_v1.riskCheckRequestVo,
        fragment.netCompositeDisposable,
        SaveSuccessTip(dialog, fragment),
        ShowErrorTip(dialog),
        DismissDialogFallback(dialog)
    )
}
