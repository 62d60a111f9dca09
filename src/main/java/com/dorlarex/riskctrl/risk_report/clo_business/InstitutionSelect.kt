/*
 * Picks the surveying institution from a query dialog, skipped when isOurCompanyFlag is "1", and
 * stores its code and name.
 */
package com.dorlarex.riskctrl.risk_report.clo_business

import com.dorlarex.riskctrl.risk_check.CheckComQueryDialog

internal suspend fun BasicInfoScreen.selectInstitution() {
    if (vm.riskInsRiskReportVo?.riskReportMainVo?.isOurCompanyFlag == "1")
        return
    val dialog = CheckComQueryDialog.newInstance()
    val company = dialog.showAndResult(childFragmentManager)
    // Index 0 is the code, index 1 the name shown.
    institutionEclick.updateValue(company[1])
    vm.riskInsRiskReportVo.riskReportMainVo?.explorecomCode = company[0]
    vm.riskInsRiskReportVo.riskReportMainVo?.explorecomCodeCName = company[1]
}
