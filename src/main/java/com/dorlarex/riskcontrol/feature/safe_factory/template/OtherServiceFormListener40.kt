/*
 * Callback for a single-item list sheet: shows the chosen category's name in the service form
 * field and stores its code in the accident-prevention section.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import com.dorlarex.riskcontrol.widget.SingleItemListSheet

internal class OtherServiceFormListener40(
    private val fragment: ServiceContentFragment
) : (Int, SingleItemListSheet.Category) -> Unit {
    override fun invoke(pos: Int, data: SingleItemListSheet.Category) {
        fragment.binding.serviceForm.setText(data.name)
        // If that section is null, only the displayed text changes.
        fragment.generalBean.riskReportAccidentPrevention?.otherServiceForm = data.code
    }
}
