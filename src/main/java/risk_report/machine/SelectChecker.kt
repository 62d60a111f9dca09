/*
 * Picks the person doing the check, limited to the affiliated unit already chosen, and stores
 * their expert number and name on the report.
 */
package risk_report.machine

import android.text.TextUtils
import com.hjq.toast.ToastUtils
import com.dorlarex.riskctrl.risk_check.CheckerCompanyDialog

internal suspend fun BasicInfoScreen.selectChecker() {
    if (vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag == "1") return
    // With flag "0", a unit must be picked first, so the user gets a toast prompting for one and
    // nothing else happens.
    if (vm.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag == "0") {
        if (TextUtils.isEmpty(vm.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit)) {
            ToastUtils.show("请选择归属单位")
            return
        }
    }

    // For any other flag value an empty unit is passed as an empty company name.
    val res = CheckerCompanyDialog
        .newInstance()
        .addType(CheckerCompanyDialog.PERSON)
        .addCompanyName(vm.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit ?: "")
        .showAndResult(childFragmentManager)

    // The expert number goes into explorer and the user name into explorerCName.
    vm.riskInsRiskReportVo.riskReportMainVo?.explorer = res.expertNo
    vm.riskInsRiskReportVo.riskReportMainVo?.explorerCName = res.userName

    checkerEclick.updateValue(res.userName)
}
