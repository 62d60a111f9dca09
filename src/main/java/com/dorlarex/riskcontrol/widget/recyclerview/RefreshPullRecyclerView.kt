/*
 * Hosts a paged list as three stacked full-size layers: a SwipeRefreshLayout holding the
 * RecyclerView, a DefaultPageView for empty or error states, and a progress overlay. The caller
 * calls setup to bind an item layout and a request lambda, then firstLoading. Each request
 * receives a page number and pageSize, and must answer with invokeSuccess or invokeFailed.
 * Pull-to-refresh and scrolling to the bottom set requestPage and call the lambda. invokeSuccess
 * commits requestPage into pageNo, replacing the list for the first page and appending for later
 * pages.
 */
package com.dorlarex.riskcontrol.widget.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.datasource.dataSourceOf
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskcontrol.widget.DEFAULT_PAGE_KIND
import com.dorlarex.riskcontrol.widget.DefaultPageView
import com.dorlarex.riskctrl.R

/***
 * 初始化RefreshPullRecyclerView视图,你可以选择4种构造方法初始化
 * 例如:
 *val withoutAttrs = RefreshPullRecyclerView(this)
 * val withAttrs = RefreshPullRecyclerView(this, null)
 * val withAttrsAndStyle = RefreshPullRecyclerView(this, null, 0)
 * 初始化之前应该调用到setup方法，在这里你需要传入数据绑定的数据源,request方法里面发起网络请求
 * */
class RefreshPullRecyclerView : FrameLayout {

    /**
     * Set only by setup, so calling firstLoading, refreshing or scrolling before setup throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestAction: (Int, Int) -> Unit

    val dataSource: DataSource<Any> = dataSourceOf(emptyList())

    /**
     * Set by setLoading. While true, the scroll listener will not start another load-more request.
     */
    private var isLoading: Boolean = false

    private var startPageNo = 1
    private var pageSize = 15
    /**
     * pageNo is the last page that loaded successfully, and -1 means none yet. requestPage is the
     * page in flight. For example, after page 1 succeeds, a scroll to the bottom sets requestPage
     * to 2, and pageNo becomes 2 only in invokeSuccess.
     */
    private var pageNo = -1
    private var requestPage = -1
    private var dividerHeight = com.ixvitro.www.R.dimen.dp_5
    private var dividerColor = android.R.color.transparent

    private val userRecyclerView: RecyclerView = RecyclerView(context)

    /**
     * userRecyclerView is declared above, so it is already built when this initializer adds it to
     * the swipe layout.
     */
    private val swipeLayout = SwipeRefreshLayout(context).apply {
        userRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
        }
        addView(userRecyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }
    private val defaultPageView = DefaultPageView(context)
    /**
     * Calling setOnClickListener, even with null, makes the overlay clickable, so taps while
     * loading do not reach the list underneath.
     */
    private val loadingFrameView: FrameLayout = FrameLayout(context).apply {
        setBackgroundColor(resources.getColor(com.dorlarex.app.lfy.R.color.md_white_1000_54))
        val lp = LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        lp.gravity = Gravity.CENTER
        addView(ProgressBar(context), lp)
        setOnClickListener(null)
    }

    constructor(context: Context) : super(context) {
        create()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        create()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        create()
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        create()
    }

    /**
     * Showing the overlay hides the default page and raises the overlay above the other layers.
     * Hiding it changes no other layer, so callers restore the list or the default page
     * themselves.
     */
    private fun setLoading(value: Boolean) {
        isLoading = value
        loadingFrameView.visibility = if (value) View.VISIBLE else View.GONE

        if (value) {
            defaultPageView.visibility = View.GONE
            loadingFrameView.bringToFront()
        }
    }

    fun getUserRecyclerView(): RecyclerView {
        return userRecyclerView
    }

    @SuppressLint("CheckResult")
    private fun create() {
        addView(swipeLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(defaultPageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(loadingFrameView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        swipeLayout.visibility = View.VISIBLE
        defaultPageView.visibility = View.GONE
        loadingFrameView.visibility = View.GONE
        swipeLayout.setOnRefreshListener {
            // The swipe spinner stops at once, and the centred progress overlay shows the refresh
            // instead.
            swipeLayout.isRefreshing = false
            requestPage = startPageNo
            invokeLoading(Refresh)
            setLoading(true)
        }
        userRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = getUserRecyclerView().layoutManager as LinearLayoutManager
                // Fires only when the last fully visible row is the last loaded item and at least
                // a full page is shown; with pageSize 15, a first page of 14 items never triggers
                // a load-more. While a request is running (isLoading), scroll events at the
                // bottom do not call requestAction again.
                if (!isLoading && layoutManager.findLastCompletelyVisibleItemPosition() >= pageSize - 1 && layoutManager.findLastCompletelyVisibleItemPosition() == dataSource.size() - 1) {
                    // Asks for the page after the last one committed. If the last request failed,
                    // pageNo is unchanged, so the same page is asked for again.
                    requestPage = pageNo + 1
                    invokeLoading(Pull)
                    setLoading(true)
                }
            }
        })
    }

