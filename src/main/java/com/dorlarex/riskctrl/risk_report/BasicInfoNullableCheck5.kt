package com.dorlarex.riskctrl.risk_report

/**
 * Despite the name, null is rejected here too, along with "".
 */
internal val basicInfoNullableCheck5 = { it: String? -> !it.isNullOrEmpty() }
