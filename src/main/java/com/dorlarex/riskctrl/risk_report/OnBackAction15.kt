package com.dorlarex.riskctrl.risk_report

/**
 * Same as onBackAction14: calls onback() on the receiving fragment.
 */
internal val onBackAction15: BasicInfoRiskReportFragment.() -> Unit = { this.onback() }
