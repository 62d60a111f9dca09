/*
 * Returns the request's RiskDcode list from the fragment's view model on each call, and throws if
 * the list is null.
 */
package com.dorlarex.riskctrl.risk_check.full

import com.dorlarex.riskctrl.commonn.data.RiskDcode

internal class RiskDcodeListSupplier(
    private val fragment: RiskCheckDetailFullFragment
) : () -> List<RiskDcode> {

    override fun invoke(): List<RiskDcode> {
        return fragment.vm_v1.riskCheckRequestVo.riskDcodeList!!
    }
}
