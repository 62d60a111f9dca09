package com.dorlarex.lfy.app.activitys.webview

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route

/** Shows one of the app's own pages (an asset, "fileName") for reading only. */
@Route(path = "/appmain/ReadOnlyWebViewActivity")
class ReadOnlyWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.loadUrl("file:///android_asset/" + intent.getStringExtra("fileName").orEmpty())
    }
}
