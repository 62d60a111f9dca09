package com.dorlarex.riskctrl.web

import android.content.Intent
import android.webkit.JavascriptInterface
import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.ui.login.LoginActivity
import com.dorlarex.riskctrl.components.web.BaseWeb
import com.hjq.toast.ToastUtils

/**
 * An H5 page of the backend (route under Config.h5) whose bridge only leaves the page and returns
 * to sign-in: the farmland pages of the home menu and the H5 report page of the report hub.
 */
abstract class PlainH5Web(route: String) : BaseWeb() {

    /**
     * The route is appended to the H5 base, e.g. "#/farmland/farmland_report" for the farmland
     * report page.
     */
    override var URL: String = "${Config.h5}$route"

    override fun jsInterface(): Any = object {
        @JavascriptInterface
        fun callAndroidForBack() {
            // JavascriptInterface methods are called on a WebView background thread, so back() is
            // posted to the UI thread.
            activity?.runOnUiThread { back() }
        }

        @JavascriptInterface
        fun callAndroidForToLogin() {
            // The page reports an expired token: toast, open sign-in and close this activity.
            ToastUtils.show("Token已失效,请重新登录。")
            startActivity(Intent(activity, LoginActivity::class.java))
            activity?.finish()
        }
    }
}

/** 种植险风控报告. */
class FarmlandReportWeb : PlainH5Web("#/farmland/farmland_report")

/** 种植险重要风险事件. */
class FarmlandRiskEventWeb : PlainH5Web("#/farmland/farmland_riskEvent")

/** 种植险重要隐患. */
class FarmlandHiddenDangerWeb : PlainH5Web("#/farmland/farmland_hiddenDanger")
