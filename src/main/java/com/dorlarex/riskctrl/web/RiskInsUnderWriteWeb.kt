/*
 * Hosts the backend's review list page and routes its bridge calls. Bridge methods run off the
 * main thread, so each one moves to the UI thread. callAndroidForReportSubmit leads to
 * queryReportForReview, which shows a WaitingDialog and checks the model code at characters 5–7 of
 * the report number. A code in NEWER_MODELS goes to reviewNewer, which launches a report screen
 * for result. Any other code goes to reviewOlder, which shows a read-only dialog fragment. An OK
 * result reloads the web view, and any failure is shown as a tip inside the waiting dialog.
 */
package com.dorlarex.riskctrl.web

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.webkit.JavascriptInterface
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.ui.login.LoginActivity
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.CustomNetException
import com.dorlarex.riskctrl.api.filterInvalidToken
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.commonn.data.RiskReportAirStorage
import com.dorlarex.riskctrl.commonn.data.RiskReportAssess
import com.dorlarex.riskctrl.commonn.data.RiskReportCloBusiness
import com.dorlarex.riskctrl.commonn.data.RiskReportConstruct
import com.dorlarex.riskctrl.commonn.data.RiskReportEnvironment
import com.dorlarex.riskctrl.commonn.data.RiskReportFireDanger
import com.dorlarex.riskctrl.commonn.data.RiskReportInterrupt
import com.dorlarex.riskctrl.commonn.data.RiskReportMachine
import com.dorlarex.riskctrl.commonn.data.RiskReportOccupation
import com.dorlarex.riskctrl.commonn.data.RiskReportProtection
import com.dorlarex.riskctrl.commonn.data.RiskReportTheft
import com.dorlarex.riskctrl.components.web.BaseWeb
import com.dorlarex.riskctrl.risk_report.engineering.EngineeringReportTabActivity
import com.dorlarex.riskctrl.risk_report.freightTransport.FreightTransportReportTabActivity
import com.dorlarex.riskctrl.risk_report.liability.LiabilityReportTabActivity
import com.dorlarex.riskctrl.risk_report.publicResponsibility.PublicResponsibilityReportTabActivity
import com.dorlarex.riskctrl.risk_report.read_only.clo_business.CloReadOnlyFragment
import com.dorlarex.riskctrl.risk_report.read_only.fire_danger_full.FireDangerFullReadOnlyFragment
import com.dorlarex.riskctrl.risk_report.read_only.fire_danger_simple.FireDangerSimpleReadOnlyFragment
import com.dorlarex.riskctrl.risk_report.read_only.full.RiskReportFullReadOnlyFragment
import com.dorlarex.riskctrl.risk_report.read_only.machine.MachineReadOnlyFragment
import com.dorlarex.riskctrl.risk_report.read_only.simple.RiskReportGatherReadOnlyFragment
import com.dorlarex.riskctrl.risk_report.read_only.simple.RiskReportSimpleReadOnlyFragment
import com.dorlarex.riskctrl.risk_report.teamAccident.TeamAccidentActivity
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.launch
import com.dorlarex.riskctrl.risk_report.full2023.activity.RiskReportTabActivity as FullTabActivity
import com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabActivity as StandardTabActivity

/**
 * 报告审核 (menu bgsh): the backend's list of the reports sent for review. The page's submit call
 * opens a report by its number for the reviewer's verdict (UnderwirteUtil): the older models
 * read-only with their review card (flag 2), the newer ones in their own screens with isVerify 2,
 * after whose verdict the list is loaded again.
 */
class RiskInsUnderWriteWeb : BaseWeb() {

    /**
     * The route is appended to the backend's H5 base held in Config.h5.
     */
    override var URL: String = Config.h5 + "#/riskins/riskIns_underwrite"

