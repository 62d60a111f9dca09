/*
 * Lets the user pick the exploring institution in a query dialog and stores its code and name on
 * the report, showing the name on screen.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_full

import com.dorlarex.riskctrl.risk_check.CheckComQueryDialog

class InstitutionSelection(private val fragment: RiskReportFireDangerFullFragment) {

    suspend operator fun invoke() {
        val selects = CheckComQueryDialog.newInstance().showAndResult(fragment.childFragmentManager)
        fragment.institutionEclick.updateValue(selects[1])
        // Index 0 of the result is the code and index 1 is the name.
        fragment.vm_v1.riskInsRiskReportVo!!.riskReportMainVo?.explorecomCode = selects[0]
        fragment.vm_v1.riskInsRiskReportVo!!.riskReportMainVo?.explorecomCodeCName = selects[1]
    }
}
