/*
 * Supplies the navigation action from this detail screen to the query web destination, as a
 * NavDirections that carries only the action id and no arguments.
 */
package com.dorlarex.riskctrl.risk_check.simple

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlarex.riskctrl.R

public class RiskCheckDetailSimpleFragmentDirections private constructor() {
  public companion object {
    public fun actionRiskCheckDetailSimpleFragmentToRiskCheckQueryWeb(): NavDirections =
        ActionOnlyNavDirections(R.id.action_risk_check_detail_simple_fragment_to_risk_check_query_web)
  }
}
