/*
 * Fetches the address saved under an earlier risk file and copies it into the fragment's report. A
 * WaitingDialog calls invoke, which runs the request in a coroutine. If the request works, the
 * fields are written to riskReportMainVo and the dialog is dismissed. Any failure leaves the
 * dialog open with a tip built by processResponseException.
 */
package com.dorlarex.riskctrl.risk_report

import androidx.lifecycle.lifecycleScope
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.CustomNetException
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.common.WaitingDialog
import kotlinx.coroutines.launch

class AddressQueryCallback(private val lastRiskFileNo: String,
                           private val fragment: BasicInfoRiskReportFragment) : (WaitingDialog) -> Unit {

    override fun invoke(dialog: WaitingDialog) {
        // The coroutine lives in the dialog's lifecycleScope, so the request is cancelled when the
        // dialog's lifecycle ends.
        dialog.lifecycleScope.launch {
            try {
                val re = ApiClient.serviceShort.queryAddressByRiskFileNo(lastRiskFileNo)
                // A non-successful HTTP status throws a plain Exception, and a null body throws
                // from the !! operator; the catch block handles both.
                if (re.isSuccessful) {
                    re.body()!!
                } else {
                    throw Exception()
                }.apply response@{
                    // A null or empty riskFileNo in the body counts as "no address found". The
                    // server's errorMessage is shown if it has text; otherwise a fixed fallback
                    // message is used.
                    if (riskFileNo.isNullOrEmpty()) {
                        throw CustomNetException(
                                if (errorMessage.isNullOrEmpty()) "请求失败，请重试" else errorMessage!!)
                    }
                    // copy the queried address into the report, empty where missing
                    fragment.riskReportMainVo.apply {
                        // Inside the nested apply, plain `this` is riskReportMainVo, so the
                        // response label is needed to read the response's own fields. Every null
                        // becomes "".
                        addressProvince = this@response.addressProvince ?: ""
                        addressProvinceCode = this@response.addressProvinceCode ?: ""
                        addressCityCode = this@response.addressCityCode ?: ""
                        addressCity = this@response.addressCity ?: ""
                        addressCounty = this@response.addressCounty ?: ""
                        addressCountyCode = this@response.addressCountyCode ?: ""
                        pointx_02 = this@response.pointx_02 ?: ""
                        pointy_02 = this@response.pointy_02 ?: ""
                        pointx_2000 = this@response.pointx_2000 ?: ""
                        pointy_2000 = this@response.pointy_2000 ?: ""
                        addressDetail = this@response.addressDetail ?: ""
                    }
                    // The dialog is dismissed only after all fields are copied.
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                dialog.showTip(processResponseException(e))
            }
        }
    }
}
