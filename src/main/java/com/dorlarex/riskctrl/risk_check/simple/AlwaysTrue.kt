/*
 * Shared predicate object whose invoke returns true on every call.
 */
package com.dorlarex.riskctrl.risk_check.simple

object AlwaysTrue:()->Boolean{
    override fun invoke(): Boolean {
        return true
    }
}
