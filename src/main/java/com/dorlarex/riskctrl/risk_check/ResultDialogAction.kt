/*
 * Acts as the callback a WaitingDialog runs: in that dialog's lifecycle scope it fetches the risk
 * check for the page's check number and repackages it into a RiskCheckRequestVo for the score
 * dialog. It then closes the info dialog and the waiting dialog. On any failure both stay open and
 * the waiting dialog shows a tip.
 */
package com.dorlarex.riskctrl.risk_check

import androidx.lifecycle.lifecycleScope

import com.afollestad.materialdialogs.MaterialDialog
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.CustomNetException
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.commonn.data.RiskCheckRequestVo

import kotlinx.coroutines.launch

/**
 * Loads the risk check for the page's check number, builds a request from it and
 * shows its score dialog, or a tip on the waiting dialog when the request fails.
 */
class ResultDialogAction(
    private val web: RiskCheckQueryWeb,
    private val showInfoDialog: MaterialDialog
) : (WaitingDialog) -> Unit {
    override fun invoke(waitingDialog: WaitingDialog) {
        waitingDialog.lifecycleScope.launch {
            try {
                val reNest = ApiClient.serviceShort.queryRiskCheckByCheckNo(
                    riskCheckNo = web.riskCheckNo
                )
                if (reNest.isSuccessful) {
                    val itNest = reNest.body()!!
                    // A result counts as found only when data exists and carries a check number.
                    // Otherwise the server's non-empty error message, or the fixed fallback text,
                    // becomes the failure.
                    if (itNest.data != null && itNest.data!!.riskCheckNo != null) {
                        val rk = RiskCheckRequestVo()
                        // Each of the three lists is copied over only when it is non-empty. A null
                        // or empty list leaves that field as the new RiskCheckRequestVo set it.
                        if (itNest.data!!.riskCheckVentureList?.isNotEmpty() == true) {
                            rk.riskCheckVentureList = itNest.data!!.riskCheckVentureList
                        }
                        if (itNest.data!!.riskCheckAssessList?.isNotEmpty() == true) {
                            rk.riskCheckAssessList = itNest.data!!.riskCheckAssessList
                        }
                        if (itNest.data!!.riskDcodeList?.isNotEmpty() == true) {
                            rk.riskDcodeList = itNest.data!!.riskDcodeList
                        }
                        // The main record is a copy, so later assignments to its fields do not
                        // change the response's data object.
                        rk.riskCheckMainVo = itNest.data!!.copy()
                        val dialog = ScoreShowFragmentDialog()
                        dialog.show(
                            web.childFragmentManager,
                            "ScoreShowFragmentDialog",
                            rk
                        )
                        // Both dialogs close only after the score dialog is shown; the catch below
                        // dismisses neither.
                        showInfoDialog.dismiss()
                        waitingDialog.dismiss()
                    } else {
                        throw CustomNetException(
                            itNest.errorMessage?.takeIf { it.isNotEmpty() }
                                ?: "请求失败，请重试"
                        )
                    }
                } else {
                    // An unsuccessful HTTP status throws here so that it ends in the same tip
                    // path.
                    throw Exception()
                }
            } catch (e: Exception) {
                waitingDialog.showTip(e.processResponseException())
            }
        }
    }


}
