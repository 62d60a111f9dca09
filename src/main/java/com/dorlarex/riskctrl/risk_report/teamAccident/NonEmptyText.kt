/*
 * Predicate that is false for null or empty text and true otherwise, including whitespace.
 */
package com.dorlarex.riskctrl.risk_report.teamAccident

object NonEmptyText: (String?) -> Boolean {

    override fun invoke(it: String?): Boolean {
        return  !it.isNullOrEmpty()
    }
}
