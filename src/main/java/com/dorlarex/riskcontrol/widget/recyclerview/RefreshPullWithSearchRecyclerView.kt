/*
 * Builds a paged list view with a search bar on top and three stacked layers below it: a
 * swipe-to-refresh list, an empty or error page, and a loading overlay. The list gets its data
 * from a request callback supplied by the caller. The caller calls setup first to bind the adapter
 * and store that callback, then starts loading with firstLoading. Each request should be answered
 * with invokeSuccess or invokeFailed, because only those two methods hide the loading overlay.
 * requestPage holds the page being asked for and pageNo the last page delivered. invokeSuccess
 * replaces the items for the start page and appends them for any other page.
 */
package com.dorlarex.riskcontrol.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.datasource.dataSourceOf
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskcontrol.util.view.showKeyboard
import com.dorlarex.riskcontrol.widget.DEFAULT_PAGE_KIND
import com.dorlarex.riskcontrol.widget.DefaultPageView
import com.dorlarex.riskctrl.R

class RefreshPullWithSearchRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {


    /**
     * invokeLoading acts only on these two values, and any other string makes it do nothing.
     */
    companion object {
        const val Refresh = "Refresh"
        const val Pull = "Pull"
    }

    /**
     * Set by setup; refreshing, searching or scrolling before setup throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestAction: (pageNo: Int, pageSize: Int, text: String) -> Unit
    /**
     * If it returns true for the typed keyword, the search does not reload the list; if it is null
     * or returns false, firstLoading runs.
     */
    var interceptorSearch: ((text: String) -> Boolean)? = null
    val dataSource: DataSource<Any> = dataSourceOf(emptyList())
    /**
     * Sent with every request, including refresh and scroll loads, until the next search replaces
     * it; the cancel button clears the text field but not this value.
     */
    private var keyWord: String =""
    private var startPageNo: Int = 1
    private var pageSize: Int = 10
    /**
     * Stays -1 until the first invokeSuccess; after page 1 arrives it is 1, so the next scroll
     * load asks for page 2.
     */
    private var pageNo: Int = -1
    private var requestPage: Int = -1
    private val userRecyclerView: RecyclerView = RecyclerView(context)
    private val swipeLayout: SwipeRefreshLayout
    private val defaultPageView: DefaultPageView
    private val loadingFrameView: FrameLayout
    private var isLoading = false
    private val placeHolderView: View = View(context)
    private val contentContainer = FrameLayout(context)
    private val linearLayout = LinearLayout(context)

    /**
     * When shown, the overlay hides the default page and is raised above the list, so it covers it
     * until setLoading(false).
     */
    private fun setLoading(value: Boolean) {
        isLoading = value
        loadingFrameView.isVisible = value
        if (value) {
            defaultPageView.visibility = GONE
            loadingFrameView.bringToFront()
        }
    }
    fun getUserRecyclerView(): RecyclerView = userRecyclerView

