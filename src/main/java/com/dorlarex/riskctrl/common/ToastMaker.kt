/*
 * Shows centered toasts through the application context, so callers need no Activity. The String
 * extensions forward to the top-level functions, and JvmName keeps their JVM signatures from
 * clashing.
 */
package com.dorlarex.riskctrl.common

import android.view.Gravity
import android.widget.Toast
import com.dorlarex.riskctrl.MyApp

fun toastLongShow(text: String) = Toast.makeText(MyApp.appContext, text, Toast.LENGTH_LONG).run {
    // setGravity is ignored for text toasts on apps targeting Android 11 or later.
    this.setGravity(Gravity.CENTER, 0, 0)
    this.show()
}

fun toastShortShow(text: String) = Toast.makeText(MyApp.appContext, text, Toast.LENGTH_SHORT).run {
    this.setGravity(Gravity.CENTER, 0, 0)
    this.show()
}

/** The same, on the text: `"…".toastLongShow()`. */
@JvmName("toastLongShowOf")
fun String.toastLongShow() = toastLongShow(this)

@JvmName("toastShortShowOf")
fun String.toastShortShow() = toastShortShow(this)
