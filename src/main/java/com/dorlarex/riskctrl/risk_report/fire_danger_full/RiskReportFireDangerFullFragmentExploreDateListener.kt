/*
 * Handles a picked explore date string by storing it on the report's main record and refreshing
 * the fragment's display.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_full

internal class RiskReportFireDangerFullFragmentExploreDateListener(
    private val fragment: RiskReportFireDangerFullFragment
) : (String) -> Unit {
    override fun invoke(date: String) {
        fragment.vm_v1.riskInsRiskReportVo?.riskReportMainVo?.exploreDate = date
        fragment.exploreDateTs.updateValue(date)
    }
}
