package com.dorlarex.riskctrl.risk_report

/**
 * Null and "" both give false; everything else gives true.
 */
internal val basicInfoNullableCheck6 = { it: String? -> !it.isNullOrEmpty() }
