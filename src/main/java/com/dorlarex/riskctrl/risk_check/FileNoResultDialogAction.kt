/*
 * Acts as the callback a WaitingDialog runs: in that dialog's lifecycle scope it fetches the risk
 * report for the page's file number and opens the score dialog with it, or leaves the waiting
 * dialog up showing an error tip.
 */
package com.dorlarex.riskctrl.risk_check

import androidx.lifecycle.lifecycleScope

import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.CustomNetException
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.risk_report.ScoreShowFragmentDialog

import kotlinx.coroutines.launch

/**
 * Loads the risk report for the page's file number and shows its score dialog,
 * or a tip on the waiting dialog when the request fails.
 */
class FileNoResultDialogAction (
    private val web: RiskCheckQueryWeb

) : (WaitingDialog) -> Unit {
    override fun invoke(waitingDialog: WaitingDialog) {
        waitingDialog.lifecycleScope.launch {
            try {
                val reNest = ApiClient.serviceShort.queryRiskReport(riskFileNo = web.riskFileNo)
                if (reNest.isSuccessful) {
                    val itNest = reNest.body()!!
                    // A report counts as found only when its main record has a non-empty file
                    // number; a null or empty one goes to the error branch.
                    if (itNest.riskReportMainVo?.riskFileNo?.isNotEmpty() == true) {
                        val dialog = ScoreShowFragmentDialog()
                        dialog.show(
                            web.childFragmentManager,
                            "ScoreShowFragmentDialog",
                            itNest
                        )
                        // This is dismissed only after the score dialog is shown, so on any
                        // failure the waiting dialog stays open to show the tip.
                        waitingDialog.dismiss()
                    } else {
                        throw CustomNetException(
                            itNest.errorMessage?.takeIf { it.isNotEmpty() }
                                ?: "请求失败，请重试"
                        )
                    }
                } else {
                    throw Exception()
                }
            } catch (e: Exception) {
                waitingDialog.showTip(processResponseException(e))
            }
        }
    }
}
