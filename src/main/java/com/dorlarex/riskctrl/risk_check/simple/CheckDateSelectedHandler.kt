/*
 * Writes a picked date onto the request's main record and shows it in the check-date field.
 */
package com.dorlarex.riskctrl.risk_check.simple

internal class CheckDateSelectedHandler(val fragment :RiskCheckDetailSimpleFragment) : Function1<String,Unit>{
    override fun invoke(date: String) {
        fragment.vm_v1.riskCheckRequestVo.riskCheckMainVo.checkDate = date
        fragment.checkDateTs.updateValue(date)
    }
}
