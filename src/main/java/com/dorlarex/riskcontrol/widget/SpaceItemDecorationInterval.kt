package com.dorlarex.riskcontrol.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [space] pixels between the rows of a list (none above the first row).
 */
class SpaceItemDecorationInterval(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The top offset is 0 for position 0. It is also 0 for NO_POSITION (-1), which a row being
        // removed reports.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
    }
}
