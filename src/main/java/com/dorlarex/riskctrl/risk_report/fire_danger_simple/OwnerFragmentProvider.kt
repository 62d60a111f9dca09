/*
 * Wraps one fragment as a function that returns that same fragment on every call.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_simple

import androidx.fragment.app.Fragment

internal class OwnerFragmentProvider(private val ownerFragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {

        return ownerFragment

    }

}
