/*
 * Suspends on a CheckComQueryDialog given its own title, then writes the picked name to
 * ascriptionInstitutionEclick and the code and name to comCode and comCodeCName.
 */
package com.dorlarex.riskctrl.risk_report

import com.dorlarex.riskctrl.risk_check.CheckComQueryDialog

suspend fun BasicInfoRiskReportFragment.selectAscriptionInstitution(){
    // result: [0] institution code, [1] institution name
    CheckComQueryDialog.newInstance().setTitle2("归属机构").showAndResult(childFragmentManager)
        .also {
            ascriptionInstitutionEclick.updateValue(it[1])
            riskReportMainVo.comCode = it[0]
            riskReportMainVo.comCodeCName = it[1]
        }
}
