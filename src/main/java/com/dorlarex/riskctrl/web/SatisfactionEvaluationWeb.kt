/*
 * Hosts the satisfaction survey H5 page in the BaseWeb WebView and answers its JavaScript back and
 * login calls.
 */
package com.dorlarex.riskctrl.web

import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface

import com.hjq.toast.ToastUtils
import com.dorlarex.commons.AndroidBug5497Workaround
import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.ui.login.LoginActivity
import com.dorlarex.riskctrl.components.web.BaseWeb

/**
 *  desc   : 满意度调查
 */

class SatisfactionEvaluationWeb : BaseWeb() {

    override var URL: String = "${Config.h5}#/riskins/satisfaction_Evaluation"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireActivity is valid here because onCreate follows attach; the observer is bound to
        // this fragment's lifecycle.
        lifecycle.addObserver(AndroidBug5497Workaround(requireActivity()))
    }

    override fun jsInterface(): Any = object {

        // back() is posted straight to the UI thread with runOnUiThread instead of going through a
        // Handler.
        @JavascriptInterface
        fun callAndroidForBack() {
            requireActivity().runOnUiThread {
                back()
            }
        }

        // Starts LoginActivity from the fragment, then finishes the host activity if it is still
        // attached.
        @JavascriptInterface
        fun callAndroidForToLogin() {
            ToastUtils.show("Token已失效,请重新登录。")
            val intent = Intent(activity, LoginActivity::class.java)
            startActivity(intent)
            activity?.finish()
        }
    }
}
