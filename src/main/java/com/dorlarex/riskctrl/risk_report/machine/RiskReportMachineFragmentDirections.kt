/*
 * Provides a navigation action that moves from the risk report machine fragment to the basic info
 * risk report fragment, without passing any arguments.
 */
package com.dorlarex.riskctrl.risk_report.machine

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlarex.riskctrl.R

class RiskReportMachineFragmentDirections private constructor() {
  companion object {
    fun actionRiskReportMachineFragmentToBasicInfoRiskReportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_risk_report_machine_fragment_to_basic_info_risk_report_fragment)
  }
}
