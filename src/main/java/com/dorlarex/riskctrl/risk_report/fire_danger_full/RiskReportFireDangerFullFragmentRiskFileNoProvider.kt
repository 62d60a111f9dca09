/*
 * Supplies the report's risk file number, throwing NullPointerException if the report, its main
 * record or the number is null.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_full

internal class RiskReportFireDangerFullFragmentRiskFileNoProvider(
    private val fragment: RiskReportFireDangerFullFragment
) : () -> String {
    override fun invoke(): String {
        return fragment.vm_v1.riskInsRiskReportVo?.riskReportMainVo?.riskFileNo!!
    }
}
