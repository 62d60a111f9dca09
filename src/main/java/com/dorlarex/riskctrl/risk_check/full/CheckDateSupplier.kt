/*
 * Reads the check date from the fragment's view model on each call; a null date throws.
 */
package com.dorlarex.riskctrl.risk_check.full

internal class CheckDateSupplier(
    private val fragment: RiskCheckDetailFullFragment
) : () -> String {

    override fun invoke(): String {
        return fragment.vm_v1.riskCheckRequestVo.riskCheckMainVo.checkDate!!
    }
}
