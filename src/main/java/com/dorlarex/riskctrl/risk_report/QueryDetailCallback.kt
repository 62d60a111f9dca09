/*
 * Queries the full risk report for one file number while a waiting dialog is shown. The response
 * is passed to func only when it holds a report with a file number. HTTP failures, empty results
 * and exceptions thrown by func all end with a tip in the dialog.
 */
package com.dorlarex.riskctrl.risk_report

import androidx.lifecycle.lifecycleScope
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.CustomNetException
import com.dorlarex.riskctrl.api.filterInvalidToken
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import kotlinx.coroutines.launch

class QueryDetailCallback(private val riskFileNo: String,
                          private val fragment: BasicInfoRiskReportFragment,
                          private val func: (RiskInsRiskReportVo) -> Unit) : (WaitingDialog) -> Unit {

    override fun invoke(dialog: WaitingDialog) {
        dialog.lifecycleScope.launch {
            try {
                val reNest = ApiClient.serviceShort.queryRiskReport(riskFileNo)
                if (reNest.isSuccessful) {
                    reNest.body()!!
                } else {
                    throw Exception()
                }.apply {
                    //过期重新登录
                    if (!filterInvalidToken(errorMessage ?: "", fragment)) {
                        // The dialog is dismissed whenever filterInvalidToken returns false, but
                        // the code still goes on to the data check below.
                        dialog.dismiss()
                    }
                    // A missing riskReportMainVo or an empty file number is treated as "no data".
                    if (riskReportMainVo?.riskFileNo.isNullOrEmpty()) {
                        //判定无数据
                        throw CustomNetException(
                                if (errorMessage.isNullOrEmpty()) "请求失败，请重试" else errorMessage!!)
                    }
                    //成功
                    func.invoke(this)
                    // func runs before the dismiss, so an exception thrown by func shows as a tip
                    // instead.
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                dialog.showTip(processResponseException(e))
            }
        }
    }
}
