/*
 * Returns true only for a non-null string with at least one character.
 */
package com.dorlarex.riskctrl.risk_report.clo_business

object BasicInfoScreenOnInitView1 : (String?) -> Boolean {
    override fun invoke(input: String?): Boolean {
        return input.isNullOrEmpty()?.not()?:false
    }
}
