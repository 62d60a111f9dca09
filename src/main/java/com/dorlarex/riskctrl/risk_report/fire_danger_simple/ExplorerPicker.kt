/*
 * Opens a checker search dialog from the fragment and suspends until it returns a result. The
 * chosen values are then written to the on-screen explorer component and to the view model's
 * report main record.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_simple

import com.dorlarex.riskctrl.commonn.dialog.BaseMatchWindowWithSearchDialog
import com.dorlarex.riskctrl.risk_check.CheckerSearchDialog

internal class ExplorerPicker(private val fragment: RiskReportFireDangerSimpleFragment) {

    suspend fun pick() {
        val checkerSearchDialog =
                CheckerSearchDialog.newInstance()
        val explorerResult = checkerSearchDialog.showAndResult(fragment.childFragmentManager)
        // Element 0 is stored as explorer and element 1 as explorerCName; if riskReportMainVo is
        // null, only the component is updated.
        val explorer = explorerResult[0]
        val explorerCName = explorerResult[1]
        fragment.explorerComponent.updateValue(explorerCName)
        fragment.vm_v1.riskInsRiskReportVo.riskReportMainVo?.explorer = explorer
        fragment.vm_v1.riskInsRiskReportVo.riskReportMainVo?.explorerCName = explorerCName
    }

}
