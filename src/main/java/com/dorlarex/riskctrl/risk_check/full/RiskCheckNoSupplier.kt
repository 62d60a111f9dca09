/*
 * Reads the risk-check number from the fragment's view model on each call; a null number throws.
 */
package com.dorlarex.riskctrl.risk_check.full

internal class RiskCheckNoSupplier(
    private val fragment: RiskCheckDetailFullFragment
) : () -> String {

    override fun invoke(): String {
        return fragment.vm_v1.riskCheckRequestVo.riskCheckMainVo.riskCheckNo!!
    }
}
