/*
 * Supplies the report's explore date, throwing NullPointerException if the report, its main record
 * or the date is null.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_full

internal class RiskReportFireDangerFullFragmentExploreDateProvider(
    private val fragment: RiskReportFireDangerFullFragment
) : () -> String {
    override fun invoke(): String {
        return fragment.vm_v1.riskInsRiskReportVo?.riskReportMainVo?.exploreDate!!
    }
}
