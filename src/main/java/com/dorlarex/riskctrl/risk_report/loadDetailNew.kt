/*
 * A suspend version of the report-detail query that uses queryRiskReportNew. The caller supplies
 * the coroutine. The response's data goes to func, and the dialog is dismissed or shows an error
 * tip.
 */
package com.dorlarex.riskctrl.risk_report

import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.CustomNetException
import com.dorlarex.riskctrl.api.filterInvalidToken
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.common.WaitingDialog

suspend fun loadDetailNew(riskFileNo: String, fragment: BasicInfoRiskReportFragment, dialog: WaitingDialog, func: (RiskReportMainNewDTO) -> Unit){
    try {
        val reNest = ApiClient.serviceShort.queryRiskReportNew(riskFileNo)
        if (reNest.isSuccessful) {
            reNest.body()!!
        } else {
            throw Exception()
        }.apply {
            //过期重新登录
            if (!filterInvalidToken(errorMessage ?: "", fragment)) {
                // This dismiss happens when filterInvalidToken returns false, and the code carries
                // on past it.
                dialog.dismiss()
            }
            // A null baseInfo or an empty riskFileNo means "no data", and the error message falls
            // back to fixed text.
            if (data.baseInfo?.riskFileNo.isNullOrEmpty()) {
                //判定无数据
                throw CustomNetException(
                        if (errorMessage.isNullOrEmpty()) "请求失败，请重试" else errorMessage!!)
            }
            // func gets data before the dismiss, so an exception from func ends up as a tip.
            func.invoke(data)
            dialog.dismiss()
        }
    } catch (e: Exception) {
        dialog.showTip(processResponseException(e))
    }
}
