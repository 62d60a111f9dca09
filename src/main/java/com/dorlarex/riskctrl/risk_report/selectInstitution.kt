/*
 * Suspends on CheckComQueryDialog and stores the picked code and name in the explorecomCode
 * fields, whose code selectChecker needs for its non-"0" search.
 */
package com.dorlarex.riskctrl.risk_report

import com.dorlarex.riskctrl.risk_check.CheckComQueryDialog

suspend fun BasicInfoRiskReportFragment.selectInstitution(){
    // result: [0] institution code, [1] institution name
    CheckComQueryDialog.newInstance().showAndResult(childFragmentManager)
        .also {
            institutionEclick.updateValue(it[1])
            riskReportMainVo.explorecomCode = it[0]
            riskReportMainVo.explorecomCodeCName = it[1]
        }
}
