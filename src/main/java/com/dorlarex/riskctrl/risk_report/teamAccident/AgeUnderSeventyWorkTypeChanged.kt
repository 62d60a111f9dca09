/*
 * Stores the picked under-seventy work codes as a new mutable list on the fragment's group
 * accident DTO and shows the count as "已选中N项". A null riskInfo or DTO skips the store and shows 0.
 */
package com.dorlarex.riskctrl.risk_report.teamAccident

import com.dorlarex.model.dto.risk.report.request.WorkCode

class AgeUnderSeventyWorkTypeChanged(private val fragment: PolicyholderInfoFragment) :
    (List<WorkCode>) -> Unit {

    override fun invoke(it: List<WorkCode>) {
        fragment.riskInfo?.groupAccidentQueryDTO?.ageUnderSeventyWorkTypesList = it.toMutableList()
        fragment.ageUnderSeventyWorkTypeTs.updateValue(
            "已选中${fragment.riskInfo?.groupAccidentQueryDTO?.ageUnderSeventyWorkTypesList?.size ?: 0}项"
        )

    }
}
