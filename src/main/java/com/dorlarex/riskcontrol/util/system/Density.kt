package com.dorlarex.riskcontrol.util.system

import android.content.res.Resources
import android.util.TypedValue

/** This many dp in pixels, on the device's screen. */
val Int.dpToPx: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics
    ).toInt()

/**
 * Renamed for the JVM: this function, the dpToPx getter and getDpToPx(dp) would all compile to
 * getDpToPx(int).
 */
@JvmName("intDpToPx")
fun Int.getDpToPx(): Int = dpToPx

/**
 * This name is needed for the same clash.
 */
@JvmName("dpToPxOf")
fun getDpToPx(dp: Int): Int = dp.dpToPx
