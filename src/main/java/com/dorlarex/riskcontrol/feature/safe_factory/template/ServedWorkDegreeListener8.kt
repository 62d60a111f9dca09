/*
 * Callback for a single-item list sheet: writes the picked name into the cooperation-degree field
 * and stores its code as an integer on the accident-prevention section.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import com.dorlarex.riskcontrol.widget.SingleItemListSheet

internal class ServedWorkDegreeListener8(
    private val fragment: ServiceContentFragment
) : (Int, SingleItemListSheet.Category) -> Unit {
    override fun invoke(pos: Int, data: SingleItemListSheet.Category) {
        fragment.binding.servicedUnitCooperatedDegree.setText(data.name)
        // A non-integer code stores null. If the section itself is null, nothing is stored.
        fragment.generalBean.riskReportAccidentPrevention?.servedWorkDegree = data.code.toIntOrNull()
    }

}
