package com.dorlarex.riskctrl.risk_report.gather2023

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlarex.riskctrl.ViewIds

class RiskReportGatherFragmentDirections private constructor() {
    companion object {
        /**
         * Navigates to the basic info screen by action id only, with no arguments.
         */
        fun actionRiskReportGatherFragmentTobasicInfoRiskReportFragment(): NavDirections =
            ActionOnlyNavDirections(ViewIds.action_risk_report_gather_fragment_tobasic_info_risk_report_fragment)
    }
}
