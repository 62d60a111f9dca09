/*
 * A callback that closes the waiting dialog it was built with, whenever it is invoked.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_simple

import com.dorlarex.riskctrl.common.WaitingDialog

internal class DismissWaitingDialog(
    private val dialog: WaitingDialog,
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
