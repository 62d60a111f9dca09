/*
 * Exposes the view model's need list as a no-argument supplier for the fragment's callers.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_full

internal class RiskReportFireDangerFullFragmentNeedListProvider(
    private val fragment: RiskReportFireDangerFullFragment
) : () -> List<String> {
    override fun invoke(): List<String> {
        return fragment.vm_v1.needList
    }
}
