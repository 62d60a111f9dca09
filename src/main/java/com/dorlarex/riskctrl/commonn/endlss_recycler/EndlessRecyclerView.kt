package com.dorlarex.riskctrl.commonn.endlss_recycler

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.extension.ColorDividerItemDecoration

/**
 * 分页加载列表的几种状态：
 * 1.第一次加载     swipeLayout 显示，interpretClickFrame 显示（拦截点击）
 * 2.第一次成功     swipeLayout 显示 noDataFrame 隐藏，errorFrame 隐藏 interpretClickFrame 隐藏（如果没有数据 noDataFrame 显示）
 * 3.第一次加载失败 swipeLayout 隐藏，noDataFrame 隐藏，errorFrame 显示 interpretClickFrame 隐藏
 * 4.加载更多失败   由 adapter 显示失败状态，可点击重试加载下一页
 */

class EndlessRecyclerView<T> : FrameLayout {

    /**
     * Count of successfully loaded non-empty pages. Requests ask for pageNo + 1, so the first
     * request is page 1.
     */
    private var pageNo = 0

    /**
     * Must be set before firstLoading() or a scroll triggers loading. It receives the 1-based page
     * to fetch, and the caller answers with invokeSuccess or invokeFailed.
     */
    lateinit var request: (Int) -> Unit

    /**
     * This holds a dimension resource id, not pixels. getAttrs may replace it, which is why
     * getAttrs runs before create().
     */
    private var dividerHeight = R.dimen.dp_5
    private var dividerColor = R.color.transparent

    private val userRecyclerView = RecyclerView(context)

    private val swipeLayout = SwipeRefreshLayout(context).apply {
        addView(userRecyclerView, -1, -1)
    }

    private val noDataFrame = FrameLayout(context).apply {
        addView(LayoutInflater.from(context).inflate(R.layout.refresh_no_data_tip, this, false), -1, -1)
    }

    private val errorFrame = FrameLayout(context).apply {
        addView(LayoutInflater.from(context).inflate(R.layout.refresh_error_tip, this, false), -1, -1)
    }

    /**
     * setOnClickListener(null) still makes the frame clickable. While it is visible and on top, it
     * swallows touches meant for the list.
     */
    private val interpretClickFrame = FrameLayout(context).apply {
        this.setOnClickListener(null)
    }

