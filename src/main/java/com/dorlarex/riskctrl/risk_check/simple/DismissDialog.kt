/*
 * Wraps the loading dialog's dismiss call as a no-argument action.
 */
package com.dorlarex.riskctrl.risk_check.simple

import com.dorlarex.riskctrl.common.LoadingDialog

fun DismissDialog(dialog:LoadingDialog):()->Unit = {
    dialog.dismiss()
}
