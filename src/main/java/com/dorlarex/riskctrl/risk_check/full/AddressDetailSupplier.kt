/*
 * Reads the address detail from the fragment's view model on each call, giving an empty string for
 * null.
 */
package com.dorlarex.riskctrl.risk_check.full

internal class AddressDetailSupplier(
    private val fragment: RiskCheckDetailFullFragment
) : () -> String {

    override fun invoke(): String {
        return fragment.vm_v1.riskCheckRequestVo.riskCheckMainVo.addressDetail ?: ""
    }
}
