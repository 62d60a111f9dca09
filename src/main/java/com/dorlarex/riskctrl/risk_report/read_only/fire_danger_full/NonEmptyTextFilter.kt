/*
 * Predicate that is true only for a non-null, non-empty string.
 */
package com.dorlarex.riskctrl.risk_report.read_only.fire_danger_full

internal object NonEmptyTextFilter : (String?) -> Boolean {
    override fun invoke(it: String?): Boolean {
        return it?.isNotEmpty() == true
    }
}
