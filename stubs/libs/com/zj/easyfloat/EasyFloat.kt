// Stand-in for EasyFloat (com.github.zhangjie-zj:EasyFloat): sets up and shows the floating view
// (FloatingView) over an activity, and takes it away again.
package com.zj.easyfloat

import android.app.Activity
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.zj.easyfloat.floatingview.FloatingView

object EasyFloat {
    @LayoutRes private var layoutRes = 0
    private var layoutParams: FrameLayout.LayoutParams? = null
    private var dragEnable = false

    @JvmStatic
    fun layout(@LayoutRes layoutRes: Int): EasyFloat {
        this.layoutRes = layoutRes
        return this
    }

    fun layoutParams(params: FrameLayout.LayoutParams): EasyFloat {
        layoutParams = params
        return this
    }

    fun dragEnable(enable: Boolean): EasyFloat {
        dragEnable = enable
        return this
    }

    /** Shows the layout over the activity's content (replacing what floated before). */
    fun show(activity: Activity) {
        FloatingView.get().attach(activity, layoutRes, layoutParams, dragEnable)
    }

    /** Removes the floating view if it is shown over this activity. */
    @JvmStatic
    fun dismiss(activity: Activity) {
        FloatingView.get().detach(activity)
    }
}
