/*
 * Binds the layoutManager2 attribute: the supplied factory builds a manager for this RecyclerView,
 * and that manager is installed on it.
 */
package com.dorlarex.commons.viewAdapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

object RecyclerviewAdapter {

    @BindingAdapter( "layoutManager2")
    @JvmStatic fun setLayoutManager(recyclerView: RecyclerView, lineManagerFactory: LineManagerFactory) {
        recyclerView.layoutManager = lineManagerFactory.create(recyclerView)
    }

}
