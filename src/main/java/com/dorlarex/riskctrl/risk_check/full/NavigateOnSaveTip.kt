/*
 * Leaves the screen after a draft save, choosing the target by fragment type, with no arguments
 * and no dialog dismissal here.
 */
package com.dorlarex.riskctrl.risk_check.full

import androidx.navigation.fragment.findNavController

import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.LoadingDialog

class NavigateOnSaveTip(private val fragment: RiskCheckDetailFullFragment) : (LoadingDialog) -> Unit {
    override fun invoke(dialog: LoadingDialog) {
        // Type 1 goes to basic info and type 2 to the query web screen; other types do nothing.
        if (fragment.type == 1) {
            fragment.findNavController().navigate(R.id.action_risk_check_detail_full_fragment_to_basic_info_risk_check_fragment)
        } else if (fragment.type == 2) {
            fragment.findNavController().navigate(R.id.action_risk_check_detail_full_fragment_to_risk_check_query_web)
        }
    }
}
