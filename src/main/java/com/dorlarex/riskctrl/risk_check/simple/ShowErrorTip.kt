/*
 * Error handler for temporarySave that shows the exception's message as a tip with ReloadTask as
 * its left action.
 */
package com.dorlarex.riskctrl.risk_check.simple

import com.dorlarex.riskctrl.common.ExceptionHandle
import com.dorlarex.riskctrl.common.LoadingDialog

fun ShowErrorTip(
    dialog: LoadingDialog
):(ExceptionHandle.ResponeThrowable)->Unit = {
    dialog.showTip(
        it.message,
        leftFunc = ReloadTask(dialog)
    )
}
