/*
 * Runs as a callback that takes one new claim, appends it to the report's claim list, refreshes
 * the count field and shows a short success toast.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_full

import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.data.RiskReportClaim

class RiskReportClaimAdded(val fragment: RiskReportFireDangerFullFragment):(RiskReportClaim)->Unit {
    override fun invoke(riskReportClaim: RiskReportClaim) {
        fragment.vm_v1.riskInsRiskReportVo?.riskReportClaimList?.add(riskReportClaim)
        // The field shows the list size as text, for example "3" after a third claim; a null
        // report or list shows "0".
        fragment.riskReportClaimListEClick.updateValue((fragment.vm_v1.riskInsRiskReportVo?.riskReportClaimList?.size ?: 0).toString())
        toastShortShow("添加成功")
    }
}
