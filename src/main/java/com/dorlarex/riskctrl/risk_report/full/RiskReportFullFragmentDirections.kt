/*
 * Supplies the argument-free navigation action from the full risk report fragment to the basic
 * info risk report fragment.
 */
package com.dorlarex.riskctrl.risk_report.full

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlarex.riskctrl.R

class RiskReportFullFragmentDirections private constructor() {
    companion object {
        fun actionRiskReportFullFragmentTobasicInfoRiskReportFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.action_risk_report_full_fragment_tobasic_info_risk_report_fragment
        )
    }
}
