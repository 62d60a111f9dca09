/*
 * Builds argument-free navigation directions for one fixed action id; the private constructor
 * leaves the companion factory as the only entry point.
 */
package com.dorlarex.riskctrl.risk_report.gather2023

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlarex.riskctrl.R

class RiskReportGatherFragmentDirections private constructor() {
    companion object {
        fun actionRiskReportGatherFragmentTobasicInfoRiskReportFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_risk_report_gather_fragment_tobasic_info_risk_report_fragment)
    }
}
