package com.dorlarex.riskctrl.risk_report.full2023.fragment

import com.dorlarex.model.dto.risk.report.request.RiskReportMaterialDTO

internal class PropertyScreenMaterialListListener(private val screen: PropertyScreen) :
    (List<RiskReportMaterialDTO>) -> Unit {
    /**
     * Renumbers every item from 1 in list order, so serialNo stays contiguous after adds or
     * deletes; an empty list stores nothing and shows "0".
     */
    override fun invoke(it: List<RiskReportMaterialDTO>) {
        it.forEachIndexed { idx, it ->
            it.serialNo = "${idx + 1}"
        }
        // The same list instance is stored on the report, so later edits to it change the report.
        screen.vm.riskReportTargetDTO.riskReportOccupation.reportMaterialList = it
        screen.reportMaterialListEClick.updateValue("${it.size}")
    }
}
