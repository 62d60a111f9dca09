// Stand-in for EasyFloat (com.github.zhangjie-zj:EasyFloat): the one floating view: a layout
// shown over an activity's content, which the user may drag about when dragging is enabled.
package com.zj.easyfloat.floatingview

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import java.lang.ref.WeakReference
import kotlin.math.abs

class FloatingView private constructor() {

    private var container: DragFrame? = null
    private var activity: WeakReference<Activity>? = null

    /** The shown layout's root, or null while nothing floats. */
    fun getView(): View? = container?.getChildAt(0)

    internal fun attach(activity: Activity, layoutRes: Int, params: FrameLayout.LayoutParams?, dragEnable: Boolean) {
        detach(this.activity?.get())
        val frame = DragFrame(activity, dragEnable)
        LayoutInflater.from(activity).inflate(layoutRes, frame, true)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
            ?: throw IllegalStateException("the activity has no content view yet")
        content.addView(frame, params ?: FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        container = frame
        this.activity = WeakReference(activity)
    }

    internal fun detach(activity: Activity?) {
        if (activity == null || this.activity?.get() !== activity) return
        container?.let { (it.parent as? ViewGroup)?.removeView(it) }
        container = null
        this.activity = null
    }

    private class DragFrame(context: Context, private val dragEnable: Boolean) : FrameLayout(context) {
        private val slop = ViewConfiguration.get(context).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f
        private var startX = 0f
        private var startY = 0f

        override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
            if (!dragEnable) return false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    startX = translationX
                    startY = translationY
                }
                MotionEvent.ACTION_MOVE -> return abs(event.rawX - downX) > slop || abs(event.rawY - downY) > slop
            }
            return false
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (!dragEnable) return super.onTouchEvent(event)
            if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                val parent = parent as? View
                translationX = startX + event.rawX - downX
                translationY = startY + event.rawY - downY
                if (parent != null) {
                    translationX = translationX.coerceIn(-left.toFloat(), (parent.width - right).toFloat())
                    translationY = translationY.coerceIn(-top.toFloat(), (parent.height - bottom).toFloat())
                }
            }
            return true
        }
    }

    companion object {
        private val instance = FloatingView()

        @JvmStatic
        fun get(): FloatingView = instance
    }
}
