/*
 * Nullable string check: true only for non-null, non-empty text.
 */
package com.dorlarex.riskctrl.risk_report

internal val classCNameFilled = { it: String? -> !it.isNullOrEmpty() }
