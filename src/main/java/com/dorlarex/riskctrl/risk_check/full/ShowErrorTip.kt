package com.dorlarex.riskctrl.risk_check.full

import com.dorlarex.riskctrl.common.ExceptionHandle
import com.dorlarex.riskctrl.common.LoadingDialog

/**
 * Error handler for a draft save, showing the server's message.
 */
class ShowErrorTip(private val dialog: LoadingDialog) : (ExceptionHandle.ResponeThrowable) -> Unit {
    override fun invoke(it: ExceptionHandle.ResponeThrowable) {
        // Only the message and the first action are given; the other tip arguments keep their defaults.
        dialog.showTip(it.message, leftFunc = ShowLoadingTaskAction(dialog))
    }
}
