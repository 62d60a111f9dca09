/*
 * Suspends while a person-picking dialog, scoped to the report's affiliated unit, is shown. It
 * then stores the chosen expert number and name and refreshes the checker field.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_simple

import android.text.TextUtils
import com.hjq.toast.ToastUtils
import com.dorlarex.riskctrl.risk_check.CheckerCompanyDialog

internal suspend fun RiskReportFireDangerSimpleFragment.pickChecker() {
    val flag = vm_v1.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag
    // Flag "1" skips picking entirely. Flag "0" needs an affiliated unit first and otherwise only
    // shows a toast. Null or any other value goes straight to the dialog.
    if (flag == "1") {
        return
    } else if (flag == "0") {
        if (TextUtils.isEmpty(vm_v1.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit)) {
            ToastUtils.show("请选择归属单位")
            return
        }
    }
    val data = CheckerCompanyDialog.newInstance()
        .addType(CheckerCompanyDialog.PERSON)
        .addCompanyName(vm_v1.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit ?: "")
        .showAndResult(childFragmentManager)
    vm_v1.riskInsRiskReportVo.riskReportMainVo?.explorer = data.expertNo
    vm_v1.riskInsRiskReportVo.riskReportMainVo?.explorerCName = data.userName
    checkerEclick.updateValue(data.userName)
}
