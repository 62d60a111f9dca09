/*
 * Predicate: a nullable string is filled unless null or empty.
 */
package com.dorlarex.riskctrl.risk_report

internal val ascriptionInstitutionFilled = { it: String? -> !it.isNullOrEmpty() }
