/*
 * Keeps the first child of an activity's content FrameLayout sized to the part of the window the
 * soft keyboard leaves visible. As a lifecycle observer, it attaches on ON_START by caching that
 * child and its layout params and listening for global layout passes, and detaches on ON_STOP,
 * clearing both. Each pass resizes the child only when the visible height differs from the last
 * one seen.
 */
package com.dorlarex.commons

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dorlarex.commons.utils.ToolUtils

class AndroidBug5497Workaround(
    private val activity: Activity
) : LifecycleEventObserver, ViewTreeObserver.OnGlobalLayoutListener {
    private var mChildOfContent: View? = null
    private var usableHeightPrevious: Int = 0
    private var frameLayoutParams: FrameLayout.LayoutParams? = null
    private var statusBarHeight = 0
    private var navigationBarHeight = 0

    /**
     * Zero marks the height as not fetched yet, so a zero result is queried again on every call;
     * getStatusBarHeight caches the same way.
     */
    private fun getNavigationBarHeight(): Int {
        if (navigationBarHeight == 0) {
            navigationBarHeight = ToolUtils.getNavigationBarHeightIfRoom(activity)
        }

        return navigationBarHeight
    }

    private fun getStatusBarHeight(): Int {
        if (statusBarHeight == 0) {
            statusBarHeight = ToolUtils.getStatusBarHeight(activity)
        }
        return statusBarHeight
    }


    private fun assistActivity() {
        val content = activity.findViewById<View>(android.R.id.content)
        if (content != null) {
            val childAt = (content as FrameLayout).getChildAt(0)
            mChildOfContent = childAt
            mChildOfContent!!.viewTreeObserver.addOnGlobalLayoutListener(this)
            frameLayoutParams = mChildOfContent!!.layoutParams as FrameLayout.LayoutParams
        }
    }

    private fun removeAssistActivity() {
        mChildOfContent?.let {
            it.viewTreeObserver.removeOnGlobalLayoutListener(this)
            mChildOfContent = null
            frameLayoutParams = null
        }
    }

    override fun onGlobalLayout() {
        possiblyResizeChildOfContent()
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        if (usableHeightNow != usableHeightPrevious) {
            val usableHeightSansKeyboard =
                mChildOfContent!!.rootView.height - getStatusBarHeight() - getNavigationBarHeight()
            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            // The keyboard counts as shown when it takes more than a quarter of the bar-free
            // height. With root 2000, status 60 and navigation 120, the base is 1820. A visible
            // height of 1000 gives 820 > 455, so the child gets 1000. A visible height of 1700
            // gives 120, so the child goes back to 1820.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // keyboard probably just became visible
                frameLayoutParams!!.height = usableHeightSansKeyboard - heightDifference
            } else {
                // keyboard probably just became hidden
                frameLayoutParams!!.height = usableHeightSansKeyboard
            }
            // The requested layout calls onGlobalLayout again; usableHeightPrevious, set next,
            // keeps that pass from resizing once more unless the visible frame moved.
            mChildOfContent!!.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        mChildOfContent!!.getWindowVisibleDisplayFrame(r)
        return r.bottom - r.top
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> assistActivity()
            Lifecycle.Event.ON_STOP -> removeAssistActivity()
            else -> {
            }
        }
    }
}
