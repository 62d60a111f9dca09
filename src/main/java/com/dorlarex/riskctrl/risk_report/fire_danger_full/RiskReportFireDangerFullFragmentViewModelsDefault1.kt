/*
 * Returns, on every call, the same fragment instance it was built with, unchanged.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_full

import androidx.fragment.app.Fragment

class RiskReportFireDangerFullFragmentViewModelsDefault1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
