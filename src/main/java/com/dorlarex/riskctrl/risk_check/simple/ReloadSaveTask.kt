/*
 * Retry action for SaveFailedTip that calls the dialog's taskLoading with that same dialog.
 */
package com.dorlarex.riskctrl.risk_check.simple

import com.dorlarex.riskctrl.common.LoadingDialog

fun ReloadSaveTask(dialog: LoadingDialog):()->Unit = {
    dialog.taskLoading.invoke(dialog)
}
