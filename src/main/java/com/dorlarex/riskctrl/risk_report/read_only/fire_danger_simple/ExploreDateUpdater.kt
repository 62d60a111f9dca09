/*
 * Sets the dialog report's exploreDate, skipped when riskReportMainVo is null, then always passes
 * the date to exploreDateTs.
 */
package com.dorlarex.riskctrl.risk_report.read_only.fire_danger_simple

internal class ExploreDateUpdater(private val dialog: ContentFragmentDialog): (String) -> Unit {
  override fun invoke(date: String) {
    dialog.getRiskInsRiskReportVo().riskReportMainVo?.exploreDate = date
    dialog.exploreDateTs.updateValue(date)
  }
}
