/*
 * Callback for a chosen kind: it stores the trimmed kind code and name and rebuilds fragment.map
 * from the dictionary response captured when the dialog opened. While insSerialNo is empty, it
 * also clears the model and drops one template for certain kind codes.
 */
package com.dorlarex.riskctrl.risk_report

import android.text.TextUtils
import com.dorlarex.model.data.ModelMapResponse
import com.dorlarex.model.response.ResponseModel

internal class KindCodeSelected(
    private val fragment: BasicInfoRiskReportFragment,
    private val modelRe: ResponseModel<MutableList<ModelMapResponse?>?>,
) : (String, String) -> Unit {
    override fun invoke(code: String, name: String) {
        fragment.riskCNameEClick.updateValue(name.trim())
        fragment.riskReportMainVo.riskCName = (name.trim())
        fragment.riskReportMainVo.riskCode = (code.trim())
        // The map is rebuilt from scratch, so a template removed for an earlier kind comes back;
        // null entries are skipped, and a repeated name keeps the last code.
        fragment.map.clear()
        modelRe.data?.filterNotNull()?.forEach {
            fragment.map[it.name!!] = it.code!!
        }
        if (TextUtils.isEmpty(fragment.insSerialNo)) {
            fragment.riskModelSc.updateValue("")
            fragment.riskReportMainVo.riskModel = ""
            // certain risk codes are not offered one of the templates
            if (listOf("QAO", "QDF", "QAN", "QUA", "QEH").contains(fragment.riskReportMainVo.riskCode!!)) {
                fragment.map.remove("企财险标准风勘模板2023版(机损)")
            } else if (listOf("QED", "QDN", "QDT", "QSD").contains(fragment.riskReportMainVo.riskCode!!)) {
                fragment.map.remove("营业中断专用风控模版")
            }
        }
    }
}
