/*
 * Returns the report's address detail from the fragment's view model, or an empty string when
 * absent.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_full

internal class RiskReportFireDangerFullFragmentAddressDetailProvider(
    private val fragment: RiskReportFireDangerFullFragment
) : () -> String {
    override fun invoke(): String {
        return fragment.vm_v1.riskInsRiskReportVo.riskReportMainVo?.addressDetail ?: ""
    }
}
