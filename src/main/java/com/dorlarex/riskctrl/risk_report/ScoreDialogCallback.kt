/*
 * Takes a loaded report and shows it in a ScoreShowFragmentDialog under the fragment's
 * childFragmentManager. Once that dialog is shown, the info dialog is dismissed.
 */
package com.dorlarex.riskctrl.risk_report

import com.afollestad.materialdialogs.MaterialDialog
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo

internal class ScoreDialogCallback(private val fragment: BasicInfoRiskReportFragment,
                            private val showInfoDialog: MaterialDialog) : (RiskInsRiskReportVo) -> Unit {

    override fun invoke(scoreRiskRp: RiskInsRiskReportVo) {
        ScoreShowFragmentDialog().show(fragment.childFragmentManager, "ScoreShowFragmentDialog", scoreRiskRp)
        showInfoDialog.dismiss()
    }
}
