/*
 * Suspends while a company-picking dialog is shown. It then writes the chosen unit to the report's
 * main record and refreshes the ascription-company field.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_simple

import com.dorlarex.riskctrl.risk_check.CheckerCompanyDialog

internal suspend fun RiskReportFireDangerSimpleFragment.pickAscriptionCompany() {
    val data = CheckerCompanyDialog
        .newInstance()
        .addType(CheckerCompanyDialog.COMPANY)
        .showAndResult(childFragmentManager)
    vm_v1.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit = data.affiliatedUnit
    ascriptionCompanyEClick.updateValue(data.affiliatedUnit)
}
