/*
 * Writes a date picked in the content dialog into the request's check date, then refreshes the
 * dialog's shown date field.
 */
package com.dorlarex.riskctrl.risk_check.read_only

internal class RiskCheckFullContentFragmentDialogDateListener(
    private val dialog: RiskCheckFullContentFragmentDialog
) : (String) -> Unit {
    override fun invoke(date: String) {
        dialog.getRiskCheckRequestVo().riskCheckMainVo.checkDate = date
        dialog.checkDateTs.updateValue(date)
    }
}
