package com.dorlarex.riskctrl.risk_report

/**
 * Same as onBackPressedConfirmed: calls onback() on the receiving fragment.
 */
internal val onNavigationBackConfirmed: BasicInfoRiskReportFragment.() -> Unit = { this.onback() }
