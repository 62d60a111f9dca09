/*
 * Supplies the view model's need list each time it is invoked.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_simple

internal class NeedList(
    private val fragment: RiskReportFireDangerSimpleFragment,
) : () -> List<String> {
    override fun invoke(): List<String> {
        return fragment.vm_v1.needList
    }
}
