package com.dorlarex.commons.customView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

/**
 * A RelativeLayout that can hold back all touches from its children, as AnimLoadingImg does while its
 * loading overlay shows.
 */
class MyRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var interception = false

    /** While true the layout keeps every touch to itself. */
    fun setInterception(interception: Boolean) {
        this.interception = interception
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        interception || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean =
        interception || super.onTouchEvent(event)
}
