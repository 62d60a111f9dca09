/*
 * Supplies a fixed list of string-array rows through a no-argument call, returning the same list
 * each time.
 */
package com.dorlarex.riskctrl.risk_report.read_only.fire_danger_simple

internal class ContentListProvider(
  private val contentList: List<Array<String>>,
) : () -> List<Array<String>> {
  override fun invoke(): List<Array<String>> = contentList
}
