/*
 * Dismiss handler that ignores its dialog argument and clears the fragment's
 * netCompositeDisposable.
 */
package com.dorlarex.riskctrl.risk_check.simple

import com.dorlarex.riskctrl.common.LoadingDialog

fun DisposeOnDismiss(fragment: RiskCheckDetailSimpleFragment): (LoadingDialog) -> Unit = {
    fragment.netCompositeDisposable.clear()
}
