/*
 * Returns true only for a non-null string with at least one character.
 */
package com.dorlarex.riskctrl.risk_check.read_only

internal object RiskCheckFullContentNonEmpty : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean {
        return value?.isNotEmpty() ?: false
    }
}
