/*
 * Supplies the report's RiskDcode list, and the !! throws NullPointerException when the report or
 * its list is null.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_full

import com.dorlarex.riskctrl.commonn.data.RiskDcode

internal class RiskReportFireDangerFullFragmentRiskDcodeListProvider(
    private val fragment: RiskReportFireDangerFullFragment
) : () -> List<RiskDcode> {
    override fun invoke(): List<RiskDcode> {
        return fragment.vm_v1.riskInsRiskReportVo?.riskDcodeList!!
    }
}
