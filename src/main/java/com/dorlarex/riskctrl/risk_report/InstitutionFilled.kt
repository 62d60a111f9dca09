/*
 * Filled check for a nullable string: rejects null and empty.
 */
package com.dorlarex.riskctrl.risk_report

internal val institutionFilled = { it: String? -> !it.isNullOrEmpty() }
