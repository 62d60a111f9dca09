/*
 * Suspends until the company dialog returns a pick, then copies its affiliated unit into the
 * report's main record and the on-screen field.
 */
package risk_report.machine

import com.dorlarex.riskctrl.risk_check.CheckerCompanyDialog

internal suspend fun BasicInfoScreen.selectAscriptionCompany() {

    val res = CheckerCompanyDialog
        .newInstance()
        .addType(CheckerCompanyDialog.COMPANY)
        .showAndResult(childFragmentManager)


    vm.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit = res.affiliatedUnit

    ascriptionCompanyEClick.updateValue(res.affiliatedUnit)
}
