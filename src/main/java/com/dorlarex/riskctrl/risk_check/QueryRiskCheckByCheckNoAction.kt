/*
 * Fetches one risk check record by its number inside a waiting dialog's lifecycle scope and turns
 * the reply into a RiskCheckRequestVo. It then shows a read-only fragment or navigates to a detail
 * screen, chosen by the record's check model and the type flag. The class is a function from
 * WaitingDialog to Unit, so the dialog calls it with itself. Any exception ends as a tip shown on
 * that dialog.
 */
package com.dorlarex.riskctrl.risk_check

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.CustomNetException
import com.dorlarex.riskctrl.api.filterInvalidToken
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.commonn.data.RiskCheckRequestVo
import com.dorlarex.riskctrl.risk_check.read_only.RiskCheckFullReadOnlyFragment
import com.dorlarex.riskctrl.risk_check.read_only.RiskCheckSimpleReadOnlyFragment
import kotlinx.coroutines.launch

internal class QueryRiskCheckByCheckNoAction(
    private val riskCheckNo: String,
    private val web: RiskCheckQueryWeb,
    private val type: Int // 1=弹出只读页面 2=导航到详情页面
) : (WaitingDialog) -> Unit {
    override fun invoke(dialog: WaitingDialog) {
        // The coroutine belongs to the dialog's lifecycle, so it is cancelled once the dialog's
        // lifecycle is destroyed.
        val scope = dialog.lifecycleScope
        scope.launch {
            try {
                val reNest = ApiClient.serviceShort.queryRiskCheckByCheckNo(riskCheckNo)
                // A non-successful HTTP response throws a plain Exception, which the catch below
                // turns into a tip.
                if (!reNest.isSuccessful) throw Exception()
                // A null body throws NullPointerException, which is caught the same way.
                val itNest = reNest.body()!!
                // A null error message is passed as an empty string; when the check returns false
                // the dialog is dismissed, but the code below still runs.
                if (filterInvalidToken(itNest.errorMessage?:"", web).not()) {
                    dialog.dismiss()
                }
                val itNestData = itNest.data
                // A reply without riskCheckNo is handled as a failure in the else branch.
                if (itNestData?.riskCheckNo != null) {
                    // 封装模型
                    val rk = RiskCheckRequestVo()
                    // Null or empty lists are skipped, so rk keeps its own default values for
                    // them.
                    if (itNestData.riskCheckVentureList?.isNotEmpty() == true) rk.riskCheckVentureList = itNestData.riskCheckVentureList
                    if (itNestData.riskCheckAssessList?.isNotEmpty() == true) rk.riskCheckAssessList = itNestData.riskCheckAssessList
                    if (itNestData.riskDcodeList?.isNotEmpty() == true) rk.riskDcodeList = itNestData.riskDcodeList
                    rk.riskCheckMainVo = itNestData.copy()
                    rk.riskReportPicSwitch = itNestData.riskReportPicSwitch
                    rk.shortCheckComCName = itNestData.shortCheckComCName
                    rk.serviceScopeCName = itNestData.serviceScopeCName
                    rk.serviceScope = itNestData.serviceScope

                    // Only "001" (full) and "002" (simple) lead anywhere, and only for type 1 or
                    // 2; any other value shows nothing, yet the dialog is still dismissed below.
                    when(itNestData.checkModel){
                        "001" -> {
                            if (type == 1) {
                                val fragment = RiskCheckFullReadOnlyFragment()
                                fragment.show(web.childFragmentManager, "RiskCheckFullReadOnlyFragment", rk)
                            } else if (type == 2) {
                                dialog.findNavController().navigate(R.id.risk_check_detail_full_fragment, bundleOf(
                                        "RISK_CHECK_REQUEST_VO" to rk, "TYPE" to 2))
                            }
                        }
                        "002" -> {
                            if (type == 1) {
                                val fragment = RiskCheckSimpleReadOnlyFragment()
                                fragment.show(web.childFragmentManager, "RiskCheckSimpleReadOnlyFragment", rk)
                            } else if (type == 2) {
                                dialog.findNavController().navigate(R.id.risk_check_detail_simple_fragment, bundleOf(
                                        "RISK_CHECK_REQUEST_VO" to rk, "TYPE" to 2))
                            }
                        }
                    }
                    // Dismissal comes after the fragment is shown or the navigation is issued.
                    dialog.dismiss()
                } else {
                    // A non-empty server message is used; otherwise a fixed retry prompt is shown.
                    throw CustomNetException(
                        if (itNest.errorMessage.isNullOrEmpty()) "请求失败，请重试" else itNest.errorMessage!!
                    )
                }
            } catch (e: Exception) {
                dialog.showTip(processResponseException(e))
            }
        }
    }
}
