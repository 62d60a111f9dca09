/*
 * Returns a lambda that reads the address detail, or an empty string when it is missing.
 */
package com.dorlarex.riskctrl.risk_check.simple

fun AddressDetailProvider(fragment: RiskCheckDetailSimpleFragment):()->String = {
    fragment.vm_v1.riskCheckRequestVo.riskCheckMainVo?.addressDetail ?: ""
}
