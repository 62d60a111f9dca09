/*
 * A callback that, given a loaded inspection request, navigates from the basic-info fragment to
 * the full detail screen, passing the request, a TYPE of 1 and the fragment's current main log in
 * the arguments bundle.
 */
package com.dorlarex.riskctrl.risk_check

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.data.RiskCheckRequestVo

internal class NavigateToRiskCheckDetailAction(private val fragment: BasicInfoRiskCheckFragment) :
    (RiskCheckRequestVo) -> Unit {
    override fun invoke(it: RiskCheckRequestVo) {
        fragment.findNavController()
            .navigate(
                R.id.action_basic_info_risk_check_fragment_to_risk_check_detail_full_fragment,
                bundleOf(
                    "RISK_CHECK_REQUEST_VO" to it,
                    "TYPE" to 1,
                    "RiskCheckMainLogVO" to fragment.saveBasicInfoReqData.riskCheckMainLogVO
                )
            )
    }
}
