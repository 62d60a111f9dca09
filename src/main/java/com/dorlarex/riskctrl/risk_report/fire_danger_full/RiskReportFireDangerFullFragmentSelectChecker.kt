/*
 * Lets the user pick the surveyor for the fire-danger report's main record. It chooses between two
 * dialogs by isOurCompanyFlag, then writes the pick into the view model and into the on-screen
 * components. The flag and affiliated unit are read before the dialog opens, so their values when
 * the call starts decide which path is taken and which unit is searched.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_full

import android.text.TextUtils
import com.hjq.toast.ToastUtils
import com.dorlarex.riskctrl.risk_check.CheckerCompanyDialog
import com.dorlarex.riskctrl.risk_check.CheckerSearchDialog

/**
 * Suspends until the chosen dialog returns a result, so the assignments below run only after the
 * user has picked someone.
 */
internal suspend fun RiskReportFireDangerFullFragment.selectChecker() {
    // With flag "0" the company dialog needs an affiliated unit to search within, so an empty one
    // stops here with a toast.
    if (vm_v1.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag == "0" && TextUtils.isEmpty(
            vm_v1.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit
        )
    ) {
        ToastUtils.show("请选择归属单位")
        return
    }
    // Any flag other than "1", including null, takes the company dialog path.
    if (vm_v1.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag == "1") {
        // Result holds the explorer code at index 0 and the display name at index 1
        CheckerSearchDialog.newInstance().showAndResult(
            childFragmentManager
        ).let {
            explorerComponent.updateValue(it[1])
            // When the main record is null, the ?. writes are skipped but the components still
            // show the picked name.
            vm_v1.riskInsRiskReportVo.riskReportMainVo?.explorer = it[0]
            vm_v1.riskInsRiskReportVo.riskReportMainVo?.explorerCName = it[1]
            checkerEclick.updateValue(it[1])
        }
    } else {
        // The affiliated unit falls back to an empty string when the main record is null.
        CheckerCompanyDialog.newInstance().addType(
            CheckerCompanyDialog.PERSON
        ).addCompanyName(
            vm_v1.riskInsRiskReportVo.riskReportMainVo?.affiliatedUnit ?: ""
        ).showAndResult(
            childFragmentManager
        ).let {
            // On this path expertNo is stored as the explorer code, and only checkerEclick is
            // updated on screen.
            vm_v1.riskInsRiskReportVo.riskReportMainVo?.explorer = it.expertNo
            vm_v1.riskInsRiskReportVo.riskReportMainVo?.explorerCName = it.userName
            checkerEclick.updateValue(it.userName)
        }
    }
}
