/*
 * Success handler for saveRiskCheck that ignores the result, closes the dialog and opens the next
 * screen with riskCheckNo in the bundle.
 */
package com.dorlarex.riskctrl.risk_check.simple

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.LoadingDialog

fun SaveRiskCheckNavigation(
    fragment: RiskCheckDetailSimpleFragment,
    dialog: LoadingDialog
): (Any) -> Unit = {
    if (fragment.type == 1) {
        // The dialog is dismissed only inside a matched branch, so for types other than 1 or 2 it
        // stays open and nothing navigates.
        dialog.dismiss()
        // Because of ?., a null main record puts null under riskCheckNo in the bundle.
        val riskCheckMainVo = fragment.vm_v1.riskCheckRequestVo.riskCheckMainVo
        fragment.findNavController().navigate(
            R.id.action_risk_check_detail_simple_fragment_to_basic_info_risk_check_fragment,
            bundleOf("riskCheckNo" to riskCheckMainVo?.riskCheckNo))
    } else if (fragment.type == 2) {
        dialog.dismiss()
        val riskCheckMainVo = fragment.vm_v1.riskCheckRequestVo.riskCheckMainVo
        fragment.findNavController().navigate(
            R.id.action_risk_check_detail_simple_fragment_to_risk_check_query_web,
            bundleOf("riskCheckNo" to riskCheckMainVo?.riskCheckNo))
    }
}
