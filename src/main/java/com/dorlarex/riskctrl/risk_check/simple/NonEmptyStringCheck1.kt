/*
 * Returns true only for a non-null string with at least one character.
 */
package com.dorlarex.riskctrl.risk_check.simple

internal object NonEmptyStringCheck1 : Function1<String?,Boolean>{
    override fun invoke(p1: String?): Boolean {
        return p1?.isNotEmpty() ?: false
    }
}