    private fun create() {
        addView(swipeLayout, -1, -1)
        addView(noDataFrame, -1, -1)
        addView(errorFrame, -1, -1)
        addView(interpretClickFrame, -1, -1)

        swipeLayout.visibility = View.GONE
        noDataFrame.visibility = View.GONE
        errorFrame.visibility = View.GONE
        interpretClickFrame.visibility = View.GONE

        userRecyclerView.layoutManager = LinearLayoutManager(context)

        // A pull-to-refresh restarts at page 1, so the next success replaces the items instead of
        // appending.
        swipeLayout.setOnRefreshListener {
            pageNo = 0
            invokeLoading()
        }
        userRecyclerView.addItemDecoration(ColorDividerItemDecoration(context, dividerHeight, dividerColor))
        userRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = userRecyclerView.layoutManager as LinearLayoutManager
                val lastpos = layoutManager.findLastCompletelyVisibleItemPosition()
                val firstpos = layoutManager.findFirstCompletelyVisibleItemPosition()
                val numItems = adapter.itemCount
                // When the first item is fully visible, no page is requested. This includes a list
                // short enough to fit on screen.
                if (firstpos == 0) return
                // Loads the next page only when the last adapter position is fully visible and no
                // load is running or failed. This prevents duplicate requests while scrolling.
                if (adapter.lastItemStateLiveData.value == EndlessItemState.LOADED && lastpos >= numItems - 1) {
                    invokeLoading()
                }
            }
        })
    }

    /**
     * This must run before create(), because the divider decoration reads dividerHeight and
     * dividerColor when it is added.
     */
    protected fun getAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.CURecyclerView)

            val n = typedArray.indexCount
            var attr: Int
            for (i in 0 until n) {
                attr = typedArray.getIndex(i)
                when (attr) {
                    R.styleable.CURecyclerView_divider_color -> dividerColor =
                        typedArray.getResourceId(attr, dividerColor)

                    R.styleable.CURecyclerView_divider_height -> dividerHeight =
                        typedArray.getResourceId(attr, dividerHeight)
                }
            }
            typedArray.recycle()
        }
    }

    constructor(context: Context) : super(context) {
        create()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        getAttrs(attrs)
        create()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        getAttrs(attrs)
        create()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        getAttrs(attrs)
        create()
    }

    private fun error(info: String) {
        swipeLayout.visibility = View.GONE
        noDataFrame.visibility = View.GONE
        errorFrame.visibility = View.VISIBLE
        errorFrame.bringToFront()
        errorFrame.findViewById<MaterialTextView>(R.id.info_tv).text = info
        // Retry from the error screen repeats the whole first-page load.
        errorFrame.findViewById<MaterialButton>(R.id.btn).setOnClickListener {
            firstLoading()
        }
    }

    private fun noData() {
        swipeLayout.visibility = View.GONE
        noDataFrame.visibility = View.VISIBLE
        errorFrame.visibility = View.GONE
        noDataFrame.bringToFront()
    }

    private fun invokeLoading() {
        // pageNo 0 means the first page, so the view blocks input. Later pages show the loading
        // row in the adapter.
        if (pageNo == 0) {
            // pageNo 只在成功后增加
            refreshOperation(pageNo + 1)
            enable(false)
        } else {
            adapter.loadingState()
            pullOperation(pageNo+1)
        }
    }

    private fun enable(on: Boolean) {
        interpretClickFrame.visibility = if (on) View.GONE else View.VISIBLE
        if (on) {
            swipeLayout.bringToFront()
        } else {
            interpretClickFrame.bringToFront()
        }
    }

    /**
     * Set only by attach(). Scrolling, invokeSuccess and invokeFailed throw if attach() was not
     * called first.
     */
    private lateinit var adapter: EndlssAdapter<T>


    fun invokeFailed(error: String) {
        // A first-page failure replaces the list with the error screen. A later-page failure only
        // marks the last row as failed, which can be retried.
        if (pageNo == 0) {
            swipeLayout.isRefreshing=false
            enable(true)
            error(error)
        } else {
            adapter.failedState(error)
        }
    }

    fun firstLoading(){
        swipeLayout.visibility = View.VISIBLE
        noDataFrame.visibility = View.GONE
        errorFrame.visibility = View.GONE
        swipeLayout.bringToFront()
        swipeLayout.isRefreshing=true
        pageNo = 0
        invokeLoading()
    }

    fun invokeSuccess(items: List<T>) {
        if (pageNo == 0) {
            swipeLayout.isRefreshing=false
            enable(true)
        }
        // An empty first page shows the no-data tip. An empty later page leaves the list
        // unchanged.
        if (pageNo == 0 && items.isEmpty()) {
            noData()
        } else {
            swipeLayout.visibility = View.VISIBLE
            noDataFrame.visibility = View.GONE
            errorFrame.visibility = View.GONE
            swipeLayout.bringToFront()
            if (pageNo == 0) {
                adapter.refresh(items)
            } else {
                adapter.add(items)
            }
        }
        // An empty page does not advance pageNo, so the next trigger requests the same page again.
        if(items.isNotEmpty()){
            pageNo++
        }
    }

    fun attach(adapter: EndlssAdapter<T>, owner: LifecycleOwner) {
        this.adapter = adapter
        this.userRecyclerView.adapter = adapter
        adapter.onRetryClicked = {
            invokeLoading()
        }
        // Also blocks input while the adapter reports LOADING for a next-page load, and unblocks
        // once that load ends.
        adapter.lastItemStateLiveData.observe(owner) {
            enable(it != EndlessItemState.LOADING)
        }
    }

    private fun refreshOperation(page: Int) {
        request(page)
    }

    private fun pullOperation(page: Int) {
        request(page)
    }

    fun removeAtIndex(position: Int) {
        adapter.remove(position)
    }

    fun addAtIndex(position: Int, item: T) {
        adapter.addAtIndex(position,item)
    }
}
