/*
 * Returns a lambda that reads checkDate and throws NullPointerException when it is null.
 */
package com.dorlarex.riskctrl.risk_check.simple

fun CheckDateProvider(fragment: RiskCheckDetailSimpleFragment):()->String = {
    fragment.vm_v1.riskCheckRequestVo.riskCheckMainVo.checkDate!!
}
