/*
 * Success callback for a draft save that shows a tip with the new check number and two choices.
 */
package com.dorlarex.riskctrl.risk_check.full

import com.dorlarex.riskctrl.common.LoadingDialog

class ShowSaveTipAction(
    private val dialog: LoadingDialog,
    private val fragment: RiskCheckDetailFullFragment
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        // The first choice dismisses the dialog so editing can go on; the second navigates away by
        // fragment type.
        dialog.showTip(
            "暂存成功，单号${fragment.vm_v1.riskCheckRequestVo.riskCheckMainVo.riskCheckNo}",
            "继续填写",
            DismissDialogAction(dialog),
            "退出填写",
            NavigateOnSaveTip(fragment)
        )
    }
}
