/*
 * Lets the user pick a company in a dialog and saves the chosen affiliated unit to the report's
 * main record and its screen field.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_full

import com.dorlarex.riskctrl.risk_check.CheckerCompanyDialog

class AscriptionCompanySelection(private val fragment: RiskReportFireDangerFullFragment) {

    suspend operator fun invoke() {
        val result = CheckerCompanyDialog.newInstance()
            .addType(CheckerCompanyDialog.COMPANY)
            .showAndResult(fragmentManager = fragment.childFragmentManager)
        // The !! throws if the report object is null; a null main record skips only this write,
        // and the screen field below is still updated.
        fragment.vm_v1.riskInsRiskReportVo!!.riskReportMainVo?.affiliatedUnit =
            result.affiliatedUnit
        fragment.ascriptionCompanyEClick.updateValue(result.affiliatedUnit)
    }
}
