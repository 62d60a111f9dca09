/*
 * Reads the report's risk file number, throwing NullPointerException if it or any record holding
 * it is null.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_simple

internal class RiskFileNoText(
    private val fragment: RiskReportFireDangerSimpleFragment,
) : () -> String {
    override fun invoke(): String {
        return fragment.vm_v1.riskInsRiskReportVo?.riskReportMainVo?.riskFileNo!!
    }
}
