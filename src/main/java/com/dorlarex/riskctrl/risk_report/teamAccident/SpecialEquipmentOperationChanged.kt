/*
 * Stores the picked special equipment codes as a new mutable list on the fragment's group accident
 * DTO and shows the count as "已选中N项". A null riskInfo or DTO skips the store and shows 0.
 */
package com.dorlarex.riskctrl.risk_report.teamAccident

import com.dorlarex.model.dto.risk.report.request.WorkCode

class SpecialEquipmentOperationChanged(private val fragment: PolicyholderInfoFragment) :
    (List<WorkCode>) -> Unit {

    override fun invoke(it: List<WorkCode>) {
        fragment.riskInfo?.groupAccidentQueryDTO?.specialEquipmentOperationsList = it.toMutableList()
        fragment.specialEquipmentOperationTs.updateValue(
            "已选中${fragment.riskInfo?.groupAccidentQueryDTO?.specialEquipmentOperationsList?.size ?: 0}项"
        )


    }
}
