/*
 * Retry action for ShowErrorTip that calls the dialog's taskLoading with the dialog itself.
 */
package com.dorlarex.riskctrl.risk_check.simple

import com.dorlarex.riskctrl.common.LoadingDialog

fun ReloadTask(dialog: LoadingDialog): () -> Unit = {
    dialog.taskLoading.invoke(dialog)
}
