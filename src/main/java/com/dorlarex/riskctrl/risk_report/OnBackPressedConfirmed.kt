/*
 * Receiver lambda so confirmation callbacks can invoke the fragment's onback.
 */
package com.dorlarex.riskctrl.risk_report

internal val onBackPressedConfirmed: BasicInfoRiskReportFragment.() -> Unit = { this.onback() }
