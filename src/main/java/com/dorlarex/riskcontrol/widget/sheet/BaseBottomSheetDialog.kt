/*
 * Shows a bottom sheet whose content view comes from the subclass's createView, which onCreate
 * calls once. onCreate then caps the sheet's width with a dimension resource and sets the
 * collapsed height as a fraction of the real display height. On Android 8.0 and later it also
 * makes the navigation bar transparent and sets or clears the light navigation bar flag to follow
 * night mode.
 */
package com.dorlarex.riskcontrol.widget.sheet

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorlarex.riskcontrol.util.system.getDisplayCompat
import com.dorlarex.riskcontrol.util.system.isNightMode
import com.dorlarex.riskcontrol.util.view.setNavigationBarTransparentCompat
import com.dorlarex.riskctrl.R

/**
 * heightRatio is the fraction of real screen height used as peek height; the default .5 on a 2400
 * px screen gives 1200.
 */
abstract class BaseBottomSheetDialog(
    context: Context,
    val heightRatio: Double = .5
) : BottomSheetDialog(
    context
) {
    /**
     * Called once from onCreate, after super.onCreate, and its result becomes the dialog's content
     * view.
     */
    abstract fun createView(inflater: LayoutInflater): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = layoutInflater
        val rootView = createView(layoutInflater)
        setContentView(rootView)
        val bottomSheetWidth =
            context.resources.getDimensionPixelSize(R.dimen.bottom_sheet_width)
        // A zero or negative dimension leaves the behavior's default maximum width.
        if (bottomSheetWidth > 0) {
            behavior.maxWidth = bottomSheetWidth
        }
        // Real metrics include system bars; if no display is found, the peek height keeps its
        // default.
        getDisplayCompat(context)?.let {
            val point = DisplayMetrics()
            it.getRealMetrics(point)
            behavior.peekHeight = (point.heightPixels * heightRatio).toInt()
        }
        // The light navigation bar flag needs API 26, so older versions stop here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        window?.setNavigationBarTransparentCompat(context)
        val parent = rootView.parent as ViewGroup
        var flag = parent.systemUiVisibility
        // Night mode clears the flag for light icons on a dark bar; day mode sets it for dark
        // icons.
        flag = if (context.isNightMode()) {
            flag and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        } else {
            flag or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
        parent.systemUiVisibility = flag
    }
}
