/*
 * Saves the basic risk report input and passes the returned file number to the caller's function.
 * Any failure is caught and shown as a tip on the waiting dialog, whether it is an HTTP error, a
 * missing body or a reply without a file number.
 */
package com.dorlarex.riskctrl.risk_report

import com.blankj.utilcode.util.ToastUtils
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.CustomNetException
import com.dorlarex.riskctrl.api.filterInvalidToken
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo

class SaveRiskInsAndQueryDetailTask(
    private val fragment: BasicInfoRiskReportFragment,
    private val dialog: WaitingDialog,
    private val func: (String) -> Unit
) {
    suspend operator fun invoke() {
        try {
            val req = RiskInsRiskReportVo()
            req.riskReportMainVo = fragment.riskReportMainVo
            // On each list of the new request, if the list is present, its first entry's
            // multi-choice fields are set to an empty JSON array. An empty list would throw here
            // and end in the catch below.
            req.riskReportConstructList?.get(0)?.constructBuild = "[]"
            req.riskReportConstructList?.get(0)?.fireproofingType = "[]"
            req.riskReportProtectionList?.get(0)?.fireEquipType = "[]"
            req.riskReportProtectionList?.get(0)?.selfExtArea = "[]"
            req.riskReportProtectionList?.get(0)?.waterFacility = "[]"
            req.insSerialNo = fragment.insSerialNo
            if (fragment.isAcceptedReportEnter()) {
                req.riskSurveyId = fragment.riskSurveyId
                req.riskReportMainVo?.insuredCode = fragment.acceptedReport?.organizationCode ?: ""
            }
            val re = ApiClient.serviceShort.saveRiskInsDetailInput(
                req
            )
            if (!re.isSuccessful) throw Exception()
            val resp = re.body()!!
            if (!filterInvalidToken(resp.errorMessage ?: "",fragment))
                dialog.dismiss()
            if (resp.riskFileNo.isNullOrEmpty()) throw
            CustomNetException(if (resp.errorMessage.isNullOrEmpty()) "请求失败，请重试" else resp.errorMessage!!)
            dialog.dismiss()

            // When the entry comes from an accepted report and isMobileModleFlag is not "1", the
            // user sees a toast and is sent back, and func is not called.
            if (fragment.isAcceptedReportEnter() && resp.isMobileModleFlag != "1") {
                ToastUtils.showShort("当前类型模板暂不支持移动端录入")
                fragment.onback()
            } else {
                func(resp.riskFileNo!!)
            }

        } catch (e: Exception) {
            dialog.showTip(processResponseException(e))
        }
    }
}
