// Stand-in for recyclical (com.afollestad:recyclical): how the items of one type are shown.
package com.afollestad.recyclical

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.viewholder.SelectionStateProvider
import com.afollestad.recyclical.itemdefinition.onChildViewClick as childViewClick

interface ItemDefinition<IT, VH : RecyclerView.ViewHolder> {

    /** viewHolderCreator makes the holder of an inflated row; block fills it for one item. */
    fun <V : VH> onBind(
        viewHolderCreator: (View) -> V,
        block: V.(index: Int, item: IT) -> Unit
    ): ItemDefinition<IT, VH>

    /** Called when a row is tapped, with its index. */
    fun onClick(block: SelectionStateProvider<IT>.(index: Int) -> Unit): ItemDefinition<IT, VH>

    /** Called when a row's holder is recycled. */
    fun onUnbind(block: (VH) -> Unit): ItemDefinition<IT, VH>
}

/** Calls block with the row's index when the child view that [view] picks is tapped. */
fun <IT, VH : RecyclerView.ViewHolder, VT : View> ItemDefinition<IT, VH>.onChildViewClick(
    view: VH.() -> VT,
    block: SelectionStateProvider<IT>.(index: Int, view: VT) -> Unit
): ItemDefinition<IT, VH> = childViewClick(view, block)
