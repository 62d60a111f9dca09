/*
 * Fetches the class list and opens a picker over it, with ClassCodeSelected as the selection
 * callback. An unsuccessful HTTP response, an empty list or any thrown call all end in the catch,
 * which turns the exception into a tip on the waiting dialog.
 */
package com.dorlarex.riskctrl.risk_report

import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.CustomNetException
import com.dorlarex.riskctrl.api.filterInvalidToken
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.common.WaitingDialog

internal suspend fun obtainClassCodeRequest(
    fragment: BasicInfoRiskReportFragment,
    dialog: WaitingDialog
) {
    try {
        val re = ApiClient.serviceShort.classCodeQuery()
        if (re.isSuccessful) {
            val resp = re.body()!!
            val errorMessage = resp.errorMessage
            if(!filterInvalidToken(errorMessage ?: "",fragment)) {
                dialog.dismiss()
            }
            // An empty or missing list counts as an error: the server's message is used when
            // present, otherwise the fixed fallback text.
            if (resp.dataList.isNullOrEmpty()) {
                throw CustomNetException(
                    if (errorMessage.isNullOrEmpty()) {
                        "没有请求到数据"
                    } else {
                        errorMessage
                    }
                )
            }
            dialog.dismiss()
            val classDialog = RiskClassFragmentDialog()
            classDialog.show(
                fragment.childFragmentManager,
                "RiskClassFragmentDialog",
                "投保险类",
                resp.dataList!!,
                ClassCodeSelected(fragment)
            )
        } else {
            // A plain Exception sends non-2xx responses through the same catch-side message
            // handling.
            throw Exception()
        }
    } catch (e: Exception) {
        dialog.showTip(e.processResponseException())
    }
}
