/*
 * A date callback that stores the chosen date on the report's main record, then refreshes the
 * explore-date display.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_simple

internal class ExploreDateSelected(
    private val fragment: RiskReportFireDangerSimpleFragment,
) : (String) -> Unit {
    override fun invoke(date: String) {
        fragment.vm_v1.riskInsRiskReportVo?.riskReportMainVo?.exploreDate = date
        fragment.exploreDateTs.updateValue(date)
    }
}
