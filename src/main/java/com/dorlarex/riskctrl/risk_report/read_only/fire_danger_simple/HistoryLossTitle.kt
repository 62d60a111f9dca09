/*
 * Singleton function that always returns the same constant title string.
 */
package com.dorlarex.riskctrl.risk_report.read_only.fire_danger_simple

internal object HistoryLossTitle : () -> String {
  override fun invoke(): String = "历史损失记录"
}
