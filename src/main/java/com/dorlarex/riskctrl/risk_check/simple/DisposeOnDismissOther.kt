/*
 * Same as DisposeOnDismiss: it ignores the dialog and clears the fragment's
 * netCompositeDisposable.
 */
package com.dorlarex.riskctrl.risk_check.simple

import com.dorlarex.riskctrl.common.LoadingDialog

fun DisposeOnDismissOther(fragment: RiskCheckDetailSimpleFragment): (LoadingDialog) -> Unit = {
    fragment.netCompositeDisposable.clear()
}
