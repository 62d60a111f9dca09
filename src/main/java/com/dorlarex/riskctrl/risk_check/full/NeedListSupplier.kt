/*
 * Fetches the need list from the fragment's view model on every call.
 */
package com.dorlarex.riskctrl.risk_check.full

internal class NeedListSupplier(
    private val fragment: RiskCheckDetailFullFragment
) : () -> List<String> {

    override fun invoke(): List<String> {
        return fragment.vm_v1.getNeedList()
    }
}
