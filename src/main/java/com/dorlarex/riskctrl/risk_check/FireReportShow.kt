/*
 * Opens a passed fire report or a fire inspection from the risk check's basic info. A report code
 * picks one of two read-only fragments, shown in the fragment's child manager, and a check model
 * picks one of two tab activities, started for editing.
 */
package com.dorlarex.riskctrl.risk_check

import android.content.Intent
import androidx.core.os.bundleOf
import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty.FireInspectionSpecialtyTabActivity
import com.dorlarex.riskctrl.risk_check.fireInspectionStandard.FireInspectionStandardTabActivity
import com.dorlarex.riskctrl.risk_report.read_only.fire_danger_full.FireDangerFullReadOnlyFragment
import com.dorlarex.riskctrl.risk_report.read_only.fire_danger_simple.FireDangerSimpleReadOnlyFragment

/** A passed fire report of an inspection (006 full, 007 simple), read-only as an inspection report. */
internal fun showFireReport(report: RiskInsRiskReportVo, code: String, fragment: BasicInfoRiskCheckFragment) {
    // Codes other than "006" and "007" show nothing.
    when (code) {
        "006" -> FireDangerFullReadOnlyFragment()
            .show(fragment.childFragmentManager, "FireDangerFullReadOnlyFragment", report, 1, 2)
        "007" -> FireDangerSimpleReadOnlyFragment()
            .show(fragment.childFragmentManager, "FireDangerSimpleReadOnlyFragment", report, 1, 2)
    }
}

/** The fire inspection of model 039 (professional) or 040 (standard), opened for editing in its tab activity. */
internal fun showFireCheckReport(fireVo: QueryProfessionalFireByNoVO, checkModel: String, fragment: BasicInfoRiskCheckFragment) {
    // Any other model returns before an intent is built, so nothing starts.
    val host = when (checkModel) {
        "039" -> FireInspectionSpecialtyTabActivity::class.java
        "040" -> FireInspectionStandardTabActivity::class.java
        else -> return
    }
    // The extras use the keys the tab activity reads: the report as "bean", "isEdit" 1 so it can
    // be changed, and "isVerify" 0 so it isn't opened as the audit.
    fragment.startActivity(
        Intent(fragment.requireContext(), host).putExtras(bundleOf("bean" to fireVo, "isEdit" to 1, "isVerify" to 0))
    )
}
