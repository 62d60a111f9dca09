/*
 * Lets the user choose a business source in a code-list dialog, then copies the result into two
 * screen fields and three fields of the report's main record.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_full

import com.dorlarex.riskctrl.feature.component_business_search.ListCodeQueryDialog

class BusinessSourceSelection(private val fragment: RiskReportFireDangerFullFragment) {

    suspend operator fun invoke() {
        // The result holds three entries by position: code at 0, display name at 1, business class
        // at 2.
        val selects = ListCodeQueryDialog.newInstance().showAndResult(fragment.childFragmentManager)
        fragment.businessSourceCNameEClick.updateValue(selects[1])
        fragment.businessClassTs.updateValue(selects[2])
        // Safe calls here mean a null report skips these writes, but the screen fields above have
        // already been updated.
        fragment.vm_v1.riskInsRiskReportVo?.riskReportMainVo?.businessSource = selects[0]
        fragment.vm_v1.riskInsRiskReportVo?.riskReportMainVo?.businessSourceCName = selects[1]
        fragment.vm_v1.riskInsRiskReportVo?.riskReportMainVo?.businessClass = selects[2]
    }
}
