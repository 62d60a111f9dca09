/*
 * Invokes the dialog's loading task with the dialog itself as the argument.
 */
package com.dorlarex.riskctrl.risk_check.full

import com.dorlarex.riskctrl.common.LoadingDialog

class ShowLoadingTaskAction(private val dialog: LoadingDialog) : () -> Unit {
    override fun invoke() {
        dialog.taskLoading.invoke(dialog)
    }
}
