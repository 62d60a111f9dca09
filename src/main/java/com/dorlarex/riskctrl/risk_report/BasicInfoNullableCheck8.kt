package com.dorlarex.riskctrl.risk_report

/**
 * Returns false for null or "", true otherwise.
 */
internal val basicInfoNullableCheck8 = { it: String? -> !it.isNullOrEmpty() }
