/*
 * Returns true only for a non-null string with at least one character; null and "" give false.
 */
package com.dorlarex.riskctrl.risk_report.read_only.fire_danger_simple

internal object NonEmptyCheck : (String?) -> Boolean {
  override fun invoke(it: String?): Boolean = !(it?.isEmpty() ?: true)
}
