/*
 * Picks the surveying person from a dialog limited to the chosen affiliated unit, storing the
 * expert number and user name.
 */
package com.dorlarex.riskctrl.risk_report.clo_business

import android.text.TextUtils
import com.hjq.toast.ToastUtils
import com.dorlarex.riskctrl.risk_check.CheckerCompanyDialog

internal suspend fun BasicInfoScreen.selectChecker() {
    if (vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag == "1")
        return
    // A flag of "0" requires an affiliated unit first; a null record or any other flag value skips
    // this check and opens the dialog.
    if (vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag == "0")
        if (TextUtils.isEmpty(vm.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit)) {
            ToastUtils.show("请选择归属单位")
            return
        }
    val dialog = CheckerCompanyDialog.newInstance().addType(CheckerCompanyDialog.PERSON)
        .addCompanyName(vm.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit ?: "")
    val checker = dialog.showAndResult(childFragmentManager)
    vm.riskInsRiskReportVo.riskReportMainVo?.explorer = checker.expertNo
    vm.riskInsRiskReportVo.riskReportMainVo?.explorerCName = checker.userName
    checkerEclick.updateValue(checker.userName)
}
