/*
 * Posts a fire inspection query and launches one of two tab activities through the web fragment's
 * result launcher, choosing by a three-character code inside the file number. The request body
 * wraps riskFileNo under the key riskCheckNo. The dialog is closed after any successful HTTP
 * response, whether or not an activity started.
 */
package com.dorlarex.riskctrl.risk_check

import android.content.Intent
import androidx.core.os.bundleOf
import com.alibaba.fastjson.JSONObject
import com.hjq.toast.ToastUtils
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty.FireInspectionSpecialtyTabActivity
import com.dorlarex.riskctrl.risk_check.fireInspectionStandard.FireInspectionStandardTabActivity

/**
 * Loads the fire inspection record for riskFileNo and opens the specialty ("039") or standard
 * ("040") tab activity, passing type as "isEdit". A failure is shown as a tip on dialog.
 */
suspend fun queryRiskFireByRiskNo(
    riskFileNo: String,
    dialog: WaitingDialog,
    type: Int,
    web: RiskCheckQueryWeb
) {
    try {
    val jsob = JSONObject()
    jsob.put("riskCheckNo", riskFileNo)
    val body = ApiClient.getBody(jsob)
    val resp = ApiClient.serviceShort.queryRiskFireReport(body)
    if (resp.isSuccessful) {
        val dataBean = resp.body()!!
        if (dataBean.data != null) {
            //按riskFileNo第5至7位（否则第2至4位）区分专业版(039)和标准版(040)
            if (riskFileNo.substring(5,8)=="039"){
                web.startRiskReportTemplateActivityForResult.launch(Intent(dialog.requireContext(), FireInspectionSpecialtyTabActivity::class.java).putExtras(bundleOf("bean" to dataBean.data, "isEdit" to type)))
            }else if (riskFileNo.substring(5,8)=="040"){
                web.startRiskReportTemplateActivityForResult.launch(Intent(dialog.requireContext(), FireInspectionStandardTabActivity::class.java).putExtras(bundleOf("bean" to dataBean.data, "isEdit" to type)))
            }else{
                // This is checked only when indices 5 to 7 match neither code; if indices 2 to 4
                // match neither either, no activity is launched.
                if (riskFileNo.substring(2,5)=="039"){
                    web.startRiskReportTemplateActivityForResult.launch(Intent(dialog.requireContext(), FireInspectionSpecialtyTabActivity::class.java).putExtras(bundleOf("bean" to dataBean.data, "isEdit" to type)))
                }else if (riskFileNo.substring(2,5)=="040"){
                    web.startRiskReportTemplateActivityForResult.launch(Intent(dialog.requireContext(), FireInspectionStandardTabActivity::class.java).putExtras(bundleOf("bean" to dataBean.data, "isEdit" to type)))
                }
            }
        } else {
            // A response without data shows a toast with statusText, or a login prompt when that
            // is null, instead of opening anything.
            ToastUtils.show("${dataBean.statusText?: "请您先进行登录操作!"}")
        }
        dialog.dismiss()
    } else {
        throw Exception()
    }
    } catch (e: Exception) {
        dialog.showTip(processResponseException(e))
    }
}
