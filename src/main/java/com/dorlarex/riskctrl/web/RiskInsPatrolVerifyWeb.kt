/*
 * Hosts the H5 underwriting-review page for risk checks inside a web fragment and lets the page's
 * JavaScript open native screens. Calls from the page arrive through the object returned by
 * jsInterface. Each call either moves to the UI thread directly or posts a Message whose arg1
 * selects a branch in handler. Each branch shows a WaitingDialog, runs a network query in that
 * dialog's lifecycle scope, and then opens either a fire-inspection activity or a read-only check
 * or report fragment, passing a verify flag of 2. Failures are turned into a message by
 * processResponseException and shown in the dialog, and a RESULT_OK from a launched activity
 * reloads the page.
 */
package com.dorlarex.riskctrl.web

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.util.Log
import android.webkit.JavascriptInterface

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.alibaba.fastjson.JSONObject
import com.hjq.toast.ToastUtils
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.model.dto.risk.report.request.DataBean
import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.ui.login.LoginActivity
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.CustomNetException
import com.dorlarex.riskctrl.api.filterInvalidToken
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.commonn.data.RiskCheckRequestVo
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
import com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty.FireInspectionSpecialtyTabActivity
import com.dorlarex.riskctrl.risk_check.fireInspectionStandard.FireInspectionStandardTabActivity
import com.dorlarex.riskctrl.risk_check.read_only.RiskCheckFullReadOnlyFragment
import com.dorlarex.riskctrl.risk_check.read_only.RiskCheckSimpleReadOnlyFragment
import com.dorlarex.riskctrl.risk_report.read_only.fire_danger_full.FireDangerFullReadOnlyFragment
import com.dorlarex.riskctrl.risk_report.read_only.fire_danger_simple.FireDangerSimpleReadOnlyFragment

import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.launch

/**
 * Supplies BaseWeb with the page URL and the JavaScript bridge object, and uses BaseWeb's mWebView
 * for loading and reloading.
 */
class RiskInsPatrolVerifyWeb : BaseWeb(){

    private val subscription = CompositeDisposable()

    /**
     * The hash route is appended to the configured H5 base, so the page opens directly at the
     * risk-check underwriting view.
     */
    override var URL: String = Config.h5+"#/riskcheck/riskcheck_underwrite"

    override fun jsInterface(): Any? {
        return object {

            /**
             * 火险评估报告
             */
            @JavascriptInterface
            fun callAndroidForReportReView2023(riskFileNo: String) {
                // Bridge methods are invoked on the WebView's background bridge thread, so the
                // query, which shows a dialog and uses childFragmentManager, is moved to the UI
                // thread first.
                requireActivity().runOnUiThread {
                    queryRiskFireByRiskNo(riskFileNo)
                }
            }

            /**
             * 风险评估报告列表提交审核
             */
            @JavascriptInterface
            fun callAndroidForReportSubmit(riskFileNo: String) {
                // Instead of runOnUiThread, the number is sent through handler. arg1 = 2 routes it
                // to the risk-report query, and obj carries the number as a String, which
                // handleMessage casts back.
                val msg = Message()
                msg.obj = riskFileNo
                msg.arg1 = 2
                handler!!.sendMessage(msg)
            }

            /**
             * 风险检查列表提交审核
             */
            @JavascriptInterface
            fun callAndroidForCheckSubmit(riskFileNo: String) {
                // arg1 = 1 routes to queryRiskCheckByCheckNofun, so the number is treated as a
                // risk check number.
                val msg = Message()
                msg.obj = riskFileNo
                msg.arg1 = 1
                handler!!.sendMessage(msg)
            }

            /**
             * 查询
             */
            @JavascriptInterface
            fun callAndroidForReportSearch(riskFileNo: String) {
                // Uses the same arg1 = 1 as callAndroidForCheckSubmit, so a search opens the same
                // read-only risk check view.
                val msg = Message()
                msg.obj = riskFileNo
                msg.arg1 = 1
                handler!!.sendMessage(msg)
            }

            /**
             * 返回
             */
            @JavascriptInterface
            fun callAndroidForBack() {
                // No obj is set here, and arg1 = 5 makes handleMessage call back() on the
                // handler's thread.
                val msg = Message()
                msg.arg1 = 5
                handler!!.sendMessage(msg)
            }

            @JavascriptInterface
            fun callAndroidForToLogin() {
                // The page calls this when its token is rejected. The toast is shown,
                // LoginActivity is started, and the hosting activity is finished so that Back does
                // not return here.
                ToastUtils.show("Token已失效,请重新登录。")
                val intent = Intent(activity, LoginActivity::class.java)
                startActivity(
                    intent
                )
                activity?.finish()
            }

            @JavascriptInterface
            fun callScanActionForAndroid(url:String){
                Log.d("callScanAction",url)
              // The token is read from preferences at call time. The separator is written as %26,
              // the encoded '&', so jwtToken travels inside the srcUrlMe value instead of becoming
              // its own query parameter, while url itself is inserted unencoded.
              var finalUrl= "${com.dorlarex.commons.BuildConfig.API_H5_HOST}#/pdf?srcUrlMe="+url+"%26jwtToken="+(MainApplication.mainApplication.preferences.token().get())
                // loadUrl has to run on the UI thread. If the fragment is detached, activity is
                // null and nothing loads.
                activity?.runOnUiThread{

                    mWebView.loadUrl(
                        finalUrl
                    )
                }
            }

        }
    }



