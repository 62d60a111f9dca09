/*
 * Dismisses the held loading dialog; SaveDraftAction hands it to temporarySave as the last
 * callback.
 */
package com.dorlarex.riskctrl.risk_check.full

import com.dorlarex.riskctrl.common.LoadingDialog

class DismissDialogOnError(private val dialog: LoadingDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
