/*
 * A predicate that returns true on every call and holds no state.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_simple

internal object AlwaysTrue : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
