/*
 * A callback that navigates onward from a waiting dialog. It casts the dialog to a Fragment and
 * uses that fragment's navigation controller. The destination depends on the host fragment's type
 * and fireModel.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_simple

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.WaitingDialog

internal class NavigateFromTip(
    private val fragment: RiskReportFireDangerSimpleFragment,
) : (WaitingDialog) -> Unit {
    override fun invoke(tip: WaitingDialog) {
        with(tip as Fragment) {
            // For example, type 2 with fireModel 1 reaches the last branch. Type 3, or any
            // fireModel other than 0 or 1, matches no branch, so nothing navigates.
            if (fragment.type == 1 && fragment.fireModel == 0) {
                findNavController().navigate(R.id.action_risk_report_fire_danger_simple_fragment_to_basic_info_risk_report_fragment)
            } else if (fragment.type == 2 && fragment.fireModel == 0) {
                findNavController().navigate(R.id.action_risk_report_fire_danger_simple_fragment_to_risk_ins_query_web)
            } else if (
                (fragment.type == 1 || fragment.type == 2) && fragment.fireModel == 1
            ) {
                findNavController().navigate(R.id.action_risk_report_fire_danger_simple_fragment_to_risk_check_query_web)
            }
        }
    }
}
