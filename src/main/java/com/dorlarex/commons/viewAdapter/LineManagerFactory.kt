/*
 * Puts off building a RecyclerView layout manager until the target RecyclerView is known.
 */
package com.dorlarex.commons.viewAdapter

import androidx.recyclerview.widget.RecyclerView

interface LineManagerFactory {
    fun create(recyclerView: RecyclerView): RecyclerView.LayoutManager?
}
