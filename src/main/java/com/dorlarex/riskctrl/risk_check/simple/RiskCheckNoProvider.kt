/*
 * Returns a lambda that reads riskCheckNo and throws NullPointerException when it is null.
 */
package com.dorlarex.riskctrl.risk_check.simple

fun RiskCheckNoProvider(fragment: RiskCheckDetailSimpleFragment):()->String = {
    fragment.vm_v1.riskCheckRequestVo.riskCheckMainVo.riskCheckNo!!
}