    /**
     * Handler() without a Looper binds to the looper of the thread that constructs the fragment,
     * so handleMessage runs there rather than on the bridge thread. Unknown arg1 values are
     * ignored.
     */
    private val handler:Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.arg1) {
                1->{
                    // obj is cast to String. Every sender in jsInterface that uses 1 or 2 sets it
                    // to the number passed from the page.
                    queryRiskCheckByCheckNofun(msg.obj as String)
                }
                2->{
                    queryRiskCheckByRiskFileNofun(msg.obj as String)
                }
                5 -> back()
            }
        }
    }



    /**
     * Fetches a fire-risk report by check number and opens the matching template activity in
     * verify mode. The dialog is dismissed once a successful response is handled; on error it
     * stays open and shows the tip.
     */
    private fun queryRiskFireByRiskNo(riskCheckNo:String){
        // The block runs with the new WaitingDialog as its receiver. The coroutine lives in the
        // dialog's lifecycleScope, so it is cancelled if the dialog is destroyed before the
        // response arrives.
        WaitingDialog().show(childFragmentManager,"WaitingDialog") {
            val waitingDialog = this
            waitingDialog.lifecycleScope.launch {
                try {
                val jsob = JSONObject()
                jsob["riskCheckNo"] = riskCheckNo
                // The request body is a JSON object with the single key riskCheckNo, converted by
                // ApiClient.getBody.
                val dataBody = ApiClient.getBody(jsob)
                val re =
                    ApiClient.serviceShort.queryRiskFireReport(dataBody)

                // A non-successful response throws a bare Exception, leaving the message text to
                // processResponseException.
                if (re.isSuccessful) {
                    val dataBean = re.body()!!

                    if (dataBean.data != null) {

                        // The characters at indices 5 to 7 choose the template. For a number like
                        // ABCDE039XYZ, substring(5, 8) is 039 and the specialty tab activity
                        // opens, while 040 opens the standard one. Any other code opens nothing
                        // but still dismisses the dialog. A number shorter than 8 characters
                        // throws StringIndexOutOfBoundsException, which the catch turns into a
                        // tip.
                        if (riskCheckNo.substring(5, 8) == "039") {
                            val intent = Intent(waitingDialog.requireContext(), FireInspectionSpecialtyTabActivity::class.java)
                            // The activity is started through
                            // startRiskReportTemplateActivityForResult, so returning with
                            // RESULT_OK reloads the page.
                            intent.putExtras(bundleOf("bean" to dataBean.data, "isEdit" to 0, "isVerify" to 2))
                            startRiskReportTemplateActivityForResult.launch(intent)
                        } else if (riskCheckNo.substring(5, 8) == "040") {
                            val intent = Intent(waitingDialog.requireContext(), FireInspectionStandardTabActivity::class.java)
                            intent.putExtras(bundleOf("bean" to dataBean.data, "isEdit" to 0, "isVerify" to 2))
                            startRiskReportTemplateActivityForResult.launch(intent)
                        }

                    } else {
                        // When data is null, the server's statusText is shown, with a login prompt
                        // as the fallback if statusText is null too.
                        ToastUtils.show(dataBean.statusText ?:"请您先进行登录操作!")
                    }
                    waitingDialog.dismiss()
                } else {
                    throw Exception()
                }
                } catch (e: Exception) {
                    // The dialog is not dismissed here; showTip displays the converted message
                    // inside it.
                    waitingDialog.showTip(e.processResponseException())
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is started,
     * as registerForActivityResult requires. Only RESULT_OK reloads the WebView; other results
     * leave the page as it is.
     */
    val startRiskReportTemplateActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK){
                mWebView.reload()
            }
        }

    /**
     * Loads a risk check by its number and shows it read-only, in the full or simple form
     * depending on checkModel, with mode 2.
     */
    private fun queryRiskCheckByCheckNofun(riskCheckNo:String) {
        WaitingDialog().show(childFragmentManager,"WaitingDialog") {
            val waitingDialog = this
            waitingDialog.lifecycleScope.launch {
                try {
                    val reNest = ApiClient.serviceShort.queryRiskCheckByCheckNo(riskCheckNo)
                    if (reNest.isSuccessful) {
                        val itNest = reNest.body()!!
                        // When filterInvalidToken returns false, the dialog is dismissed right
                        // away. In both cases the flow goes on to the data check below.
                        if (!filterInvalidToken(itNest.errorMessage?:"",this@RiskInsPatrolVerifyWeb)){
                            waitingDialog.dismiss()
                        }
                        // A null riskCheckNo, including the case of null data, counts as failure.
                        // It is reported through CustomNetException with the server's message, or
                        // a generic retry text if that message is empty.
                        if (itNest.data?.riskCheckNo != null) {
                            val riskCheckRequestVo = RiskCheckRequestVo()
                            // Lists are copied only when non-empty, so empty or null lists leave
                            // the request object's own defaults in place.
                            if (!itNest.data?.riskCheckVentureList.isNullOrEmpty()) riskCheckRequestVo.riskCheckVentureList = itNest.data?.riskCheckVentureList!!

                            if (!itNest.data?.riskCheckAssessList.isNullOrEmpty()) riskCheckRequestVo.riskCheckAssessList = itNest.data?.riskCheckAssessList!!
                            if (!itNest.data?.riskDcodeList.isNullOrEmpty()) riskCheckRequestVo.riskDcodeList = itNest.data?.riskDcodeList!!

                            riskCheckRequestVo.riskCheckMainVo = itNest.data!!.copy()

                            // Any checkModel other than 001 or 002 shows nothing, but the dialog
                            // is still dismissed below.
                            when(itNest.data?.checkModel) {
                                "001" -> {
                                    val riskCheckFullReadOnlyFragment = RiskCheckFullReadOnlyFragment()
                                    riskCheckFullReadOnlyFragment.show(this@RiskInsPatrolVerifyWeb.childFragmentManager,"RiskCheckFullReadOnlyFragment",riskCheckRequestVo,2)
                                }
                                "002" -> {
                                    val riskCheckSimpleReadOnlyFragment = RiskCheckSimpleReadOnlyFragment()
                                    riskCheckSimpleReadOnlyFragment.show(this@RiskInsPatrolVerifyWeb.childFragmentManager,"RiskCheckSimpleReadOnlyFragment",riskCheckRequestVo,2)
                                }
                            }

                            waitingDialog.dismiss()

                        } else {
                            val errMsg = if (itNest.errorMessage.isNullOrEmpty()) "请求失败，请重试" else itNest.errorMessage!!
                            throw CustomNetException(errMsg)
                        }

                    } else {
                        throw Exception()
                    }

                } catch (e: Exception) {
                    waitingDialog.showTip(e.processResponseException())
                }
            }
        }
    }

    /**
     * Loads a risk report by its number and shows it read-only according to riskModel, with the
     * same dialog and error handling as queryRiskCheckByCheckNofun.
     */
    private fun queryRiskCheckByRiskFileNofun(riskReportNo:String) {
        WaitingDialog().show(childFragmentManager,"WaitingDialog") {
            val waitingDialog = this
            waitingDialog.lifecycleScope.launch {
                try {
                    val reNest = ApiClient.serviceShort.queryRiskReport(riskReportNo)
                    if (reNest.isSuccessful) {
                        val itNest = reNest.body()!!
                        if (!filterInvalidToken(itNest.errorMessage?:"",this@RiskInsPatrolVerifyWeb)){
                            waitingDialog.dismiss()
                        }
                        // Both a null main record and an empty or null riskFileNo are treated as
                        // failure.
                        if (itNest.riskReportMainVo != null && !itNest.riskReportMainVo?.riskFileNo.isNullOrEmpty()) {
                            // Every empty or null section list is replaced with a list holding one
                            // default item, so the read-only views always get at least one entry
                            // per section. The response object is changed in place and passed on
                            // as is.
                            if (itNest.riskReportConstructList.isNullOrEmpty()) {
                                itNest.riskReportConstructList = listOf(RiskReportConstruct())
                            }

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


                            // 006 opens the full fire-danger view and 007 the simple one; any
                            // other value shows nothing. The full view takes an extra trailing
                            // argument of 2.
                            when(itNest.riskReportMainVo!!.riskModel) {
                                "006" -> {
                                    val riskCheckFullReadOnlyFragment = FireDangerFullReadOnlyFragment()
                                    riskCheckFullReadOnlyFragment.show(this@RiskInsPatrolVerifyWeb.childFragmentManager,"FireDangerFullReadOnlyFragment",itNest,2,2)
                                }
                                "007" -> {
                                    val riskCheckSimpleReadOnlyFragment = FireDangerSimpleReadOnlyFragment()
                                    riskCheckSimpleReadOnlyFragment.show(this@RiskInsPatrolVerifyWeb.childFragmentManager,"FireDangerSimpleReadOnlyFragment",itNest,2)
                                }
                            }

                            waitingDialog.dismiss()

                        } else {
                            val errMsg = if (itNest.errorMessage.isNullOrEmpty()) "请求失败，请重试" else itNest.errorMessage!!
                            throw CustomNetException(errMsg)
                        }

                    } else {
                        throw Exception()
                    }


                } catch (e: Exception) {
                    // Errors from any step end up here, including the CustomNetException built
                    // above and the NullPointerException from !! on a null body. They are shown in
                    // the dialog, which is still open.
                    waitingDialog.showTip(e.processResponseException())
                }
            }
        }
    }
}
