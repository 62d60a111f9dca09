/*
 * Wraps one fragment as a function that returns that same instance on every call.
 */
package com.dorlarex.riskctrl.risk_check.full

import androidx.fragment.app.Fragment

class ThisFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
