/*
 * Exit action for the temporary-save tip that ignores its dialog argument and navigates by
 * fragment.type without a bundle.
 */
package com.dorlarex.riskctrl.risk_check.simple

import androidx.navigation.fragment.findNavController
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.LoadingDialog

fun NavigateAfterSave(fragment:RiskCheckDetailSimpleFragment): (LoadingDialog) -> Unit = {
    if (fragment.type == 1) {
        fragment.findNavController()
            .navigate(R.id.action_risk_check_detail_simple_fragment_to_basic_info_risk_check_fragment)
    } else if (fragment.type == 2) {
        fragment.findNavController()
            .navigate(R.id.action_risk_check_detail_simple_fragment_to_risk_check_query_web)
    }
}
