/*
 * Supplies the report's risk code list, throwing NullPointerException when the report or the list
 * is null.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_simple

import com.dorlarex.riskctrl.commonn.data.RiskDcode

internal class RiskDcodeList(
    private val fragment: RiskReportFireDangerSimpleFragment,
) : () -> List<RiskDcode> {
    override fun invoke(): List<RiskDcode> {
        return fragment.vm_v1.riskInsRiskReportVo?.riskDcodeList!!
    }
}
