/*
 * Predicate that counts a nullable string as filled when non-empty.
 */
package com.dorlarex.riskctrl.risk_report

internal val ascriptionCompanyFilled = { it: String? -> !it.isNullOrEmpty() }
