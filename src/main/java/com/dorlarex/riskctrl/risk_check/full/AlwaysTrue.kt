/*
 * A shared, stateless function object whose every call returns true.
 */
package com.dorlarex.riskctrl.risk_check.full

internal object AlwaysTrue : () -> Boolean {

    override fun invoke(): Boolean {
        return true
    }
}
