/*
 * Runs as a callback that takes a whole claim list, swaps it into the report and shows the new
 * count.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_full

import com.dorlarex.riskctrl.commonn.data.RiskReportClaim

class RiskReportClaimListChanged(private val fragment: RiskReportFireDangerFullFragment):(List<RiskReportClaim>)->Unit {
    override fun invoke(it: List<RiskReportClaim>) {
        // A mutable copy is stored, so later adds to the report's list do not change the caller's
        // list.
        fragment.vm_v1.riskInsRiskReportVo?.riskReportClaimList = it.toMutableList()
        fragment.riskReportClaimListEClick.updateValue((fragment.vm_v1.riskInsRiskReportVo?.riskReportClaimList?.size ?: 0).toString())
    }
}
