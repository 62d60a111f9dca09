/*
 * Loads an image from a server-relative path into an ImageView as a bitmap through Glide, with the
 * API host prepended and the stored token appended.
 */
package com.dorlarex.riskctrl.common

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dorlarex.lfy.app.MainApplication

/**
 *  图片加载
 */
fun loadUrl2Glide(context:Context,url:String="",imageView:ImageView){
    // With an empty url, nothing is loaded and the ImageView keeps its current content.
    if (url.isNotEmpty()){
        // A single leading slash is stripped, so "/img/a.png" becomes "img/a.png" before joining
        // the host.
        val url1 = if (url.startsWith("/")) url.substring(1,url.length) else url
        // The token is joined with "&", so it is added after whatever query the path already
        // carries.
        val loadUrl = "${com.dorlarex.commons.BuildConfig.API_HOST}" + url1 + "&jwtToken=" + MainApplication.mainApplication.preferences.token().get()
        Glide.with(context).asBitmap().load(loadUrl).into(imageView)
    }
}
