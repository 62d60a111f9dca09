/*
 * Starts a temporary save of the fragment's current request for the given loading dialog, tying
 * each outcome to that dialog.
 */
package com.dorlarex.riskctrl.risk_check.full

import com.dorlarex.riskctrl.api.temporarySave
import com.dorlarex.riskctrl.common.LoadingDialog

class SaveDraftAction(private val fragment: RiskCheckDetailFullFragment) : (LoadingDialog) -> Unit {
    override fun invoke(dialog: LoadingDialog) {
        // Success shows the saved-draft tip; the exception callback shows its message with an
        // action that invokes the dialog's loading task; the last callback dismisses the dialog.
        temporarySave(
            fragment,
            fragment.vm_v1.riskCheckRequestVo,
            fragment.netCompositeDisposable,
            ShowSaveTipAction(dialog, fragment),
            ShowErrorTip(dialog),
            DismissDialogOnError(dialog)
        )
    }
}
