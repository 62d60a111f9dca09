package com.dorlarex.riskctrl.risk_check.full

import com.dorlarex.riskctrl.common.ExceptionHandle
import com.dorlarex.riskctrl.common.LoadingDialog

/**
 * Failure handler for a full save with a fixed message.
 */
class ShowSaveFailedTip(private val dialog: LoadingDialog) : (ExceptionHandle.ResponeThrowable) -> Unit {
    override fun invoke(it: ExceptionHandle.ResponeThrowable) {
        // Only the message and the first action are given; the other tip arguments keep their defaults.
        dialog.showTip("保存失败", leftFunc = ShowLoadingTaskOnFailure(dialog))
    }
}
