/*
 * Submits the fragment's full risk-check request for the given loading dialog.
 */
package com.dorlarex.riskctrl.risk_check.full

import com.dorlarex.riskctrl.api.saveRiskCheck
import com.dorlarex.riskctrl.common.LoadingDialog

class SaveRiskCheckAction(private val fragment: RiskCheckDetailFullFragment) : (LoadingDialog) -> Unit {
    override fun invoke(dialog: LoadingDialog) {
        // On success NavigateAfterSave dismisses the dialog and leaves; on failure a fixed
        // save-failed tip appears whose action invokes the dialog's loading task.
        saveRiskCheck(
            fragment,
            fragment.vm_v1.riskCheckRequestVo,
            fragment.netCompositeDisposable,
            NavigateAfterSave(fragment, dialog),
            ShowSaveFailedTip(dialog)
        )
    }
}
