/*
 * Supplies the report's address detail text; a missing main record gives an empty string.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_simple

internal class AddressDetailText(
    private val fragment: RiskReportFireDangerSimpleFragment,
) : () -> String {
    override fun invoke(): String {
        return fragment.vm_v1.riskInsRiskReportVo.riskReportMainVo?.addressDetail.orEmpty()
    }
}
