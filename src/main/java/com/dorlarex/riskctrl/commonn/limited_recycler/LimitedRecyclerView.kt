/*
 * Wraps a RecyclerView that fills a FrameLayout, gives it a vertical linear layout and a divider
 * decoration, and forwards list data calls to one LimitedAdapter. When attrs are given, each
 * constructor reads the divider attributes before building the inner list, so the decoration gets
 * the parsed color and height. attach must run before initData, addItem, addItems or addAtIndex.
 * Those methods read the lateinit adapter and throw UninitializedPropertyAccessException if it is
 * not set.
 */
package com.dorlarex.riskctrl.commonn.limited_recycler

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.extension.ColorDividerItemDecoration

class LimitedRecyclerView<T> : FrameLayout {

    constructor(context: Context) : super(context) {
        create()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        getAttrs(attrs)
        create()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        getAttrs(attrs)
        create()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        getAttrs(attrs)
        create()
    }

    private lateinit var adapter: LimitedAdapter<T>

    /**
     * 自定义的RecyclerView实例
     */
    private val userRecyclerView = RecyclerView(context)

    /**
     * Runs after getAttrs. The decoration is built only once here from the current divider values,
     * so later changes to those fields do not reach it.
     */
    private fun create() {
        // 如果用户没有设置任何属性拥有默认值
        addView(userRecyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // 默认样式为线性布局
        userRecyclerView.layoutManager = LinearLayoutManager(context)
        userRecyclerView.addItemDecoration(
            ColorDividerItemDecoration(context, dividerHeight, dividerColor)
        )
    }


    /**
     * 添加列表默认的分割线，默认颜色透明，默认高度5dp。
     */
    private var dividerHeight = R.dimen.dp_5
    /**
     * Both fields hold resource IDs, not pixels or colors. Property initializers run before any
     * secondary constructor body, so getAttrs and create see these defaults already set.
     */
    private var dividerColor = R.color.transparent

    protected fun getAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            // Only attributes actually set in XML are listed through indexCount and getIndex, so
            // any attribute left out keeps its default.
            val a = context.obtainStyledAttributes(attrs, R.styleable.CURecyclerView)
            val attrCount = a.indexCount
            for (i in 0 until attrCount) {
                // The index is the attribute's position within the CURecyclerView styleable: index
                // 0 is stored as the divider color and index 1 as the divider height.
                when (val attr = a.getIndex(i)) {
                    // 分割线颜色属性的索引
                    0 -> {
                        dividerColor = a.getResourceId(attr, dividerColor)
                    }
                    // 分割线高度属性的索引
                    1 -> {
                        // Stored as a dimension resource ID, which the decoration receives instead
                        // of a pixel size.
                        dividerHeight = a.getResourceId(attr, dividerHeight)
                    }
                }
            }
            // Returns the TypedArray to the system; it must not be read after this.
            a.recycle()
        }
    }

    /**
     * 初始化列表数据。
     * @param items List<T>
     */
    fun initData(items: List<T>) {
        // Replaces every current row with the given list.
        adapter.refresh(items)
    }

    /**
     * 给列表绑定适配器，一个LimitedRecyclerView包裹一个Adapter
     * @param adapter LimitedAdapter<T>
     */
    fun attach(adapter: LimitedAdapter<T>) {
        this.adapter = adapter
        // The same instance is kept so the forwarding methods below can reach it.
        userRecyclerView.adapter = adapter
    }

    /**
     * 新增列表条目数据
     * @param item T
     */
    fun addItem(item: T) {
        // Wraps the single item in a list, so it is added at the end and reported as a one-item
        // range.
        adapter.add(listOf(item))
    }

    /**
     * 向集合中批量添加数据
     * @param items List<T>
     */
    fun addItems(items: List<T>) {
        adapter.add(items)
    }


    /**
     * 更新指定索引的元素。
     * @param position Int
     * @param item T
     */
    fun addAtIndex(position: Int, item: T) = adapter.addAtIndex(position, item)

    /**
     * 将内置的dimen资源转成Px。
     * @param dp Int
     * @return Int
     */
    private fun dp2px(dp: Int): Int = context.resources.getDimensionPixelSize(dp)
}