    init {
        swipeLayout = SwipeRefreshLayout(context).also {
            userRecyclerView.layoutManager = LinearLayoutManager(it.context)
            it.addView(getUserRecyclerView(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        defaultPageView = DefaultPageView(context)
        loadingFrameView = FrameLayout(context).also {
            it.setBackgroundColor(it.context.resources.getColor(com.dorlarex.app.lfy.R.color.md_white_1000_54))
            val loadingParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            loadingParams.gravity = Gravity.CENTER
            it.addView(ProgressBar(it.context), loadingParams)
            // makes the loading view clickable so it swallows touches beneath it
            it.setOnClickListener(null)
        }
        create()
    }
    private fun create() {
        // Added before linearLayout, so it starts underneath it; setLoading's bringToFront is what
        // lifts it on top.
        addView(loadingFrameView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.addView(
            LayoutInflater.from(linearLayout.context).inflate(R.layout.search_view_item, linearLayout, false),
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        contentContainer.addView(swipeLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        contentContainer.addView(defaultPageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        contentContainer.addView(
            placeHolderView,
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        linearLayout.addView(contentContainer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(linearLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // These ids come from the inflated search_view_item, so they can only be found after
        // linearLayout has been added above.
        findViewById<View>(R.id.searchAfter).isVisible = false
        findViewById<View>(R.id.searchBefore).isVisible = true
        findViewById<View>(R.id.searchBefore)
            .setOnClickListener { v ->
                v.isVisible = false
                findViewById<View>(R.id.searchAfter).isVisible = true
                findViewById<EditText>(R.id.searchText).showKeyboard(true)
            }
        // On the keyboard's search action this hides the keyboard, stores the keyword and restarts
        // from the start page; returning true consumes the action.
        findViewById<EditText>(R.id.searchText)
            .setOnEditorActionListener { textView, actionId, keyEvent ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    (textView as EditText).showKeyboard(false)
                    keyWord = textView.text.toString()
                    interceptorSearch?.let { intercept->
                        if(intercept(keyWord).not())
                        firstLoading()
                    } ?: firstLoading()
                    true
                } else {
                    false
                }
            }
        // Returns the search bar to its collapsed state and clears the typed text.
        findViewById<View>(R.id.cancelBtn)
            .setOnClickListener { v: View ->
                findViewById<EditText>(R.id.searchText).showKeyboard(false)
                findViewById<EditText>(R.id.searchText).setText("")
                v.isVisible = true
                findViewById<View>(R.id.searchAfter).isVisible = false
                findViewById<View>(R.id.searchBefore).isVisible = true
            }
        swipeLayout.isVisible = true
        defaultPageView.isVisible = false
        loadingFrameView.isVisible = false
        // The swipe spinner is dismissed at once and the loading overlay is shown in its place.
        swipeLayout.setOnRefreshListener {
            swipeLayout.isRefreshing = false
            requestPage = startPageNo
            invokeLoading(Refresh)
            setLoading(true)
        }

        this.userRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = getUserRecyclerView().layoutManager as LinearLayoutManager
                // Example: with 10 items, a last fully visible position of 9 is both >= pageSize -
                // 1 and == size - 1, so page pageNo + 1 is requested. If the first page brought
                // only 7 items, the last position 6 is below 9 and no further page is ever
                // requested.
                if (!isLoading
                    && layoutManager.findLastCompletelyVisibleItemPosition() >= pageSize - 1
                    && layoutManager.findLastCompletelyVisibleItemPosition() == dataSource.size() - 1
                ) {
                    // pageNo only changes in invokeSuccess, so no further page is asked for while
                    // a request is still running.
                    requestPage = pageNo + 1
                    invokeLoading(Pull)
                    setLoading(true)
                }
            }
        })
    }
    /**
     * Retry calls firstLoading, so a failure on a later page reloads from the start page.
     */
    private fun error(info: String) {
        swipeLayout.isVisible = false
        defaultPageView.isVisible = true
        defaultPageView.show(info, DEFAULT_PAGE_KIND.ERROR, listOf( DefaultPageView.Action(R.string.retry, R.drawable.ic_refresh_24dp) {
            firstLoading()
        }))
        defaultPageView.bringToFront()
    }
    private fun noData() {
        swipeLayout.isVisible = false
        defaultPageView.isVisible = true
        defaultPageView.show("没有数据", DEFAULT_PAGE_KIND.EMPTY)
        defaultPageView.bringToFront()
    }

    private fun invokeLoading(type: String) {
        if (type == Refresh) {
            refreshOperation(requestPage)
        } else if (type == Pull) {
            pullOperation(requestPage)
        }
    }

    fun invokeFailed(error: String) {
        setLoading(false)
        error(error)
    }

    fun firstLoading() {
        requestPage = startPageNo
        invokeLoading(Refresh)
        setLoading(true)
    }

    /**
     * Example: after firstLoading, requestPage is 1, so the items replace the list and pageNo
     * becomes 1; a later scroll sets requestPage to 2, and those items are appended.
     */
    fun invokeSuccess(items: List<Any>) {
        setLoading(false)
        swipeLayout.isVisible = true
        defaultPageView.isVisible = false
        swipeLayout.bringToFront()
        pageNo = requestPage
        if (pageNo == startPageNo) {
            swipeLayout.isRefreshing = false
        }
        // An empty start page leaves dataSource unchanged and covers the list with the empty page.
        if (requestPage == startPageNo) {
            if (items.isEmpty()) {
                noData()
            } else {
                dataSource.clear()
                dataSource.addAll(items)
            }
        } else {
            // pageNo has already moved to requestPage, so the next scroll to the end asks for the
            // page after this empty one.
            if (items.isEmpty()) {
                context?.toast("没有更多数据")
            } else {
                dataSource.addAll(items)
            }
        }
    }

    /**
     * Reified types let withItem register T and VH at the call site. The lambdas are noinline
     * because they are stored or passed on instead of being inlined. This replaces the
     * LinearLayoutManager set in init with a new one.
     */
    inline fun <reified T : Any, reified VH : RecyclerView.ViewHolder> setup(
        @LayoutRes layoutId: Int,
        noinline viewHolderCreator: (View) -> VH,
        noinline bind: VH.(index: Int, item: T) -> Unit,
        noinline interceptorSearch:((text: String) -> Boolean)? = null,
        noinline request: (pageNo: Int, pageSize: Int, text: String) -> Unit
    ) {
        getUserRecyclerView().setup {
            withDataSource(dataSource)
            withLayoutManager(LinearLayoutManager(context))
            withItem<T, VH>(layoutId) {
                onBind(viewHolderCreator) { index, item -> bind(this, index, item) }
            }
        }
        requestAction = request
        this.interceptorSearch = interceptorSearch
    }

    /**
     * Refresh and scroll loads send the same pageSize and keyword; they differ only in which page
     * the caller passes.
     */
    private fun refreshOperation(pageNo: Int) =
        requestAction(pageNo, pageSize, keyWord)

    private fun pullOperation(pageNo: Int) = requestAction(pageNo, pageSize, keyWord)

    /**
     * invalidateAll rebinds every row after the removal, so positions shown by later rows are
     * refreshed too.
     */
    fun removeAtIndex(position: Int) {
        dataSource.removeAt(position)
        dataSource.invalidateAll()
    }

}