    /**
     * Hides the whole list, even after a failed load-more. Retry calls firstLoading, which
     * restarts from startPageNo.
     */
    private fun error(info: String) {
        swipeLayout.visibility = View.GONE
        defaultPageView.visibility = View.VISIBLE
        defaultPageView.show(
            info, kind = DEFAULT_PAGE_KIND.ERROR, actions = listOf(
                DefaultPageView.Action(
                    R.string.retry, R.drawable.ic_refresh_24dp, onClickListener = {
                        firstLoading()
                    })
            )
        )

        defaultPageView.bringToFront()
    }

    private fun noData() {
        swipeLayout.visibility = View.GONE
        defaultPageView.visibility = View.VISIBLE
        defaultPageView.show("没有数据", kind = DEFAULT_PAGE_KIND.EMPTY)
        defaultPageView.bringToFront()
    }

    /**
     * A type other than Refresh or Pull issues no request.
     */
    private fun invokeLoading(type: String) {
        when (type) {
            Refresh -> refreshOperation(requestPage)
            Pull -> pullOperation(requestPage)
        }
    }

    /***
     * 加载数据失败调用此方法
     */
    fun invokeFailed(error: String) {
        setLoading(false)
        this.error(error)
    }

    /***
     * 第一次加载，无刷新控件不显示
     */
    fun firstLoading() {
        requestPage = startPageNo
        invokeLoading(Refresh)
        setLoading(true)
    }

    /***
     * 加载数据成功调用此方法(请将你的网络请求List<T>传入)
     */
    fun invokeSuccess(items: List<Any>) {
        setLoading(false)
        swipeLayout.visibility = View.VISIBLE
        // 这个可以使swipeLayout一直显示
        defaultPageView.visibility = View.GONE
        // 切换到第一层
        swipeLayout.bringToFront()

        // Any page that returns, even an empty one, becomes the committed page.
        pageNo = requestPage
        // 如果是刷新，且刷新成功，就停类刷新控件
        if (pageNo == startPageNo) {
            swipeLayout.isRefreshing = false
        }
        // 如果是刷新，且刷新成功，且是空的界面
        if (requestPage == startPageNo) {
            // An empty first page clears the old rows before the empty page covers the list.
            if (items.isEmpty()) {
                dataSource.clear()
                noData()
            } else {
                dataSource.clear()
                dataSource.addAll(items)
            }
        } else {
            // 如果是下来加载更多
            if (items.isEmpty()) {
                // An empty later page keeps the rows already shown and only shows a toast.
                context?.toast("没有更多数据")
            } else {
                dataSource.addAll(items)
            }
        }

    }

    /***
     * @param layoutId: 是你的item布局id
     * @param viewHolderCreator: {itemView ->  你的ViewHolder构造方法}
     * @param bind: {viewHolder,pos,item -> 你的数据绑定}
     * @param request: {curPage,pageSize -> 分页请求数据，然后调用invokeSuccess或invokeFailed}
     * */
    @SuppressLint("CheckResult")
    inline fun <reified T : Any, VH : RecyclerView.ViewHolder> setup(
        @LayoutRes layoutId: Int,
        noinline viewHolderCreator: (View) -> VH,
        noinline bind: VH.(Int, T) -> Unit,
        noinline request: (Int, Int) -> Unit
    ) {
        // The LinearLayoutManager given here replaces the one set at construction. The scroll
        // listener casts to LinearLayoutManager, so the manager must stay linear.
        getUserRecyclerView().setup {
            withDataSource(dataSource)
            withLayoutManager(LinearLayoutManager(context))
            withItem<T, VH>(layoutId) {
                onBind(viewHolderCreator, bind)
            }
        }
        requestAction = request
    }

    private fun refreshOperation(pageNo: Int) {
        // Refresh and pull send the same call. Which page is loaded depends only on requestPage.
        requestAction(pageNo, pageSize)
    }

    private fun pullOperation(pageNo: Int) {
        requestAction(pageNo, pageSize)
    }

    /***
     * 删除某一项
     */
    fun removeAtIndex(position: Int) {
        dataSource.removeAt(position)
        // Rebinds every row after the removal. The removed item leaves dataSource.size() one lower
        // for the bottom-of-list check.
        dataSource.invalidateAll()
    }

    /**
     * String keys passed to invokeLoading to choose the refresh or the pull path.
     */
    companion object {
        const val Refresh = "Refresh"
        const val Pull = "Pull"
    }
}
