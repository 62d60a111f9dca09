/*
 * Failure handler for saveRiskCheck that ignores the exception and shows a fixed tip whose left
 * action is ReloadSaveTask.
 */
package com.dorlarex.riskctrl.risk_check.simple

import com.dorlarex.riskctrl.common.ExceptionHandle
import com.dorlarex.riskctrl.common.LoadingDialog

fun SaveFailedTip(dialog: LoadingDialog): (ExceptionHandle.ResponeThrowable) -> Unit = {
    dialog.showTip(
        "保存失败",
        leftFunc = ReloadSaveTask(dialog)
    )
}
