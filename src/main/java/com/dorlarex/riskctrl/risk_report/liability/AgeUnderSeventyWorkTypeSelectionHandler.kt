/*
 * Callback that copies a chosen work-code list into the under-seventy work types of the fragment's
 * employer liability data, then shows the count on that summary field.
 */
package com.dorlarex.riskctrl.risk_report.liability

import com.dorlarex.model.dto.risk.report.request.WorkCode

internal class AgeUnderSeventyWorkTypeSelectionHandler(private val fragment: PolicyholderInfoFragment) :
    (List<WorkCode>) -> Unit {
    override fun invoke(it: List<WorkCode>) {
        fragment.riskInfo?.employerLiabilityInsurance?.ageUnderSeventyWorkTypesList =
            it.toMutableList()
        // The count comes from the stored list, not the argument, so a missing riskInfo or
        // employerLiabilityInsurance displays 0.
        fragment.ageUnderSeventyWorkTypeTs.updateValue("已选中${fragment.riskInfo?.employerLiabilityInsurance?.ageUnderSeventyWorkTypesList?.size ?: 0}项")
    }
}
