/*
 * Hosts an H5 page in a WebView inside a fragment whose view binding lives from onCreateView to
 * onDestroyView. onViewCreated configures the WebView, installs the bridge and client, and wires
 * retry and back handling. It then calls requestForWebview, which checks connectivity, writes the
 * cookies and loads URL. The WebViewClient sets mLoaded and switches the progress, splash and
 * no-internet layouts as the page starts, finishes or fails. Back presses walk the page history
 * before the two-press exit in back1.
 */
package com.dorlarex.riskctrl.components.web

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.databinding.BaseWebBinding

/**
 * A screen that shows one of the backend's H5 pages ([URL]) in a WebView, with the page's
 * JavaScript bridge ([jsInterface], named "android" in the page) and the sign-in token as the
 * jwtToken cookie. Back goes back in the page's history, then leaves after a second press.
 */
abstract class BaseWeb : Fragment() {

    /**
     * Subclasses set this before onViewCreated runs; the same value is both the load address and
     * the cookie URL.
     */
    open var URL: String = ""

    lateinit var mWebView: WebView
    lateinit var prgs: ProgressBar

    /** True once the page has loaded; requestForWebview loads it again only after this is reset. */
    var mLoaded = false
    var doubleBackToExitPressedOnce = false

    /**
     * This is null outside the view's lifetime, and binding throws then, so the WebView callbacks
     * go through _binding instead.
     */
    private var _binding: BaseWebBinding? = null
    protected val binding get() = _binding!!

    /** The object whose @JavascriptInterface methods the page calls. */
    open fun jsInterface(): Any? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BaseWebBinding.inflate(inflater, container, false).also { _binding = it }.root

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mWebView = binding.webview
        prgs = binding.progressBar
        // Reset because the fragment may outlive a destroyed view, and a new view must load its
        // page again.
        mLoaded = false
        mWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // The bridge is added before the first loadUrl in requestForWebview, so the page can use
        // it from its first load.
        jsInterface()?.let { mWebView.addJavascriptInterface(it, "android") }
        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                prgs.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                mLoaded = true
                _binding?.let {
                    it.progressBar.visibility = View.GONE
                    it.layoutSplash.visibility = View.GONE
                }
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Only a failure of the page itself swaps in the no-internet layout; failed images
                // or scripts are ignored.
                if (request.isForMainFrame) showNoInternet()
            }
        }
        binding.btnTryAgain.setOnClickListener {
            // Without this reset, requestForWebview would return early after a page that once
            // loaded.
            mLoaded = false
            requestForWebview()
        }
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { back() }
        requestForWebview()
    }

    /** Loads [URL] (with the token cookie) unless the page is already loaded; offline, says so. */
    fun requestForWebview() {
        if (mLoaded) return
        if (!internetCheck(requireContext())) {
            showNoInternet()
            return
        }
        binding.layoutNoInternet.visibility = View.GONE
        binding.layoutWebview.visibility = View.VISIBLE
        prgs.visibility = View.VISIBLE
        // The cookies are written and flushed before loadUrl, so the first request carries them.
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setCookie(URL, "jwtToken=${MyApp.application.preferences.token().get()}")
            setCookie(URL, "mobFlag=Android")
            flush()
        }
        mWebView.loadUrl(URL)
    }

    private fun showNoInternet() {
        _binding?.let {
            it.progressBar.visibility = View.GONE
            it.layoutWebview.visibility = View.GONE
            it.layoutNoInternet.visibility = View.VISIBLE
        }
    }

    /** Back in the page's history; at its start, leaves the screen on a second press. */
    open fun back() {
        if (mWebView.canGoBack()) mWebView.goBack() else back1()
    }

    /** Leaves the screen when pressed twice within two seconds. */
    open fun back1() {
        if (doubleBackToExitPressedOnce) {
            // popBackStack returns false when there is nothing to pop, and the activity is
            // finished instead.
            if (!findNavController().popBackStack()) requireActivity().finish()
            return
        }
        doubleBackToExitPressedOnce = true
        Toast.makeText(requireContext(), "请再次点击退出页面", Toast.LENGTH_SHORT).show()
        // Posted to the main looper, where back1 also reads the flag, so both run on one thread.
        Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }

    override fun onDestroyView() {
        // The WebView is destroyed before the binding is dropped, while mWebView still refers to
        // the live view.
        mWebView.destroy()
        _binding = null
        super.onDestroyView()
    }

    companion object {
        @Suppress("DEPRECATION")
        fun internetCheck(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network the value is null, so the check gives false.
            return manager.activeNetworkInfo?.isConnected == true
        }
    }
}
