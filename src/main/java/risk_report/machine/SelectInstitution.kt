/*
 * Picks the checking institution through the same code-and-name dialog, unless the flag is "1".
 */
package risk_report.machine

import com.dorlarex.riskctrl.risk_check.CheckComQueryDialog

internal suspend fun BasicInfoScreen.selectInstitution() {
    if (vm.riskInsRiskReportVo?.riskReportMainVo?.isOurCompanyFlag == "1") return

    val res = CheckComQueryDialog
        .newInstance()
        .showAndResult(childFragmentManager)

    institutionEclick.updateValue(res[1])

    // Index 0 is the code and index 1 the display name.
    vm.riskInsRiskReportVo.riskReportMainVo?.explorecomCode = res[0]
    vm.riskInsRiskReportVo.riskReportMainVo?.explorecomCodeCName = res[1]
}
