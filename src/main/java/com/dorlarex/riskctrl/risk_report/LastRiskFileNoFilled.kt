package com.dorlarex.riskctrl.risk_report

/**
 * Null is rejected too, along with "".
 */
internal val lastRiskFileNoFilled = { it: String? -> !it.isNullOrEmpty() }
