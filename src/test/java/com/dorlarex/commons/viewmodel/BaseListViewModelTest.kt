package com.dorlarex.commons.viewmodel

import com.dorlarex.commons.BaseApplication
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A list of 25 rows served 10 a page, loaded the way the app's list view models load: page 1
 * replaces the rows, a further page appends, the last page clears hasMore, and every request ends
 * with finishRefresh. It is driven through the refresh layout's listener, as a pull does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseListViewModelTest {

    private class RowsViewModel : BaseListViewModel() {
        val rows = mutableListOf<Int>()
        val requestedPages = mutableListOf<Int>()
        var refreshingDuringLoad: Boolean? = null

        override fun loadData() {
            // The page is recorded before loading, so the tests can check which pages were asked
            // for.
            requestedPages += page
            // This is read during the load, to check that the header was showing while page 1
            // loaded.
            refreshingDuringLoad = refreshing.value
            // page is 1-based. For page 3, from = 20 and the range is 20 until min(30, 25), which
            // gives rows 20 to 24.
            val from = (page - 1) * pageSize
            val pageRows = (from until minOf(from + pageSize, TOTAL)).toList()
            // Page 1 replaces the rows; later pages append to them.
            if (page == 1) rows.clear()
            rows += pageRows
            // On page 3, 3 * 10 = 30 >= 25, so it is the last page; on page 2, 20 < 25, so more
            // remain.
            if (page * pageSize >= TOTAL) hasMore.value = false
            // Every load ends with finishRefresh; the tests check afterwards that refreshing and
            // moreLoading are false.
            finishRefresh()
        }

        companion object {
            const val TOTAL = 25
        }
    }

    /**
     * A real layout is needed only as the argument the listener callbacks take.
     */
    private val layout = SmartRefreshLayout(RuntimeEnvironment.getApplication())

    @Test
    fun pullingUpLoadsTheNextPagesUntilTheLastThenStops() {
        val vm = RowsViewModel()
        vm.onRefreshLoadMoreListener.onRefresh(layout)
        vm.onRefreshLoadMoreListener.onLoadMore(layout)
        vm.onRefreshLoadMoreListener.onLoadMore(layout)

        assertEquals(listOf(1, 2, 3), vm.requestedPages)
        assertEquals((0 until 25).toList(), vm.rows)
        assertFalse(vm.getHasMore().value!!)

        // past the last page a pull-up asks for nothing and just ends the footer's loading
        vm.onRefreshLoadMoreListener.onLoadMore(layout)
        assertEquals(listOf(1, 2, 3), vm.requestedPages)
        // page stays at 3, because a pull-up past the last page does not count a fourth page.
        assertEquals(3, vm.getPage())
        assertFalse(vm.moreLoading.value!!)
    }

    @Test
    fun refreshStartsAgainFromPageOneWithMoreToLoad() {
        val vm = RowsViewModel()
        vm.refresh()
        vm.loadMore()
        vm.loadMore()

        vm.refresh()
        assertEquals(listOf(1, 2, 3, 1), vm.requestedPages)
        // refresh puts page back to 1 and hasMore back to true before loading.
        assertEquals(1, vm.page)
        assertEquals((0 until 10).toList(), vm.rows)
        assertTrue(vm.hasMore.value!!)
        // the header showed while page 1 loaded, and everything is stopped once it is in
        assertTrue(vm.refreshingDuringLoad!!)
        assertFalse(vm.refreshing.value!!)
        assertFalse(vm.autoRefreshEvent.value!!)
    }
}
