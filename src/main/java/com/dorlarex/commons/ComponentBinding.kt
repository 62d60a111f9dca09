@file:JvmName("ComponentBindingKt")

package com.dorlarex.commons

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Binding adapters of the list pages: a SmartRefreshLayout follows its BaseListViewModel's
 * refreshing, moreLoading, hasMore and autoRefreshEvent, and a RecyclerView gets the view model's
 * adapter and layout manager.
 */

/** Shows the refresh header when a refresh started by the code is under way. */
@BindingAdapter("autoRefresh")
fun bindSmartRefreshLayout(smartRefreshLayout: SmartRefreshLayout, autoRefresh: Boolean) {
    // autoRefreshAnimationOnly plays the header without calling the refresh listener, so the load
    // the view model started is not started twice. False does nothing here; the refreshing adapter
    // stops the header.
    if (autoRefresh) smartRefreshLayout.autoRefreshAnimationOnly()
}

/** Stops the header and the footer once their loading ends, and shows "no more data" at the end. */
@BindingAdapter(value = ["refreshing", "moreLoading", "hasMore"], requireAll = false)
fun bindSmartRefreshLayout(
    smartRefreshLayout: SmartRefreshLayout,
    refreshing: Boolean,
    moreLoading: Boolean,
    hasMore: Boolean
) {
    // With requireAll = false an unset attribute arrives as false. A layout that binds only
    // refreshing still finishes the footer, and a missing hasMore shows "no more data".
    if (!refreshing) smartRefreshLayout.finishRefresh()
    if (!moreLoading) smartRefreshLayout.finishLoadMore()
    smartRefreshLayout.setNoMoreData(!hasMore)
}

@BindingAdapter(value = ["onRefreshListener", "onLoadMoreListener"], requireAll = false)
fun bindListener(
    smartRefreshLayout: SmartRefreshLayout,
    refreshListener: OnRefreshListener?,
    loadMoreListener: OnLoadMoreListener?
) {
    refreshListener?.let { smartRefreshLayout.setOnRefreshListener(it) }
    loadMoreListener?.let { smartRefreshLayout.setOnLoadMoreListener(it) }
    // A gesture whose listener is not bound is turned off. Passing null leaves an earlier listener
    // in place but disables it.
    smartRefreshLayout.setEnableRefresh(refreshListener != null)
    smartRefreshLayout.setEnableLoadMore(loadMoreListener != null)
}

/** A list without a layout manager of its own gets a vertical LinearLayoutManager. */
@BindingAdapter("adapter")
fun bindingRecyclerAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
    if (recyclerView.layoutManager == null) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }
    // The identity check avoids setting the same adapter again, which would make the list drop and
    // rebind its views.
    if (recyclerView.adapter !== adapter) recyclerView.adapter = adapter
}

@BindingAdapter("layoutManager")
fun bindLayoutManager(recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager?) {
    // Null keeps the current manager, such as the default set by the adapter binding.
    if (layoutManager != null && recyclerView.layoutManager !== layoutManager) {
        recyclerView.layoutManager = layoutManager
    }
}
