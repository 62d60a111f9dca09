package com.dorlarex.riskcontrol.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

/**
 * The title bar of the screens: an app bar that keeps the elevation it was given (the lift on
 * scroll of AppBarLayout would change it).
 */
class ElevationAppBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppBarLayout(context, attrs) {
    init {
        // Lift on scroll is off, so scrolling content never changes the elevation.
        isLiftOnScroll = false
    }
}
