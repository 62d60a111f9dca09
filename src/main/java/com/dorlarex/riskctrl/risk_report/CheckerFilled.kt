/*
 * Treats the nullable string as filled only when non-null and non-empty.
 */
package com.dorlarex.riskctrl.risk_report

internal val checkerFilled = { it: String? -> !it.isNullOrEmpty() }
