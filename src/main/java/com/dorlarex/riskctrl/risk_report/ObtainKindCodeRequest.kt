/*
 * Follows the same flow as the class request, but for the kinds under classCode. Both the kind
 * list and the data dictionary are fetched before anything is checked, and the dictionary response
 * goes to KindCodeSelected to build the template map.
 */
package com.dorlarex.riskctrl.risk_report

import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.CustomNetException
import com.dorlarex.riskctrl.api.filterInvalidToken
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.common.WaitingDialog

internal suspend fun obtainKindCodeRequest(
    classCode: String,
    fragment: BasicInfoRiskReportFragment,
    dialog: WaitingDialog
) {
    try {
        val re = ApiClient.serviceShort.riskCodeQuery(classCode)
        // This runs after the kind call, one after the other. modelRe is passed on as-is, and
        // KindCodeSelected reads only its data, treating null as no templates.
        val modelRe = ApiClient.serviceShort.queryDataDictionaryMap()
        if (re.isSuccessful) {
            val resp = re.body()!!
            val errorMessage = resp.errorMessage
            if(!filterInvalidToken(errorMessage ?: "",fragment)) {
                dialog.dismiss()
            }
            // As with classes, an empty list throws CustomNetException carrying the server message
            // or the fallback text, which the catch shows as a tip.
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
                "投保险种",
                resp.dataList!!,
                KindCodeSelected(fragment, modelRe)
            )
        } else {
            throw Exception()
        }
    } catch (e: Exception) {
        dialog.showTip(e.processResponseException())
    }
}
