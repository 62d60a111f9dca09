/*
 * Picks the report's owning institution from a query dialog and writes its code and name into the
 * main record.
 */
package com.dorlarex.riskctrl.risk_report.clo_business

import com.dorlarex.riskctrl.risk_check.CheckComQueryDialog

internal suspend fun BasicInfoScreen.selectAscriptionInstitution() {
    //本机构勘察该项为不可选
    if (vm.riskInsRiskReportVo?.riskReportMainVo?.isOurCompanyFlag == "1")
        return
    //选择入口
    val dialog = CheckComQueryDialog.newInstance().setTitle2("归属机构")
    val company = dialog.showAndResult(childFragmentManager)
    // Index 0 holds the code, index 1 the display name.
    ascriptionInstitutionEclick.updateValue(company[1])
    vm.riskInsRiskReportVo.riskReportMainVo?.comCode = company[0]
    vm.riskInsRiskReportVo.riskReportMainVo?.comCodeCName = company[1]
}
