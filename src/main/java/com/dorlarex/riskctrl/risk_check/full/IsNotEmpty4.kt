/*
 * Predicate object: false only when the input is null or empty.
 */
package com.dorlarex.riskctrl.risk_check.full

internal object IsNotEmpty4 : (String?) -> Boolean {
    override fun invoke(input: String?) = !input.isNullOrEmpty()
}
