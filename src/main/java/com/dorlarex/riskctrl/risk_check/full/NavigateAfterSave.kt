/*
 * Runs after a full risk-check save succeeds: it dismisses the loading dialog, then navigates with
 * the check number as an argument.
 */
package com.dorlarex.riskctrl.risk_check.full

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.LoadingDialog

class NavigateAfterSave(
    private val fragment: RiskCheckDetailFullFragment,
    private val dialog: LoadingDialog
) : (Any) -> Unit {
    /**
     * The save result passed in is ignored.
     */
    override fun invoke(it: Any) {
        // Type 1 targets the basic info check screen and type 2 the query web screen; any other
        // type neither dismisses nor navigates.
        if (fragment.type == 1) {
            dialog.dismiss()
            fragment.findNavController().navigate(
                R.id.action_risk_check_detail_full_fragment_to_basic_info_risk_check_fragment,
                bundleOf("riskCheckNo" to fragment.vm_v1.riskCheckRequestVo.riskCheckMainVo?.riskCheckNo)
            )
        } else if (fragment.type == 2) {
            dialog.dismiss()
            fragment.findNavController().navigate(
                R.id.action_risk_check_detail_full_fragment_to_risk_check_query_web,
                bundleOf("riskCheckNo" to fragment.vm_v1.riskCheckRequestVo.riskCheckMainVo?.riskCheckNo)
            )
        }
    }
}
