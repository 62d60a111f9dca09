/*
 * Success handler for temporarySave whose tip text appends riskCheckNo, with the first button
 * dismissing the dialog and the second running NavigateAfterSave.
 */
package com.dorlarex.riskctrl.risk_check.simple

import com.dorlarex.riskctrl.common.LoadingDialog

fun SaveSuccessTip(
    dialog: LoadingDialog,
    fragment: RiskCheckDetailSimpleFragment
):(Any)->Unit = {
    dialog.showTip(
        "暂存成功，单号" + fragment.vm_v1.riskCheckRequestVo.riskCheckMainVo.riskCheckNo,
        "继续填写",
        DismissDialog(dialog),
        "退出填写",
        NavigateAfterSave(fragment)
    )
}
