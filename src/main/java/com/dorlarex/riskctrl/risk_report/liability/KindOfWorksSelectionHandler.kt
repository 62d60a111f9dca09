/*
 * Callback that copies a chosen work-code list into kindOfWorksList and shows the count on the
 * fragment's specialOperatorsTs field.
 */
package com.dorlarex.riskctrl.risk_report.liability

import com.dorlarex.model.dto.risk.report.request.WorkCode

internal class KindOfWorksSelectionHandler(private val fragment: PolicyholderInfoFragment) :
    (List<WorkCode>) -> Unit {
    override fun invoke(it: List<WorkCode>) {
        fragment.riskInfo?.employerLiabilityInsurance?.kindOfWorksList =
            it.toMutableList()
        // The count is taken from the stored list, so a null riskInfo or
        // employerLiabilityInsurance shows 0.
        fragment.specialOperatorsTs.updateValue("已选中${fragment.riskInfo?.employerLiabilityInsurance?.kindOfWorksList?.size ?: 0}项")
    }
}
