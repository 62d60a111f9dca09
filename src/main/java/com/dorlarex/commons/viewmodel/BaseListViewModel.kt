package com.dorlarex.commons.viewmodel

import androidx.lifecycle.MutableLiveData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * A view model of a paged list shown in a SmartRefreshLayout. loadData fetches page [page] of
 * [pageSize] rows; refresh starts again from page 1, a pull-up asks for the next page while
 * [hasMore] holds. loadData's callbacks clear [hasMore] on the last page and call finishRefresh
 * when a request ends, which stops the layout's header and footer.
 */
abstract class BaseListViewModel : BaseViewModel() {

    /**
     * The JvmName keeps this getter apart from getPage() below, whose JVM signature it would
     * otherwise clash with.
     */
    @get:JvmName("pageValue")
    var page = 1

    fun getPage(): Int = page

    var pageSize = 10

    /** False once the last page has been loaded: the layout then shows "no more data". */
    @get:JvmName("hasMoreValue")
    val hasMore = MutableLiveData(true)

    fun getHasMore(): MutableLiveData<Boolean> = hasMore

    /** True while a refresh (page 1) is loading. */
    val refreshing = MutableLiveData(false)

    /** True while a further page is loading. */
    val moreLoading = MutableLiveData(false)

    /** True when a refresh started by the code should show the layout's refresh header. */
    val autoRefreshEvent = MutableLiveData(false)

    val onRefreshLoadMoreListener = OnViewModelRefreshLoadMoreListener()

    /** Loads page [page] and ends with finishRefresh. */
    abstract fun loadData()

    /** Loads the list again from page 1. */
    open fun refresh() {
        page = 1
        // Re-enabled before loading, so a last page reached earlier does not block pull-ups after
        // a refresh.
        hasMore.emit(true)
        refreshing.emit(true)
        autoRefreshEvent.emit(true)
        loadData()
    }

    /** Loads the next page, unless the last one is already shown. */
    open fun loadMore() {
        // Compared with false so that a null value still allows loading.
        if (hasMore.value == false) {
            // Stops the layout's footer even though nothing is loaded.
            finishRefresh()
            return
        }
        // Advanced before loadData, which reads page.
        page++
        moreLoading.emit(true)
        loadData()
    }

    /** Ends the refresh or load-more in progress. */
    fun finishRefresh() {
        refreshing.emit(false)
        moreLoading.emit(false)
        autoRefreshEvent.emit(false)
    }

    /** The layout's pull-down refreshes, its pull-up loads the next page. */
    inner class OnViewModelRefreshLoadMoreListener : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) = refresh()

        override fun onLoadMore(refreshLayout: RefreshLayout) = loadMore()
    }
}
