/*
 * Waits for the list-code query dialog to return a code, name and ts, shows the name and ts on
 * screen, then stores all three on the report's main record.
 */
package com.dorlarex.riskctrl.risk_report.clo_business

import com.dorlarex.riskctrl.feature.component_business_search.ListCodeQueryDialog

/**
 * 点击选择业务来源
 */
internal suspend fun BasicInfoScreen.selectBusinessSource() {
    val (code, name, ts) = ListCodeQueryDialog.newInstance().showAndResult(childFragmentManager)
    businessSourceCNameEClick.updateValue(name)
    businessClassTs.updateValue(ts)
    // If riskInsRiskReportVo or riskReportMainVo is null, these three assignments are skipped, but
    // the screen fields above are still updated.
    vm.riskInsRiskReportVo?.riskReportMainVo?.businessSource = code
    vm.riskInsRiskReportVo?.riskReportMainVo?.businessSourceCName = name
    vm.riskInsRiskReportVo?.riskReportMainVo?.businessClass = ts

}
