/*
 * Saves the basic-info form held by the fragment and then loads the resulting inspection, either
 * as a fire detail or through QueryRiskDetailLambda. Both entry points call saveRiskInsBasicInfo
 * first, which posts fragment.saveBasicInfoReqData and, when an insurance serial number is set,
 * also saves the checker code and name as server info. Any exception from either step becomes a
 * tip on the shared WaitingDialog instead of propagating.
 */
package com.dorlarex.riskctrl.risk_check

import android.text.TextUtils

import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.CustomNetException
import com.dorlarex.riskctrl.api.filterInvalidToken
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.commonn.data.RiskCheckRequestVo
import com.dorlarex.riskctrl.commonn.data.SaveServerInfoModel

internal suspend fun saveRiskInsAndQueryFireDetail(
    fragment: BasicInfoRiskCheckFragment,
    dialog: WaitingDialog,
    code: String
) {
    try {
        // Only the riskCheckNo returned by the save and the fragment's serial number are filled in
        // before the request goes to queryFireDetail with code.
        val rk = RiskCheckRequestVo()
        rk.riskCheckMainVo.riskCheckNo = saveRiskInsBasicInfo(fragment, dialog)
        rk.insSerialNo = fragment.insSerialNo
        fragment.queryFireDetail(rk, code)
    } catch (e: Exception) {
        dialog.showTip(e.processResponseException())
    }
}

/**
 * Saves basic info, then loads the saved inspection and hands it to callback (the form of its
 * model); any failure shows a tip on the dialog.
 */
internal suspend fun saveRiskInsAndQueryDetail(
    fragment: BasicInfoRiskCheckFragment,
    dialog: WaitingDialog,
    callback: (RiskCheckRequestVo) -> Unit
) {
    try {
        val riskCheckNo = saveRiskInsBasicInfo(fragment, dialog)
        QueryRiskDetailLambda(riskCheckNo, fragment, callback)(dialog)
    } catch (e: Exception) {
        dialog.showTip(e.processResponseException())
    }
}

/** Saves basic info (and the server info of an insurance serial number); returns the new riskCheckNo. */
private suspend fun saveRiskInsBasicInfo(fragment: BasicInfoRiskCheckFragment, dialog: WaitingDialog): String {
    val re = ApiClient.serviceShort.saveBasicInfo(fragment.saveBasicInfoReqData)
    // A non-2xx HTTP response throws a bare Exception, which reaches the caller's catch and ends
    // up as a dialog tip.
    if (!re.isSuccessful) {
        throw Exception()
    }
    val respData = re.body()!!
    // The dialog is dismissed only when filterInvalidToken returns false for the status text
    // (empty when null); the save continues in either case.
    if (!(respData.statusText ?: "").filterInvalidToken(fragment)) {
        dialog.dismiss()
    }
    // A missing riskCheckNo aborts with the server status text, or the default retry message when
    // that text is null or empty.
    if (respData.data?.riskCheckNo == null) {
        throw CustomNetException(respData.statusText.takeIf { !it.isNullOrEmpty() } ?: "请求失败, 请重试")
    }
    if (!TextUtils.isEmpty(fragment.insSerialNo)) {
        val reqModel = SaveServerInfoModel()
        reqModel.insSerialNo = fragment.insSerialNo
        reqModel.serverCode = fragment.saveBasicInfoReqData.riskCheckMainVo.checker
        reqModel.serverName = fragment.saveBasicInfoReqData.riskCheckMainVo.checkerName
        val saveRe = ApiClient.serviceShort.saveServerInfo(reqModel)
        // An unsuccessful HTTP response from saveServerInfo does not throw; only a successful one
        // whose status is null or not "0" does.
        if (saveRe.isSuccessful) {
            val body = saveRe.body()!!
            if (body.status == null || body.status != "0") {
                throw CustomNetException(body.errorMessage ?: "保存失败, 请重试")
            }
        }
    }
    // Both non-null assertions are backed by the riskCheckNo check above.
    return respData.data!!.riskCheckNo!!
}
