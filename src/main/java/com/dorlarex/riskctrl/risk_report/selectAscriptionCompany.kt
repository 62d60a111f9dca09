/*
 * Suspends until a company-type CheckerCompanyDialog returns a result, then copies its
 * affiliatedUnit into the report and into ascriptionCompanyEClick.
 */
package com.dorlarex.riskctrl.risk_report

import com.dorlarex.riskctrl.risk_check.CheckerCompanyDialog

suspend fun BasicInfoRiskReportFragment.selectAscriptionCompany(){
    CheckerCompanyDialog.newInstance().addType(
        CheckerCompanyDialog.COMPANY
        )
        .showAndResult(childFragmentManager).also {
            riskReportMainVo.affiliatedUnit = it.affiliatedUnit
            ascriptionCompanyEClick.updateValue(it.affiliatedUnit)
        }
}
