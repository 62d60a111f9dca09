/*
 * Posts a JSON body whose riskCheckNo key holds riskFileNo to the fire report endpoint, then hands
 * the returned data to func. A thrown request or a non-2xx status only dismisses the dialog.
 * Otherwise the dialog is dismissed before the body is read, and a null data shows a toast instead
 * of calling func.
 */
package com.dorlarex.riskctrl.risk_check

import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.hjq.toast.ToastUtils
import com.dorlarex.model.dto.risk.report.request.QueryProfessionalFireByNoVO
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.common.WaitingDialog
import kotlinx.coroutines.launch

internal class QueryRiskFireByRiskNoLambda(
    private val riskFileNo: String,
    private val func: (QueryProfessionalFireByNoVO) -> Unit
) : (WaitingDialog) -> Unit {
    override fun invoke(dialog: WaitingDialog) {
        dialog.lifecycleScope.launch {
            val jsob = JSONObject()
            jsob.put("riskCheckNo", riskFileNo)
            // The launch has no exception handler, so request failures are caught here and end the
            // coroutine quietly.
            val resp = try {
                ApiClient.serviceShort.queryRiskFireReport(
                    ApiClient.getBody(jsob)
                )
            } catch (e: Exception) {
                dialog.dismiss()
                return@launch
            }
            if (!resp.isSuccessful) {
                dialog.dismiss()
                return@launch
            }
            dialog.dismiss()
            resp.body()!!.apply {
                when (data) {
                    // When statusText is null, the toast falls back to a fixed login prompt.
                    null -> ToastUtils.show(this.statusText ?: "请您先进行登录操作!")
                    else -> func(data!!)
                }
            }
        }

    }
}
