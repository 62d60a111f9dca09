/*
 * Callback run when a class is picked: it stores the trimmed code and name on screen and in
 * riskReportMainVo, then clears the kind fields.
 */
package com.dorlarex.riskctrl.risk_report

import android.text.TextUtils

internal class ClassCodeSelected(
    private val fragment: BasicInfoRiskReportFragment
) : (String, String) -> Unit {

    override fun invoke(code: String, name: String) {
        fragment.classCNameEClick.updateValue(name.trim())
        fragment.riskReportMainVo.classCode = code.trim()
        fragment.riskReportMainVo.classCName = name.trim()
        // a new class invalidates the previously chosen kind
        fragment.riskCNameEClick.updateValue("")
        fragment.riskReportMainVo.riskCName = ""
        fragment.riskReportMainVo.riskCode = ""
        // The model is also reset, but only while insSerialNo is null or empty; otherwise the
        // current model is kept.
        if (TextUtils.isEmpty(fragment.insSerialNo)) {
            fragment.riskModelSc.updateValue("")
            fragment.riskReportMainVo.riskModel = ""
        }
    }
}
