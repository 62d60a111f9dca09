/*
 * Holds navigation factories: the private constructor blocks instances, and the companion returns
 * argument-free NavDirections built from the detail-to-query-web action id.
 */
package com.dorlarex.riskctrl.risk_check.full

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorlarex.riskctrl.R

public class RiskCheckDetailFullFragmentDirections private constructor() {
  public companion object {
    public fun actionRiskCheckDetailFullFragmentToRiskCheckQueryWeb(): NavDirections =
        ActionOnlyNavDirections(R.id.action_risk_check_detail_full_fragment_to_risk_check_query_web)
  }
}
