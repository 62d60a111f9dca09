package com.dorlarex.riskcontrol.util.view

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.Window

/** Lets the content show through the navigation bar. */
fun Window.setNavigationBarTransparentCompat(context: Context) {
    // From Android 10, the system may draw a contrast scrim behind a transparent bar. Turning it
    // off keeps the bar fully clear.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) isNavigationBarContrastEnforced = false
    navigationBarColor = Color.TRANSPARENT
}
