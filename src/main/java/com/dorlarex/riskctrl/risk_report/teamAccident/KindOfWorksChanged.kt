/*
 * Stores the picked codes as kindOfWorksList and writes the count label "已选中N项" into
 * specialOperatorsTs. A null riskInfo or DTO skips the store and shows 0.
 */
package com.dorlarex.riskctrl.risk_report.teamAccident

import com.dorlarex.model.dto.risk.report.request.WorkCode

class KindOfWorksChanged(private val fragment: PolicyholderInfoFragment) :
    (List<WorkCode>) -> Unit {

    override fun invoke(it: List<WorkCode>) {
        fragment.riskInfo?.groupAccidentQueryDTO?.kindOfWorksList = it.toMutableList()
        fragment.specialOperatorsTs.updateValue(
            "已选中${fragment.riskInfo?.groupAccidentQueryDTO?.kindOfWorksList?.size ?: 0}项"
        )

    }
}
