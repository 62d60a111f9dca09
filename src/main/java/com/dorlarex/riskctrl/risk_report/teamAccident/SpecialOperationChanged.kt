/*
 * Stores the picked special operation codes as a new mutable list and shows the count as "已选中N项".
 * A null riskInfo or DTO skips the store and shows 0.
 */
package com.dorlarex.riskctrl.risk_report.teamAccident

import com.dorlarex.model.dto.risk.report.request.WorkCode

class SpecialOperationChanged(private val fragment: PolicyholderInfoFragment): (List<WorkCode>) -> Unit {

    override fun invoke(it: List<WorkCode>) {
        fragment.riskInfo?.groupAccidentQueryDTO?.specialOperationList = it.toMutableList()
        fragment.specialOperationsTs.updateValue("已选中${fragment.riskInfo?.groupAccidentQueryDTO?.specialOperationList?.size ?: 0}项")
    }
}
