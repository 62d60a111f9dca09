package com.dorlarex.riskctrl.extension

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the drawable as a line under every item but the last, full width less the padding.
 */
open class LineDividerItemDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The last item gets no space. With no adapter the limit is -1, so no item gets any.
        if (parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1) {
            // A negative intrinsic height becomes 0; ColorDrawable reports -1.
            outRect.bottom = divider.intrinsicHeight.coerceAtLeast(0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) >= (parent.adapter?.itemCount ?: 0) - 1) continue
            // The line starts below the child's bottom margin, inside the offset that
            // getItemOffsets reserved.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight.coerceAtLeast(0))
            divider.draw(c)
        }
    }
}

/**
 * A divider of the given height (a dimension resource) and colour (a colour resource).
 */
class ColorDividerItemDecoration(context: Context, @DimenRes height: Int, @ColorRes color: Int) :
    LineDividerItemDecoration(object : ColorDrawable(ContextCompat.getColor(context, color)) {
        /**
         * Read once, when the decoration is built. Without this override a ColorDrawable's height
         * of -1 would draw no line.
         */
        private val h = context.resources.getDimensionPixelSize(height)
        override fun getIntrinsicHeight() = h
    })

/**
 * Even spacing around the cells of a grid: half the space on every side of each item, so two
 * neighbours are one space apart.
 */
class SpaceItemDecorationA(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // For example, space 10 gives 5 per side: 10 between neighbours and 5 at the outer edges.
        // An odd space loses a pixel (9 gives 4 + 4).
        outRect.set(space / 2, space / 2, space / 2, space / 2)
    }
}
