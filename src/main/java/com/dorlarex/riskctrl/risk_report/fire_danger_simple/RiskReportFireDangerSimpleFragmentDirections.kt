/*
 * Builds navigation directions for two actions out of the fire danger simple fragment. Each
 * factory wraps a fixed action id in ActionOnlyNavDirections, which passes no arguments. The
 * private constructor leaves the companion functions as the only way to use the class.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_simple

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlarex.riskctrl.R

class RiskReportFireDangerSimpleFragmentDirections private constructor() {
  companion object {
    fun actionRiskReportFireDangerSimpleFragmentToBasicInfoRiskReportFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_risk_report_fire_danger_simple_fragment_to_basic_info_risk_report_fragment)

    fun actionRiskReportFireDangerSimpleFragmentToRiskCheckQueryWeb(): NavDirections =
        ActionOnlyNavDirections(R.id.action_risk_report_fire_danger_simple_fragment_to_risk_check_query_web)
  }
}
