/*
 * Picks an affiliated unit through a dialog and stores it in the report.
 */
package com.dorlarex.riskctrl.risk_report.clo_business

import com.dorlarex.riskctrl.risk_check.CheckerCompanyDialog

internal suspend fun BasicInfoScreen.selectAscriptionCompany() {
    val dialog = CheckerCompanyDialog.newInstance().addType(CheckerCompanyDialog.COMPANY)
    val company = dialog.showAndResult(childFragmentManager)
    // A null riskReportMainVo skips this write, yet the field below still shows the choice.
    vm.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit = company.affiliatedUnit
    ascriptionCompanyEClick.updateValue(company.affiliatedUnit)
}
