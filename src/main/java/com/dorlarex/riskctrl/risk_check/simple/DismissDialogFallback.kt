/*
 * Wraps dismissing the dialog and is passed as the last callback of temporarySave.
 */
package com.dorlarex.riskctrl.risk_check.simple

import com.dorlarex.riskctrl.common.LoadingDialog

fun DismissDialogFallback(dialog: LoadingDialog): () -> Unit = {
    dialog.dismiss()
}
