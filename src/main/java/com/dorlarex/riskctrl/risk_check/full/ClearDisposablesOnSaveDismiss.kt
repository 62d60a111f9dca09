/*
 * When a loading dialog used while saving is dismissed, clears the fragment's network disposables;
 * the dialog argument goes unused.
 */
package com.dorlarex.riskctrl.risk_check.full

import com.dorlarex.riskctrl.common.LoadingDialog

class ClearDisposablesOnSaveDismiss(
    private val fragment: RiskCheckDetailFullFragment
) : Function1<LoadingDialog, kotlin.Unit> {

    override fun invoke(dialog: LoadingDialog): kotlin.Unit {
        fragment.netCompositeDisposable.clear()
    }
}
