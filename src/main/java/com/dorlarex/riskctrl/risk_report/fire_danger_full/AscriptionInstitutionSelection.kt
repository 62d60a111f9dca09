/*
 * Asks the user to pick the owning institution in a query dialog, then shows its name and stores
 * its code and name on the report's main record.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_full

import com.dorlarex.riskctrl.risk_check.CheckComQueryDialog

class AscriptionInstitutionSelection(private val fragment: RiskReportFireDangerFullFragment) {

    suspend operator fun invoke() {
        val selects = CheckComQueryDialog.newInstance()
            .setTitle2("归属机构")
            .showAndResult(fragment.childFragmentManager)
        // The result is read by position: index 0 is stored as the code and index 1 as the display
        // name.
        fragment.ascriptionInstitutionEclick.updateValue(selects[1])
        fragment.vm_v1.riskInsRiskReportVo!!.riskReportMainVo?.comCode = selects[0]
        fragment.vm_v1.riskInsRiskReportVo!!.riskReportMainVo?.comCodeCName = selects[1]
    }
}
