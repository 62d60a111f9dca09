/*
 * Shows the file-query route of Config.h5 in the BaseWeb WebView and serves its JavaScript bridge.
 * Calls from the page arrive on a non-UI thread. Back is routed through the Handler, a scanned url
 * is opened as a pdf page via runOnUiThread, and token expiry sends the user to LoginActivity and
 * finishes the activity.
 */
package com.dorlarex.riskctrl.web

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.util.Log
import android.webkit.JavascriptInterface

import com.hjq.toast.ToastUtils
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.ui.login.LoginActivity
import com.dorlarex.riskctrl.components.web.BaseWeb

import io.reactivex.rxjava3.disposables.CompositeDisposable

class RiskInfoFileQueryWeb: BaseWeb() {

    private var subscription: CompositeDisposable = CompositeDisposable()

    override var URL: String = "${Config.h5}#/riskinfo/riskInfo_fileQuery"

    /**
     * Handler created with the fragment, so it runs on that thread's Looper; message code 5 is
     * mapped to back().
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            when (message.arg1) {
                5 -> back()
            }
        }
    }

    override fun jsInterface(): Any = object {
        @JavascriptInterface
        fun callAndroidForBack() {
            val msg = Message()
            msg.arg1 = 5
            handler.sendMessage(msg)
        }

        @JavascriptInterface
        fun callAndroidForToLogin() {
            ToastUtils.show("Token已失效,请重新登录。")
            val intent = Intent(activity, LoginActivity::class.java)
            startActivity(intent)
            activity?.finish()
        }

        @JavascriptInterface
        fun callScanActionForAndroid(url: String){
            Log.d("callScanAction", url)
            // Builds the pdf route with srcUrlMe set to url and jwtToken joined by %26 (an encoded
            // '&'); the token is read when this call happens.
            val finalUrl="${com.dorlarex.commons.BuildConfig.API_H5_HOST}#/pdf?srcUrlMe=${url}%26jwtToken=${MainApplication.getMainApplication().preferences.token().get()}"

            activity?.runOnUiThread {
                mWebView.loadUrl(finalUrl)
            }

        }
    }
}
