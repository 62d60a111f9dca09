/*
 * A no-argument action that dismisses the loading dialog it was built with.
 */
package com.dorlarex.riskctrl.risk_check.full

import com.dorlarex.riskctrl.common.LoadingDialog

class DismissDialogAction(private val dialog: LoadingDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
