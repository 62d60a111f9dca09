/*
 * Order matters here: needBack must be false before onback runs.
 */
package com.dorlarex.riskctrl.risk_report

/**
 * @Description:重置needBack后调用onback
 */
fun BasicInfoRiskReportFragment.resetNeedBackAndGoBack(){
    BasicInfoRiskReportFragment.needBack = false
    onback()
}
