/*
 * Used after a failed save; invokes the dialog's loading task, passing the dialog itself.
 */
package com.dorlarex.riskctrl.risk_check.full

import com.dorlarex.riskctrl.common.LoadingDialog

class ShowLoadingTaskOnFailure(private val dialog: LoadingDialog) : () -> Unit {
    override fun invoke() {
        dialog.taskLoading.invoke(dialog)
    }
}
