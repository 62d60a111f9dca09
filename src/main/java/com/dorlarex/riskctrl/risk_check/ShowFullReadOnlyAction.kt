/*
 * A callback that shows a loaded inspection request in a RiskCheckFullReadOnlyFragment dialog,
 * hosted in the basic-info fragment's child fragment manager under a fixed tag.
 */
package com.dorlarex.riskctrl.risk_check

import com.dorlarex.riskctrl.commonn.data.RiskCheckRequestVo
import com.dorlarex.riskctrl.risk_check.read_only.RiskCheckFullReadOnlyFragment

internal class ShowFullReadOnlyAction(private val fragment: BasicInfoRiskCheckFragment) :
    (RiskCheckRequestVo) -> Unit {
    override fun invoke(it: RiskCheckRequestVo) {
        RiskCheckFullReadOnlyFragment()
            .show(fragment.childFragmentManager, "RiskCheckFullReadOnlyFragment", it)
    }
}
