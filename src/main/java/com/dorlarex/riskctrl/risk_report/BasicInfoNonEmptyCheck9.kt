package com.dorlarex.riskctrl.risk_report

/**
 * Rejects only null and the empty string.
 */
internal val basicInfoNonEmptyCheck9 = { it: String? -> !it.isNullOrEmpty() }
