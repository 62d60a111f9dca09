/*
 * Takes a picked date, writes it into the report's main record when that record exists, and pushes
 * the same date to the dialog's shown field.
 */
package com.dorlarex.riskctrl.risk_report.read_only.fire_danger_full

import com.dorlarex.riskctrl.risk_report.read_only.fire_danger_simple.ContentFragmentDialog

internal class ExploreDateListener(private val dialog: ContentFragmentDialog) :
    (String) -> Unit {
    override fun invoke(date: String) {
        val riskInsRiskReportVo = dialog.getRiskInsRiskReportVo.invoke()
        riskInsRiskReportVo.riskReportMainVo?.exploreDate = date
        // 界面更新使用
        dialog.exploreDateTs.updateValue(date)
    }
}
