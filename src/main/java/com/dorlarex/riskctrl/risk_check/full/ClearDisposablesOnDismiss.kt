/*
 * Clears the fragment's network disposables when a loading dialog is dismissed, ignoring the
 * dialog passed in.
 */
package com.dorlarex.riskctrl.risk_check.full

import com.dorlarex.riskctrl.common.LoadingDialog

class ClearDisposablesOnDismiss(
    private val fragment: RiskCheckDetailFullFragment
) : Function1<LoadingDialog, kotlin.Unit> {

    override fun invoke(dialog: LoadingDialog): kotlin.Unit {
        fragment.netCompositeDisposable.clear()
    }
}
