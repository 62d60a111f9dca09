/*
 * Predicate: non-null, non-empty strings count as filled, nothing else.
 */
package com.dorlarex.riskctrl.risk_report

internal val insuredNameFilled = { it: String? -> !it.isNullOrEmpty() }
