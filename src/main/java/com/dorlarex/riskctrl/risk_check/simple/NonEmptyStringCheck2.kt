/*
 * True only when the string is non-null and has at least one character.
 */
package com.dorlarex.riskctrl.risk_check.simple

internal object NonEmptyStringCheck2 : Function1<String?,Boolean>{
    override fun invoke(p1: String?): Boolean {
        return p1?.isNotEmpty() ?: false
    }
}
