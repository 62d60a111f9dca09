package com.dorlarex.riskctrl.risk_report.full2023.fragment

import com.dorlarex.model.dto.risk.report.request.RiskReportProductEquipDTO

internal class PropertyScreenProductEquipListListener(private val screen: PropertyScreen) :
    (List<RiskReportProductEquipDTO>) -> Unit {
    /**
     * Renumbers every item from 1 in list order before storing; an empty list shows a count of
     * "0".
     */
    override fun invoke(it: List<RiskReportProductEquipDTO>) {
        it.forEachIndexed { idx, it ->
            it.serialNo = "${idx + 1}"
        }
        screen.vm.riskReportTargetDTO.riskReportOccupation.reportProductEquipList = it
        // Shows the item count, for example "3" for three equipment entries.
        screen.reportProductEquipListEClick.updateValue("${it.size}")
    }
}
