/*
 * Holds one row view and caches the child views looked up by id, so that repeated binds skip
 * findViewById.
 */
package com.dorlarex.commons.adapter

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // Cache of views already looked up by id
    private val views: SparseArray<View> = SparseArray()

    fun <T : View> getView(@IdRes resId: Int): T {
        var view = views[resId]
        if (view == null) {
            view = itemView.findViewById(resId)
            views.put(resId, view)
        }
        // The cast is unchecked, so the caller must request the view type the id really has.
        return view as T
    }


}
