package com.dorlarex.riskctrl.risk_report.fire_danger_full

/**
 * True when the text is present and non-empty; isNullOrEmpty covers both failing cases.
 */
internal object RiskReportFireDangerFullFragmentOnViewCreated8 : Function1<String?, Boolean> {
    override fun invoke(p1: String?): Boolean = !p1.isNullOrEmpty()
}
