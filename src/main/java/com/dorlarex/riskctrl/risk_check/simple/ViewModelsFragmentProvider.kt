/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package com.dorlarex.riskctrl.risk_check.simple

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider(private val fragment :Fragment) : Function0<Fragment>{
    override fun invoke(): Fragment {
        return fragment
    }
}
