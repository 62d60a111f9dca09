/*
 * After the deferred resume work completes, clears needInit and hides the dialog view; requireView
 * needs the fragment's view to exist.
 */
package com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty

import android.view.View
import com.dorlarex.riskctrl.R
import kotlinx.coroutines.Deferred

suspend fun FireControlFragment.finishResumeInit(ls: Deferred<Unit>) {
    ls.await()
    needInit = false
    requireView().findViewById<View>(R.id.dialog).visibility = View.GONE
}
