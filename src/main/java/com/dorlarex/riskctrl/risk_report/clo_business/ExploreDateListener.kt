/*
 * Callback that stores a picked date string as the report's exploreDate and shows it on screen.
 */
package com.dorlarex.riskctrl.risk_report.clo_business

class ExploreDateListener(
    private val screen: BasicInfoScreen,
) : (String) -> Unit {
    override fun invoke(date: String) {
        screen.vm.riskInsRiskReportVo?.riskReportMainVo?.exploreDate = date
        screen.exploreDateTs.updateValue(date)
    }
}
