package com.dorlarex.components.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow
import com.dorlarex.components.R

/**
 * The "album / camera / cancel" sheet shown from the bottom of a page before adding photos; a tap
 * on any of the three goes to the listener with the tapped view (ids tv_album, tv_camera,
 * tv_cancel). The page behind is dimmed while the sheet shows.
 */
class PhotoPopupWindow(context: Context?) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.popup_photo_layout, null),
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    true
) {

    interface OnItemClickListener {
        fun setOnItemClick(v: View)
    }

    private var listener: OnItemClickListener? = null
    private var dimmedWindow: Window? = null

    init {
        // A transparent background, so only the sheet's own layout shows. Together with
        // isOutsideTouchable, a tap outside closes the sheet.
        setBackgroundDrawable(ColorDrawable(0))
        isOutsideTouchable = true
        // With a listener set, the sheet stays open after a tap and the listener has to close it.
        // Without one, any tap just closes it.
        listOf(R.id.tv_album, R.id.tv_camera, R.id.tv_cancel).forEach { id ->
            contentView.findViewById<View>(id)?.setOnClickListener { v ->
                listener?.setOnItemClick(v) ?: dismiss()
            }
        }
        // Every way of closing, a tap outside or back included, gives the page its full opacity
        // back.
        setOnDismissListener { dim(1f) }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /** Shows the sheet at the bottom of [window]'s page. */
    fun showPopUpWindow(window: Window) {
        // Kept so that dismiss knows which window to undim.
        dimmedWindow = window
        // Half opacity on the whole page window.
        dim(0.5f)
        showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
    }

    private fun dim(alpha: Float) {
        dimmedWindow?.let { w -> w.attributes = w.attributes.apply { this.alpha = alpha } }
    }
}
