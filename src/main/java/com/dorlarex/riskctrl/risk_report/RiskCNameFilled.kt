/*
 * Nullable string counts as filled only when non-empty and non-null.
 */
package com.dorlarex.riskctrl.risk_report

internal val riskCNameFilled = { it: String? -> !it.isNullOrEmpty() }
