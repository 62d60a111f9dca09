/*
 * A no-argument predicate that returns true on every call.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_full

internal object RiskReportFireDangerFullFragmentAlwaysTrue : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
