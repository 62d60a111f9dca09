package com.dorlarex.riskctrl.risk_report.fire_danger_full

import com.dorlarex.riskctrl.risk_check.CheckerSearchDialog

/**
 * Lets the user pick an explorer; index 0 of the result is the code, index 1 the display name.
 */
internal suspend fun RiskReportFireDangerFullFragment.showExplorerPicker() {
    // The suspend call resumes only once the dialog returns a result, and the result must hold at
    // least two entries.
    CheckerSearchDialog.newInstance().showAndResult(childFragmentManager).also {
        explorerComponent.updateValue(it[1])
        // The two writes are skipped when riskInsRiskReportVo or riskReportMainVo is null, though
        // the component above is already updated.
        vm_v1.riskInsRiskReportVo?.riskReportMainVo?.explorer = it[0]
        vm_v1.riskInsRiskReportVo?.riskReportMainVo?.explorerCName = it[1]
    }
}
