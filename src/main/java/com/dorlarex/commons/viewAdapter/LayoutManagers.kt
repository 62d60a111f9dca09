/*
 * Each factory method returns an anonymous LineManagerFactory that waits to build a RecyclerView
 * layout manager until create is called with the target RecyclerView, whose context the linear and
 * grid managers need. Every create call builds a new manager, so one factory can be bound to
 * several lists. Orientation is source-retained and declares no allowed values, so it only marks a
 * parameter.
 */
package com.dorlarex.commons.viewAdapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

object LayoutManagers {

    @Retention(AnnotationRetention.SOURCE)
    annotation class Orientation

    fun linear(): LineManagerFactory {
        return object : LineManagerFactory {
            override fun create(recyclerView: RecyclerView): RecyclerView.LayoutManager {
                return LinearLayoutManager(recyclerView.context)
            }
        }
    }

    fun linearHorizontal(): LineManagerFactory {
        return object : LineManagerFactory {
            override fun create(recyclerView: RecyclerView): RecyclerView.LayoutManager {
                // Passing false keeps the items in normal order, with the first item at the start.
                return LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }

    fun grid(spanCount: Int): LineManagerFactory {
        return object : LineManagerFactory {
            override fun create(recyclerView: RecyclerView): RecyclerView.LayoutManager {
                return GridLayoutManager(recyclerView.context, spanCount)
            }
        }
    }

    fun grid(spanCount: Int, orientation: Int, reverseLayout: Boolean): LineManagerFactory {
        return object : LineManagerFactory {
            override fun create(recyclerView: RecyclerView): RecyclerView.LayoutManager {
                return GridLayoutManager(recyclerView.context, spanCount ,orientation, reverseLayout)
            }
        }
    }

    fun staggeredGrid(spanCount: Int, @LayoutManagers.Orientation orientation: Int): LineManagerFactory {
        return object : LineManagerFactory {
            override fun create(recyclerView: RecyclerView): RecyclerView.LayoutManager {
                // This manager takes no context, so the RecyclerView argument is not used here,
                // and orientation is passed on without a check.
                return StaggeredGridLayoutManager(spanCount, orientation)
            }
        }
    }

}
