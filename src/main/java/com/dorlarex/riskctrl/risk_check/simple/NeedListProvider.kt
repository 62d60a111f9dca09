/*
 * Returns a lambda that reads the view model's needList on each call.
 */
package com.dorlarex.riskctrl.risk_check.simple

fun NeedListProvider(fragment: RiskCheckDetailSimpleFragment):()->List<String> = {
    fragment.vm_v1.needList
}
