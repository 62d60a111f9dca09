package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

/**
 * Callback invoked when the user selects a company address.
 * Writes the address back to the backing [RiskTaskApply] and updates the view.
 */
internal class CompanyAddressSelectHandler(
    private val activity: ApplyInfoEditActivity
) : Function1<String, Unit> {

    /**
     * The stored field and the view are always set to the same string, so they cannot drift apart.
     */
    override fun invoke(address: String) {
        activity.riskTaskApply.companyAddress = address
        activity.binding.address.setText(address)
    }
}
