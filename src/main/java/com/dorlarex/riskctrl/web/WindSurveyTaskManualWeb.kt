package com.dorlarex.riskctrl.web

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.webkit.JavascriptInterface

import androidx.navigation.fragment.findNavController

import com.hjq.toast.ToastUtils
import com.dorlarex.commons.AndroidBug5497Workaround
import com.dorlarex.model.event.FragmentChangeEvent
import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.ui.login.LoginActivity
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.components.web.BaseWeb

import org.greenrobot.eventbus.EventBus

class WindSurveyTaskManualWeb : BaseWeb() {
    override var URL = Config.h5 + "#/windsurveyService/index"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(AndroidBug5497Workaround(requireActivity()))
        // Missing arguments become empty values, so reportNo "A1" with no customerName gives
        // "...index?reportNo=A1&customerName=".
        URL =
            URL + "?reportNo=" + (arguments?.getString("reportNo")
                ?: "") + "&customerName=" + (arguments?.getString("customerName") ?: "")
    }

    override fun jsInterface(): Any {
        class JsInterface {

            @JavascriptInterface
            fun callAndroidForBack() {
                requireActivity().runOnUiThread(//要在 UI 线程 执行的代码 前面加上 runOnUiThread(){}
                    Runnable { back() })
            }

            @JavascriptInterface
            fun callAndroidForEventBack() {
                requireActivity().runOnUiThread(//要在 UI 线程 执行的代码 前面加上 runOnUiThread(){}
                    Runnable { back1() })
            }

            /**
             * Shows a token-expired toast, starts LoginActivity and finishes the host activity if
             * one is still attached.
             */
            @JavascriptInterface
            fun callAndroidForToLogin() {
                ToastUtils.show("Token已失效,请重新登录。")
                val intent = Intent(getActivity(), LoginActivity::class.java)
                startActivity(intent)
                getActivity()?.finish()
            }
        }
        return JsInterface()
    }

    /**
     * Steps back through web history first, and only uses the double-press exit once the WebView
     * has no page to return to.
     */
    override fun back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack()
            return
        }
        if (doubleBackToExitPressedOnce) {
            findNavController().popBackStack(R.id.home_container, false)
            EventBus.getDefault().post(FragmentChangeEvent("todo"))
            return
        }
        doubleBackToExitPressedOnce = true
        toastShortShow("请再次点击退出页面")
        // Clears the flag after 2000 ms, so a second press after that only shows the toast again.
        Handler().postDelayed(Runnable { doubleBackToExitPressedOnce = false }, 2000)
    }

    /**
     * Ignores web history and goes straight to the double-press exit.
     */
    override fun back1() {
        if (doubleBackToExitPressedOnce) {
            findNavController().popBackStack(R.id.home_container, false)
            EventBus.getDefault().post(FragmentChangeEvent("todo"))
            return
        }
        doubleBackToExitPressedOnce = true
        toastShortShow("请再次点击退出页面")
        Handler().postDelayed(Runnable { doubleBackToExitPressedOnce = false }, 2000)
    }
}
