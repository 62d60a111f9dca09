/*
 * Shows a review dialog for a risk-control report, sends the chosen result code and opinion
 * through a network helper, and blocks repeat reviews from the same instance. Both public methods
 * follow the same path: status guards, a result menu built from the user's review posts stored in
 * preferences, a MaterialDialog with a single-choice field and an opinion field, and a throttled
 * confirm button that runs the request inside a LoadingDialog. They share the hasUnderWrite flag
 * and the caller's CompositeDisposable. setCallBack must be called before confirming for
 * underwrite to report success.
 */
package com.dorlarex.riskctrl.web

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.patrolReportVerifyNet
import com.dorlarex.riskctrl.api.underwriteNet
import com.dorlarex.riskctrl.common.LoadingDialog
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.extension.inputWithMarkRequiredComponent
import com.dorlarex.riskctrl.commonn.extension.singleChoiceWithMarkRequiredComponent
import com.dorlarex.riskctrl.extension.getTextInputLayoutById
import com.dorlarex.riskctrl.extension.getViewById
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * underwriteFlag is the report's current status code and is read only by the guards and menu
 * building; subscription receives the request's disposables and is cleared when the loading dialog
 * closes.
 */
class UnderwirteUtil(
    val fragment: Fragment,
    val otherContext: Context,
    val underwriteFlag: String,
    val riskFileNo: String,
    val executionId: String,
    val subscription: CompositeDisposable
) {
    /**
     * Invoked only from underwrite's success path; while null, a success notifies nobody.
     */
    private var successCallBack: CallBack? = null
    /**
     * Set false after any successful submit, so later calls to either method on this instance stop
     * at their guard with a toast.
     */
    private var hasUnderWrite = true

    fun setCallBack(successCallBack: CallBack) {
        this.successCallBack = successCallBack
    }

    /**
     * Guards run in order: status "A", then status "2", then a prior successful submit on this
     * instance; any hit shows a toast and opens no dialog.
     */
    fun underwrite() {
        if (underwriteFlag == "A") {
            toastShortShow("当前报告正在审核")
            return
        }
        if (underwriteFlag == "2") {
            toastShortShow("已经打回原报告")
            return
        }
        if (!hasUnderWrite) {
            toastShortShow("已经提交审核")
            return
        }
        //根据当前用户的审核岗位决定可选的审核结果
        val hasUnderWrite1 =
            MyApp.application.preferences.postList().get().any { it.contains("风控报告一级审核岗") }
        val hasUnderWrite2 =
            MyApp.application.preferences.postList().get().any { it.contains("风控报告二级审核岗") }
        // LinkedHashMap keeps insertion order, so options appear as added; keys are labels and
        // values are codes sent to the server. Example: a user holding both posts on a report with
        // status "9" sees only codes "9" and "2". Holding only the second post gives "9" and "2".
        // Holding only the first post, or neither, falls to else and gives "4" and "2".
        val underwriteMap = LinkedHashMap<String, String>()
        when {
            hasUnderWrite1 && hasUnderWrite2 -> {
                if (underwriteFlag == "9") {
                    underwriteMap["审核通过"] = "9"
                    underwriteMap["打回原报告"] = "2"
                } else {
                    underwriteMap["一级审核通过"] = "4"
                    underwriteMap["审核通过"] = "9"
                    underwriteMap["打回原报告"] = "2"
                }
            }
            !hasUnderWrite1 && hasUnderWrite2 -> {
                underwriteMap["审核通过"] = "9"
                underwriteMap["打回原报告"] = "2"
            }
            else -> {
                underwriteMap["一级审核通过"] = "4"
                underwriteMap["打回原报告"] = "2"
            }
        }
        // Dialog is rebuilt on each call, so the selection and opinion never carry over between
        // openings.
        val dialog = MaterialDialog(otherContext)
        dialog.customView(R.layout.under_write_layout, noVerticalPadding = true)
        dialog.cornerRadius(16f)
        // Locals captured by the field callbacks and the confirm handler; they are the only link
        // between what the user enters and the request.
        var underwriteFlagN = ""
        var sugg = ""

        if (underwriteFlagN == "") {
            //未选择审核结果时隐藏意见框
            dialog.view.getViewById(R.id.b_text_input).visibility = View.GONE
        }
        val textInputLayout = dialog.view.getViewById(R.id.a_single_select)
            .getTextInputLayoutById(R.id.text_input_layout)
        // The choice callback stores the code and reveals the opinion box. Code "2" labels it as a
        // send-back opinion; every other code labels it as a review opinion, and both write into
        // sugg.
        textInputLayout.singleChoiceWithMarkRequiredComponent(
            otherContext, fragment, "请选择", "", underwriteMap
        ) { _, code ->
            underwriteFlagN = code
            if (code == "2") {//打回原报告
                dialog.view.getViewById(R.id.b_text_input).visibility = View.VISIBLE
                dialog.view.getViewById(R.id.b_text_input).getTextInputLayoutById(R.id.text_input_layout)
                    .inputWithMarkRequiredComponent(
                        null, null, "打回意见", ""
                    ) { _, value ->
                        sugg = value
                    }
            } else {
                dialog.view.getViewById(R.id.b_text_input).visibility = View.VISIBLE
                dialog.view.getViewById(R.id.b_text_input).getTextInputLayoutById(R.id.text_input_layout)
                    .inputWithMarkRequiredComponent(
                        null, null, "审核意见", ""
                    ) { _, value ->
                        sugg = value
                    }
            }
        }

        // throttleFirst passes one click and drops others for the next second, so a double tap
        // cannot send two requests.
        dialog.view.getViewById(R.id.confirm_btn).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Both a result and a non-empty opinion are required; otherwise a toast asks for the
            // required fields and nothing is sent.
            if (underwriteFlagN.isNotEmpty() && sugg.isNotEmpty()) {
                // On error the loading dialog shows the message with a retry that reruns the
                // request; the third callback only closes the loader. Dismissing the loader clears
                // subscription, which also disposes anything else the caller added to it.
                LoadingDialog(otherContext, fragment) { loading ->
                    underwriteNet(fragment,
                        subscription,
                        riskFileNo,
                        underwriteFlagN,
                        executionId,
                        sugg,
                        {
                            // Success order: toast, notify the callback, set the guard flag, then
                            // close the loader and the review dialog.
                            toastShortShow("处理成功")
                            successCallBack?.success()
                            hasUnderWrite = false
                            loading.dismiss()
                            dialog.dismiss()
                        },
                        {
                            loading.showTip(
                                it.message ?: "", leftFunc = { loading.taskLoading(loading) }
                            )
                        }, {
                            loading.dismiss()
                        })
                }.setOnDismissListener { subscription.clear() }.showLoading()
            } else {
                toastShortShow("请录入必录项")
            }

        }
        // Binding to the fragment's lifecycle closes the dialog when the fragment is destroyed.
        dialog.lifecycleOwner(fragment)
        dialog.show()

    }

    //风控巡检报告审核
    fun patrolReportVerify() {
        // Same guards and dialog flow as underwrite, but role names, codes and the request differ.
        if (underwriteFlag == "A") {
            toastShortShow("当前报告正在审核")
            return
        }
        if (underwriteFlag == "2") {
            toastShortShow("已经打回原报告")
            return
        }
        if (!hasUnderWrite) {
            toastShortShow("已经提交审核")
            return
        }
        //根据当前用户的巡检审核岗位决定可选的审核结果
        val hasUnderWrite1 =
            MyApp.application.preferences.postList().get()
                .any { it.contains("风控巡检报告一级审核岗") }
        val hasUnderWrite2 =
            MyApp.application.preferences.postList().get()
                .any { it.contains("风控巡检报告二级审核岗") }
        // Codes differ from underwrite. Example: with both posts and status "9", options are "1"
        // and "2"; with both posts and another status, "9", "1" and "2"; with only the second
        // post, "1" and "2"; otherwise "9" and "2".
        val underwriteMap = LinkedHashMap<String, String>()
        when {
            hasUnderWrite1 && hasUnderWrite2 -> {
                if (underwriteFlag == "9") {
                    underwriteMap["二级审核通过"] = "1"
                    underwriteMap["打回原报告"] = "2"
                } else {
                    underwriteMap["一级审核通过"] = "9"
                    underwriteMap["二级审核通过"] = "1"
                    underwriteMap["打回原报告"] = "2"
                }
            }
            !hasUnderWrite1 && hasUnderWrite2 -> {
                underwriteMap["二级审核通过"] = "1"
                underwriteMap["打回原报告"] = "2"
            }
            else -> {
                underwriteMap["一级审核通过"] = "9"
                underwriteMap["打回原报告"] = "2"
            }
        }
        val dialog = MaterialDialog(otherContext)
        dialog.customView(R.layout.under_write_layout, noVerticalPadding = true)
        dialog.cornerRadius(16f)
        var underwriteFlagN = ""
        var sugg = ""

        if (underwriteFlagN == "") {
            //未选择审核结果时隐藏意见框
            dialog.view.getViewById(R.id.b_text_input).visibility = View.GONE
        }
        val textInputLayout = dialog.view.getViewById(R.id.a_single_select)
            .getTextInputLayoutById(R.id.text_input_layout)
        textInputLayout.singleChoiceWithMarkRequiredComponent(
            otherContext, fragment, "请选择", "", underwriteMap
        ) { _, code ->
            underwriteFlagN = code
            if (code == "2") {//打回原报告
                dialog.view.getViewById(R.id.b_text_input).visibility = View.VISIBLE
                dialog.view.getViewById(R.id.b_text_input).getTextInputLayoutById(R.id.text_input_layout)
                    .inputWithMarkRequiredComponent(
                        null, null, "打回意见", ""
                    ) { _, value ->
                        sugg = value
                    }
            } else {
                dialog.view.getViewById(R.id.b_text_input).visibility = View.VISIBLE
                dialog.view.getViewById(R.id.b_text_input).getTextInputLayoutById(R.id.text_input_layout)
                    .inputWithMarkRequiredComponent(
                        null, null, "审核意见", ""
                    ) { _, value ->
                        sugg = value
                    }
            }
        }

        dialog.view.getViewById(R.id.confirm_btn).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (underwriteFlagN.isNotEmpty() && sugg.isNotEmpty()) {
                // The request takes no executionId, and the success path toasts, sets the guard
                // flag and closes both dialogs without calling successCallBack.
                LoadingDialog(otherContext, fragment) { loading ->
                    patrolReportVerifyNet(fragment,
                        subscription,
                        riskFileNo,
                        underwriteFlagN,
                        sugg,
                        {
                            toastShortShow("处理成功")
                            hasUnderWrite = false
                            loading.dismiss()
                            dialog.dismiss()
                        },
                        {
                            loading.showTip(
                                it.message ?: "", leftFunc = { loading.taskLoading(loading) }
                            )
                        }, {
                            loading.dismiss()
                        })
                }.setOnDismissListener { subscription.clear() }.showLoading()
            } else {
                toastShortShow("请录入必录项")
            }

        }
        dialog.lifecycleOwner(fragment)
        dialog.show()

    }

    /**
     * Implemented by the caller and registered with setCallBack to react after underwrite
     * succeeds.
     */
    interface CallBack {
        fun success()
    }

}
