/*
 * Shows a web page in a WebView for the URL passed in the launching intent's extras, with a
 * loading animation until the first page finishes. Before loading, the cookies for that URL are
 * reset so the page receives the stored token. Pages can call back into the activity through a
 * JavaScript bridge registered as "android", either to go back or to send the user to the login
 * screen. Going back needs two presses within two seconds, and the doubleBackToExitPressedOnce
 * flag holds that state between the presses.
 */
package com.dorlarex.riskctrl.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.hjq.toast.ToastUtils
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.commons.customView.AnimLoadingImg
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.riskcontrol.ui.login.LoginActivity
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.components.web.BaseWeb
import com.dorlarex.riskctrl.databinding.ActivityUrlWebBinding

class UrlWebActivity : BaseViewModelActivity<ActivityUrlWebBinding, BaseViewModel>() {
    var webSettings: WebSettings? = null
    /**
     * Set by the first press in back() and cleared two seconds later, so only a second press
     * inside that window leaves the page.
     */
    var doubleBackToExitPressedOnce = false
    lateinit var animLoadingImg: AnimLoadingImg

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun getLayoutId(): Int =
        R.layout.activity_url_web

    override fun initialize(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        // A missing bundle or a missing "url" extra both give an empty string, and that empty
        // string is still passed to init.
        val url = bundle?.getString("url") ?: ""
        init(url)
    }

    fun init(url: String) {
        // The animation starts here and is ended only in onPageFinished, so it keeps running until
        // some page has finished loading.
        animLoadingImg = AnimLoadingImg(mBinding.parentLayout, mBinding.animImg)
        animLoadingImg.startAnim()
        // Cookies are written before loadUrl so that the first request already carries them. The
        // token may be null and is then written as text.
        syncCookie(this, url, MyApp.application.preferences.token().get(), "Android", "")
        mBinding.webView.loadUrl(url)
        // Pages can reach the two @JavascriptInterface methods as
        // window.android.callAndroidForBack() and window.android.callAndroidForToLogin().
        mBinding.webView.addJavascriptInterface(jsInterface(), "android")
        mBinding.webView.isFocusable = true
        mBinding.webView.isFocusableInTouchMode = true
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        mBinding.webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        mBinding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mBinding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        mBinding.webView.settings.domStorageEnabled = true
        mBinding.webView.settings.databaseEnabled = true
        mBinding.webView.settings.setSupportMultipleWindows(false)
        mBinding.webView.webViewClient = object : WebViewClient() {
            // Every navigation stays inside this WebView. Returning true means it is never handed
            // to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (BaseWeb.internetCheck(this@UrlWebActivity)) {
                    view.loadUrl(url)
                }
                // When internetCheck fails, nothing is loaded and the page simply stays where it
                // is.
                return true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                var dataUrl=url
                // Applies only when the URL contains both "srcUrlMe" and ".pdf". For example,
                // "…srcUrlMe=/f/a.pdf&x=1" becomes "…srcUrlMe=/f/a.pdf%26jwtToken=<tokenBak>&x=1".
                if(dataUrl.indexOf("srcUrlMe")!=-1 && dataUrl.indexOf(".pdf")!=-1)
                {
                    val strArr=dataUrl.split(".pdf")
                    // The %26 is an encoded "&", so jwtToken stays inside the srcUrlMe value
                    // rather than becoming a separate parameter.
                    dataUrl=strArr[0]+".pdf%26jwtToken="+MainApplication.mainApplication.preferences.tokenBak().get()+strArr[1]
                }
                super.onPageFinished(view, dataUrl)
                animLoadingImg.animSucc()
            }
        }
    }

    /*同步cookie webView下次加载携带Cookie有效*/
    private fun syncCookie(context: Context, url: String, token: String?, mobFlag: String, insuredName: String) {
        // Clears all existing cookies, then sets jwtToken, mobFlag and insuredName for the URL and
        // persists them. It uses flush() on Lollipop and newer, and CookieSyncManager.sync() on
        // older versions.
        CookieSyncManager.createInstance(context)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.removeSessionCookie()
        cookieManager.removeAllCookie()
        val cookieValuejwtToken = "jwtToken =$token"
        val cookieValuemobFlag = "mobFlag =$mobFlag"
        val cookieValueinsuredName = "insuredName =$insuredName"
        cookieManager.setCookie(url, cookieValuejwtToken)
        cookieManager.setCookie(url, cookieValuemobFlag)
        cookieManager.setCookie(url, cookieValueinsuredName)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().flush()
        } else {
            CookieSyncManager.createInstance(context).sync()
        }
    }

    /**
     * A new bridge object is built on each call. Both of its methods run on a WebView background
     * thread, not the UI thread.
     */
    fun jsInterface(): Any {
        class JsInterface {

            @JavascriptInterface
            fun callAndroidForBack() {
                // back() touches the flag and shows a toast, so it is moved onto the UI thread.
                runOnUiThread(//要在 UI 线程 执行的代码 前面加上 runOnUiThread(){}
                    Runnable { back() })
            }

            @JavascriptInterface
            fun callAndroidForToLogin() {
                // Shows a toast saying the token has expired, opens LoginActivity and closes this
                // page so it is not left on the back stack.
                ToastUtils.show("Token已失效,请重新登录。")
                val intent = Intent(this@UrlWebActivity, LoginActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
        return JsInterface()
    }

    override fun onBackPressed() {
        back()
    }

    /**
     * 两秒内再次点击才返回上一级
     */
    fun back() {
        if (doubleBackToExitPressedOnce) {
            onBackPressedDispatcher.onBackPressed()
            return
        }
        doubleBackToExitPressedOnce = true
        toastShortShow("请再次点击退出页面")
        // Resets the flag after 2000 ms, which ends the double-press window.
        Handler().postDelayed(Runnable { doubleBackToExitPressedOnce = false }, 2000)
    }

    override fun onStop() {
        super.onStop()
        if (webSettings != null) {
            webSettings!!.javaScriptEnabled = false
        }
    }
}
