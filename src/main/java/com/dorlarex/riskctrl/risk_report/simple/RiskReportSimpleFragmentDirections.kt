/*
 * Exposes one argument-free NavDirections built from a single action id; the private constructor
 * leaves the companion function as the only way in.
 */
package com.dorlarex.riskctrl.risk_report.simple

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlarex.riskctrl.R

public class RiskReportSimpleFragmentDirections private constructor() {
    public companion object {
        public
        fun actionRiskReportSimpleFragmentTobasicInfoRiskReportFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_risk_report_simple_fragment_tobasic_info_risk_report_fragment)
    }
}