    override fun jsInterface(): Any = object {
        /**
         * 风控报告列表提交审核
         */
        @JavascriptInterface
        fun callAndroidForReportSubmit(riskFileNo: String) {
            // If the fragment has lost its activity, activity is null and the request is dropped.
            activity?.runOnUiThread { queryReportForReview(riskFileNo) }
        }

        @JavascriptInterface
        fun callAndroidForBack() {
            // Goes through back() on the UI thread.
            activity?.runOnUiThread { back() }
        }

        // An expired token sends the user back to sign-in.
        @JavascriptInterface
        fun callAndroidForToLogin() {
            // After the toast, the login screen is started and the host activity is finished, so
            // back does not return to this list.
            ToastUtils.show("Token已失效,请重新登录。")
            startActivity(Intent(activity, LoginActivity::class.java))
            activity?.finish()
        }
    }

    /**
     * Only RESULT_OK reloads the list; a screen closed any other way leaves the page as it is.
     */
    val startRiskReportTemplateActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Reloading refreshes the list after the reviewer's verdict.
            if (it.resultCode == RESULT_OK) mWebView.reload()
        }

    private fun queryReportForReview(riskFileNo: String) {
        // The block runs with the dialog as receiver, and its coroutine lives in the dialog's
        // lifecycleScope, so dismissing the dialog cancels any unfinished query.
        WaitingDialog().show(childFragmentManager, "WaitingDialog") {
            val waitingDialog = this
            waitingDialog.lifecycleScope.launch {
                try {
                    // Takes the characters at indices 5 to 7; for example, a number with "010"
                    // there goes to reviewNewer. A number shorter than 8 characters throws inside
                    // the try, so the error ends up as a tip.
                    if (riskFileNo.substring(5, 8) in NEWER_MODELS) reviewNewer(riskFileNo)
                    else reviewOlder(riskFileNo)
                    // The dialog is dismissed only on success; after a failure it stays open and
                    // shows the tip.
                    waitingDialog.dismiss()
                } catch (e: Exception) {
                    // Any exception, network or thrown here, is turned into text by
                    // processResponseException.
                    waitingDialog.showTip(e.processResponseException())
                }
            }
        }
    }

    /** A newer model's report in its own screen, read-only, with the review in its menu. */
    private suspend fun reviewNewer(riskFileNo: String) {
        val re = ApiClient.serviceShort.queryRiskReportNew(riskFileNo)
        // A non-2xx response throws a bare Exception, which the caller's catch turns into a tip.
        if (!re.isSuccessful) throw Exception()
        // A null body throws here as well, and that too ends in the caller's catch.
        val reportVo = re.body()!!
        filterInvalidToken(reportVo.errorMessage ?: "", this)
        // a refusal comes without the report
        val data: RiskReportMainNewDTO? = reportVo.data
        // A missing report, or one with a blank riskFileNo, becomes a CustomNetException that
        // carries the server's message, or a default retry text when the message is empty.
        if (data == null || data.baseInfo.riskFileNo.isNullOrEmpty()) {
            throw CustomNetException(if (reportVo.errorMessage.isNullOrEmpty()) "请求失败，请重试" else reportVo.errorMessage)
        }
        // An empty target list replaces null, so the opened screen always has a list.
        if (data.targetInfoList == null) data.targetInfoList = ArrayList()
        val code = riskFileNo.substring(5, 8)
        // Model 009 also receives the report through its companion's data, and model 010 through
        // setData, because those screens take the report from there. Codes in NEWER_MODELS without
        // their own branch, such as "034", open PublicResponsibilityReportTabActivity.
        val screen = when (code) {
            "009" -> FullTabActivity::class.java.also { FullTabActivity.data = data }
            "010" -> StandardTabActivity::class.java.also { StandardTabActivity.setData(data) }
            "011" -> LiabilityReportTabActivity::class.java
            "026", "027" -> FreightTransportReportTabActivity::class.java
            "032" -> EngineeringReportTabActivity::class.java
            "033" -> TeamAccidentActivity::class.java
            else -> PublicResponsibilityReportTabActivity::class.java
        }
        val intent = Intent(requireContext(), screen)
        // The bean travels in the extras for the screens that read it there. isEdit 0 opens the
        // report read-only, isVerify 2 marks a review, and code tells the shared screens which
        // model they show.
        intent.putExtras(bundleOf("bean" to data, "isEdit" to 0, "isVerify" to 2, "code" to code))
        startRiskReportTemplateActivityForResult.launch(intent)
    }

    /** An older model's report read-only, with its review card. */
    private suspend fun reviewOlder(riskFileNo: String) {
        // The older query returns the main record and its section lists in one body.
        val re = ApiClient.serviceShort.queryRiskReport(riskFileNo)
        if (!re.isSuccessful) throw Exception()
        val itNest = re.body()!!
        filterInvalidToken(itNest.errorMessage ?: "", this)
        // The same refusal rule as the newer path applies: no main record, or a blank number,
        // means failure.
        if (itNest.riskReportMainVo == null || itNest.riskReportMainVo?.riskFileNo.isNullOrEmpty()) {
            throw CustomNetException(if (itNest.errorMessage.isNullOrEmpty()) "请求失败，请重试" else itNest.errorMessage!!)
        }
        // Each section list that comes back empty or null is replaced by one blank entry, so every
        // section holds at least one item.
        if (itNest.riskReportConstructList.isNullOrEmpty()) itNest.riskReportConstructList = listOf(RiskReportConstruct())
        if (itNest.riskReportFireDangerList.isNullOrEmpty()) itNest.riskReportFireDangerList = listOf(RiskReportFireDanger())
        if (itNest.riskReportCloBusinessList.isNullOrEmpty()) itNest.riskReportCloBusinessList = listOf(RiskReportCloBusiness())
        if (itNest.riskReportMachineList.isNullOrEmpty()) itNest.riskReportMachineList = listOf(RiskReportMachine())
        if (itNest.riskReportAirStorageList.isNullOrEmpty()) itNest.riskReportAirStorageList = listOf(RiskReportAirStorage())
        if (itNest.riskReportAssessList.isNullOrEmpty()) itNest.riskReportAssessList = listOf(RiskReportAssess())
        if (itNest.riskReportInterruptList.isNullOrEmpty()) itNest.riskReportInterruptList = listOf(RiskReportInterrupt())
        if (itNest.riskReportTheftList.isNullOrEmpty()) itNest.riskReportTheftList = listOf(RiskReportTheft())
        if (itNest.riskReportOccupationList.isNullOrEmpty()) itNest.riskReportOccupationList = listOf(RiskReportOccupation())
        if (itNest.riskReportEnvironmentList.isNullOrEmpty()) itNest.riskReportEnvironmentList = listOf(RiskReportEnvironment())
        if (itNest.riskReportProtectionList.isNullOrEmpty()) itNest.riskReportProtectionList = listOf(RiskReportProtection())
        val manager = this@RiskInsUnderWriteWeb.childFragmentManager
        // The fragment is chosen by riskModel in the main record, not by the number; for other
        // models, such as "003", nothing is shown even though the dialog closes.
        when (itNest.riskReportMainVo!!.riskModel) {
            "001" -> RiskReportFullReadOnlyFragment().show(manager, "RiskReportFullReadOnlyFragment", itNest, 2)
            "002" -> RiskReportSimpleReadOnlyFragment().show(manager, "RiskReportSimpleReadOnlyFragment", itNest, 2)
            "012" -> RiskReportGatherReadOnlyFragment().show(manager, "RiskReportGatherReadOnlyFragment", itNest, 2)
            "004" -> MachineReadOnlyFragment().show(manager, "MachineReadOnlyFragment", itNest, 2)
            "005" -> CloReadOnlyFragment().show(manager, "CloReadOnlyFragment", itNest, 2)
            "006" -> FireDangerFullReadOnlyFragment().show(manager, "FireDangerFullReadOnlyFragment", itNest, 2)
            "007" -> FireDangerSimpleReadOnlyFragment().show(manager, "FireDangerSimpleReadOnlyFragment", itNest, 2)
        }
    }

    /**
     * Holds the model codes that queryReportForReview compares with characters 5–7 of each number.
     */
    companion object {
        /** The newer models reviewed in their own screens (by the model code in the number). */
        private val NEWER_MODELS = listOf("009", "010", "011", "026", "027", "032", "033", "034")
    }
}
