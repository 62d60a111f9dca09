/*
 * Loads a risk report by file number inside the dialog's lifecycle scope and passes the whole
 * response to func. Success means riskReportMainVo carries a non-empty riskFileNo. Every failure
 * is shown as a tip on the dialog through the surrounding try/catch: a non-2xx status, a missing
 * file number, or an exception from func itself.
 */
package com.dorlarex.riskctrl.risk_check

import androidx.lifecycle.lifecycleScope
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.CustomNetException
import com.dorlarex.riskctrl.api.filterInvalidToken
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import kotlinx.coroutines.launch

internal class QueryRiskFireReportLambda(
    private val riskFileNo: String,
    private val fragment: BasicInfoRiskCheckFragment,
    private val func: (RiskInsRiskReportVo) -> Unit
) : (WaitingDialog) -> Unit {
    override fun invoke(dialog: WaitingDialog) {
        dialog.lifecycleScope.launch {
            try {
                val reNest = ApiClient.serviceShort.queryRiskReport(riskFileNo)
                if (!reNest.isSuccessful) {
                    throw Exception()
                }
                val it = reNest.body()!!
                // Here errorMessage, not statusText, is what the token filter checks.
                if (!filterInvalidToken(it.errorMessage ?: "", fragment)) {
                    dialog.dismiss()
                }
                // A null riskReportMainVo, a null riskFileNo and an empty one all count as empty
                // and take the error branch.
                when (it.riskReportMainVo?.riskFileNo.isNullOrEmpty()) {
                    true -> throw CustomNetException(
                        if (it.errorMessage.isNullOrEmpty()) "请求失败，请重试" else it.errorMessage!!
                    )
                    false -> {
                        func(it)
                        dialog.dismiss()
                    }
                }

            } catch (e: Exception) {
                dialog.showTip(
                    processResponseException(e)
                )
            }
        }
    }
}
