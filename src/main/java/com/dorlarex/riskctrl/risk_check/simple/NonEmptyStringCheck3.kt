/*
 * Null and empty strings give false; any other string gives true.
 */
package com.dorlarex.riskctrl.risk_check.simple

internal object NonEmptyStringCheck3 : Function1<String?,Boolean>{
    override fun invoke(p1: String?): Boolean {
        return p1?.isNotEmpty() ?: false
    }
}
