/*
 * Lets the user pick an owning institution; the dialog result is a list with the code at index 0
 * and the display name at index 1.
 */
package risk_report.machine

import com.dorlarex.riskctrl.risk_check.CheckComQueryDialog

internal suspend fun BasicInfoScreen.selectAscriptionInstitution() {
    // The pick is skipped entirely when the flag is "1".
    if (vm.riskInsRiskReportVo?.riskReportMainVo?.isOurCompanyFlag == "1") return

    val res = CheckComQueryDialog
        .newInstance()
        .setTitle2("归属机构")
        .showAndResult(childFragmentManager)

    // The field shows the name, while the record keeps both the code and the name.
    ascriptionInstitutionEclick.updateValue(res[1])

    vm.riskInsRiskReportVo.riskReportMainVo?.comCode = res[0]
    vm.riskInsRiskReportVo.riskReportMainVo?.comCodeCName = res[1]
}
