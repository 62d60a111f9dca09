/*
 * Supplies a fixed list of title strings through a no-argument call.
 */
package com.dorlarex.riskctrl.risk_report.read_only.fire_danger_simple

internal class TitleListProvider(
  private val titleList: List<String>,
) : () -> List<String> {
  override fun invoke(): List<String> = titleList
}
