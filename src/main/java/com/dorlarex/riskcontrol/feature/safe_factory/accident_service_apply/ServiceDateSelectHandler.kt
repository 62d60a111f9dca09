package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import com.dorlarex.riskcontrol.widget.Date
import com.dorlarex.riskcontrol.widget.format

/**
 * Callback invoked when the user selects a service date (or none).
 * Writes the formatted date back to the backing [RiskTaskApply] and updates the view.
 */
internal class ServiceDateSelectHandler(
    private val activity: ApplyInfoEditActivity
) : Function1<Date?, Unit> {

    override fun invoke(date: Date?) {
        // A null date clears both the stored value and the view text, since both use the same
        // nullable formatted string.
        activity.riskTaskApply.expectedServiceDate = date?.format()
        activity.binding.serviceDate.setText(date?.format())
    }
}
