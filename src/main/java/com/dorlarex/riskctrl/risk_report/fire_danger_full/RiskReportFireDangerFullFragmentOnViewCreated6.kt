package com.dorlarex.riskctrl.risk_report.fire_danger_full

/**
 * A predicate over nullable text that is false for null or length zero and true otherwise.
 */
internal object RiskReportFireDangerFullFragmentOnViewCreated6 : Function1<String?, Boolean> {
    override fun invoke(p1: String?): Boolean = p1 != null && p1.isNotEmpty()
}
