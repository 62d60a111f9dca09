package com.dorlarex.commons.customView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout that can hold back all touches from its children, as AnimLoadingImg does while its
 * loading overlay shows.
 */
class MyConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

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
