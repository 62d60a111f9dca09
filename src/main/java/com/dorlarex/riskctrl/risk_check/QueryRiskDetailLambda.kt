/*
 * Fetches one risk check record by its number on the dialog's lifecycle scope and, when the reply
 * carries a riskCheckNo, builds a RiskCheckRequestVo and passes it to func. The class is itself a
 * function of WaitingDialog, so the dialog is supplied when it is invoked. Any exception thrown in
 * the coroutine reaches the CoroutineExceptionHandler, which shows it as a tip rather than
 * dismissing the dialog.
 */
package com.dorlarex.riskctrl.risk_check

import androidx.lifecycle.lifecycleScope
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.CustomNetException
import com.dorlarex.riskctrl.api.filterInvalidToken
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.commonn.data.RiskCheckRequestVo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class QueryRiskDetailLambda(
    private val riskCheckNo: String,
    private val fragment: BasicInfoRiskCheckFragment,
    private val func: (RiskCheckRequestVo) -> Unit
) : (WaitingDialog) -> Unit {
    override fun invoke(dialog: WaitingDialog) {
        // A Throwable that is not an Exception is replaced by a blank Exception before
        // processResponseException formats it.
        dialog.lifecycleScope.launch(CoroutineExceptionHandler { _, e ->
            dialog.showTip(processResponseException(e as? Exception ?: Exception()))
        }) {
            val reNest =
                ApiClient.serviceShort.queryRiskCheckByCheckNo(riskCheckNo)
            // A non-2xx response throws inside the launched coroutine; its handler shows the
            // message as a tip on the dialog, as QueryRiskFireReportLambda does.
            if (!reNest.isSuccessful) {
                throw Exception()
            }
            val it = reNest.body()!!
            if (!filterInvalidToken(it.statusText ?: "", fragment)) {
                dialog.dismiss()
            }
            // Both a null data and a null riskCheckNo inside data take the error branch, whose
            // message is statusText or a fixed retry text when statusText is empty.
            when (it.data?.riskCheckNo) {
                null -> throw CustomNetException(
                    if (it.statusText.isNullOrEmpty()) "请求失败, 请重试" else it.statusText!!
                )
                else -> {
                    val rk = RiskCheckRequestVo()
                    // Each list is set only when it is non-empty, so an empty or null list leaves
                    // rk's own field as constructed.
                    if (!it.data?.riskCheckVentureList.isNullOrEmpty()) {
                        rk.riskCheckVentureList = it.data?.riskCheckVentureList
                    }
                    if (!it.data?.riskCheckAssessList.isNullOrEmpty()) {
                        rk.riskCheckAssessList = it.data?.riskCheckAssessList
                    }
                    if (!it.data?.riskDcodeList.isNullOrEmpty()) {
                        rk.riskDcodeList = it.data?.riskDcodeList
                    }

                    // The `!!` holds because this branch is reached only when data.riskCheckNo was
                    // non-null.
                    rk.riskCheckMainVo = it.data!!.copy()

                    // insSerialNo comes from the fragment, not from the response.
                    rk.insSerialNo = fragment.insSerialNo
                    // func runs before dismiss, so the dialog stays up during the callback, and an
                    // exception from func goes to the handler as a tip.
                    func(rk)
                    dialog.dismiss()
                }
            }
        }
    }
}
