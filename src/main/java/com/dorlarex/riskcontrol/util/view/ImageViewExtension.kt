/*
 * Loads images into ImageViews. An http value is not fetched by Glide directly: it is posted to a
 * backend endpoint that returns the image as Base64, which is decoded and handed to Glide, while
 * any other value goes to loadUrl2Glide. getImageBase64 runs that request in the caller's scope
 * and reports through success or failed callbacks. The two setHttpUrl variants differ in which
 * scope runs it and how errors are caught. getBitMap reads back the view's current bitmap.
 */
@file:JvmName("ImageViewExtension")

package com.dorlarex.riskcontrol.util.view

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.dorlarex.riskcontrol.util.net.filterInvalidToken
import com.dorlarex.riskcontrol.util.net.framework.post
import com.dorlarex.riskcontrol.util.net.framework.scope.scopeNet
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.common.loadUrl2Glide
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Its JVM name is the one that ImageViewAdapter.loadImage calls by reflection. */
@JvmName("reflexSetHttpUrl")
fun ImageView.setHttpUrl(url: String) {

    if (url.startsWith("http")) {
        // Thrown errors are shown as a toast, and passed to handleException only when the view's
        // context is a FragmentActivity.
        scopeNet {
            getImageBase64(this, url, { result ->
                Glide.with(this@setHttpUrl.context)
                    .asBitmap()
                    .load(Base64.decode(result, Base64.DEFAULT))
                    .into(this@setHttpUrl)
            }, { error ->
                MyApp.appContext.toast(error)
            })
        }.catch { throwable ->
            MyApp.appContext.toast(throwable.message)
            (this@setHttpUrl.context as? FragmentActivity)?.handleException(throwable)
        }
    } else {
        // a value like "prefix;path" carries the local path after the separator
        val path = if (url.indexOf(";") == -1) {
            url
        } else {
            // Only the second segment is used, so "a;b;c" yields "b".
            url.split(";")[1]
        }

        loadUrl2Glide(context,path,this)
    }

}

fun ImageView.setHttpUrl(scope: CoroutineScope, url: String) {

    if (url.startsWith("http")) {
        scope.launch {
            try {
                // coroutineScope waits for the child coroutine launched by getImageBase64, so its
                // exceptions reach this try/catch instead of escaping to the outer scope.
                coroutineScope {
                    getImageBase64(this, url, { result ->
                        Glide.with(this@setHttpUrl.context)
                            .asBitmap()
                            .load(Base64.decode(result, Base64.DEFAULT))
                            .into(this@setHttpUrl)
                    }, { error ->
                        MyApp.appContext.toast(error)
                    })
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so that a cancelled scope stays cancelled rather than
                // showing a toast.
                if (throwable is CancellationException) throw throwable
                MyApp.appContext.toast(throwable.message)
                (this@setHttpUrl.context as? FragmentActivity)?.handleException(throwable)
            }
        }
    } else {
        // Unlike the other overload, this one does no ";" splitting and passes the whole value on.
        loadUrl2Glide(context,url,this)
    }

}

/**
 * 获取图片的bitmap
 */
fun ImageView.getBitMap(): Bitmap? {
    // A missing drawable or null constantState yields null instead of a bitmap; any other
    // drawable yields a bitmap only when it is a BitmapDrawable.
    return if (drawable?.current?.constantState == null) {
        null
    } else {
        (drawable as? BitmapDrawable)?.bitmap;
    }
}

/**
 * Launches rather than suspends, so it returns at once, and the callbacks run later in that
 * coroutine after the POST completes.
 */
fun getImageBase64(
    scope: CoroutineScope,
    url: String,
    success: (data: String) -> Unit,
    failed: (error: String) -> Unit
) {
    scope.launch {
        val response = post<GetImageBaseResponse>("riskcontrol/riskins/image/getImageBase") {
            param("imageURL", url)
        }.await()
        // Every response passes through filterInvalidToken before its status is checked.
        filterInvalidToken(response)
        // Only status 1 counts as success, and data must then be non-null.
        if (response.status == 1.toLong()) {
            success(response.data!!)
        } else {
            // A null or empty statusText falls back to a fixed message.
            failed(response.statusText.let { if (it.isNullOrEmpty()) "请求失败" else it })
        }
    }
}
