/*
 * Date callback that stores the chosen string in riskReportMainVo.exploreDate, then passes it to
 * exploreDateEClick.
 */
package com.dorlarex.riskctrl.risk_report

class ExploreDateLambda(private val fragment: BasicInfoRiskReportFragment) : (String) -> Unit {
    override fun invoke(date: String) {
        fragment.riskReportMainVo.exploreDate = date
        fragment.exploreDateEClick.updateValue(date)
    }
}
