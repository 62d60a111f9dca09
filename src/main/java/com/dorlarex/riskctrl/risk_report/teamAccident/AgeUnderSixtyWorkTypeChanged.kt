/*
 * Stores the picked under-sixty work codes as a new mutable list on the fragment's group accident
 * DTO and shows the count as "已选中N项". A null riskInfo or DTO skips the store and shows 0.
 */
package com.dorlarex.riskctrl.risk_report.teamAccident

import com.dorlarex.model.dto.risk.report.request.WorkCode

class AgeUnderSixtyWorkTypeChanged(private val fragment: PolicyholderInfoFragment) :
    (List<WorkCode>) -> Unit {

    override fun invoke(it: List<WorkCode>) {
        fragment.riskInfo?.groupAccidentQueryDTO?.ageUnderSixtyWorkTypesList = it.toMutableList()
        fragment.ageUnderSixtyWorkTypeTs.updateValue(
            "已选中${fragment.riskInfo?.groupAccidentQueryDTO?.ageUnderSixtyWorkTypesList?.size ?: 0}项"
        )
    }
}
