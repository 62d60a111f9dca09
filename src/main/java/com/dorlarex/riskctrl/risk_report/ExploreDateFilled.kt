/*
 * Returns true when the nullable string holds at least one character.
 */
package com.dorlarex.riskctrl.risk_report

internal val exploreDateFilled = { it: String? -> !it.isNullOrEmpty() }
