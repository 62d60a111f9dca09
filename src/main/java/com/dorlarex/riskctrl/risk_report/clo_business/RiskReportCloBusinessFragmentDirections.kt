/*
 * Wraps one navigation action id as NavDirections; the private constructor leaves the companion
 * function as the only entry point.
 */
package com.dorlarex.riskctrl.risk_report.clo_business

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorlarex.riskctrl.R

class RiskReportCloBusinessFragmentDirections private constructor() {
  companion object {
    /**
     * Builds a new direction each call, carrying only the action id and no arguments.
     */
    fun actionRiskReportCloBusinessFragmentToBasicInfoRiskReportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_risk_report_clo_business_fragment_to_basic_info_risk_report_fragment)
  }
}
