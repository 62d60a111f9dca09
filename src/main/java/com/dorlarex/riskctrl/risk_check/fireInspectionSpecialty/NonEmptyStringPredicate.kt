/*
 * Predicate object that accepts a string only when it is neither null nor empty.
 */
package com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty

import kotlin.jvm.internal.Lambda

object NonEmptyStringPredicate : Lambda<Boolean>(1), (String?) -> Boolean {
    override fun invoke(it: String?): Boolean  = !it.isNullOrEmpty()
}
