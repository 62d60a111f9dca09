/*
 * Reads the report's explore date, throwing NullPointerException when the date or any record
 * holding it is null.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_simple

internal class ExploreDateText(
    private val fragment: RiskReportFireDangerSimpleFragment,
) : () -> String {
    override fun invoke(): String {
        return fragment.vm_v1.riskInsRiskReportVo?.riskReportMainVo?.exploreDate!!
    }
}
