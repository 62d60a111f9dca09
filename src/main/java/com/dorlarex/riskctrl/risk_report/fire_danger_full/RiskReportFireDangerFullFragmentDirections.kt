/*
 * Supplies navigation directions for leaving the full fire-danger risk report screen; each is an
 * argument-free NavDirections that carries only an action ID.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_full

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorlarex.riskctrl.R

/**
 * The private constructor leaves the companion object as the only entry point, so no instance is
 * ever needed.
 */
class RiskReportFireDangerFullFragmentDirections private constructor() {
    companion object {
        fun actionRiskReportFireDangerFullFragmentToBasicInfoRiskReportFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_risk_report_fire_danger_full_fragment_to_basic_info_risk_report_fragment)
        }

        /**
         * 风险报告 -> 风险查询（网页）
         */
        fun actionRiskReportFireDangerFullFragmentToRiskCheckQueryWeb(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_risk_report_fire_danger_full_fragment_to_risk_check_query_web)
        }
    }
}
