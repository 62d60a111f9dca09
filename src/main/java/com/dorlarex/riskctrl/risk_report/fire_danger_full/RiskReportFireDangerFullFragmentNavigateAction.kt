/*
 * Navigates away from the full fire-danger report through the waiting dialog's navigation
 * controller, choosing the destination from the fragment's type and fireModel.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_full

import androidx.navigation.fragment.findNavController
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.WaitingDialog

internal class RiskReportFireDangerFullFragmentNavigateAction(
    private val fragment: RiskReportFireDangerFullFragment
) : (WaitingDialog) -> Unit {
    override fun invoke(dialog: WaitingDialog) {
        // Destination depends on the report type and the fire model
        when {
            // Model 0 splits by type: type 1 opens the basic info report, and type 2 opens the ins
            // query web screen.
            fragment.type == 1 && fragment.fireModel == 0 -> dialog.findNavController()
                .navigate(R.id.action_risk_report_fire_danger_full_fragment_to_basic_info_risk_report_fragment)
            fragment.type == 2 && fragment.fireModel == 0 -> dialog.findNavController()
                .navigate(R.id.action_risk_report_fire_danger_full_fragment_to_risk_ins_query_web)
            // Model 1 sends both types to the check query web screen, and any other combination
            // navigates nowhere.
            fragment.type == 1 && fragment.fireModel == 1 -> dialog.findNavController()
                .navigate(R.id.action_risk_report_fire_danger_full_fragment_to_risk_check_query_web)
            fragment.type == 2 && fragment.fireModel == 1 -> dialog.findNavController()
                .navigate(R.id.action_risk_report_fire_danger_full_fragment_to_risk_check_query_web)
        }
    }
}
