/*
 * Shows a title above a vertical list of checkable options and keeps the set of selected option
 * codes. setUpContent fills two parallel lists, display texts and codes, whose positions match the
 * adapter rows. When the adapter reports a row toggled, the code at that position is added to or
 * removed from the set, and any listener receives the set as a list. The title switches to an
 * error colour with an empty-selection notice when nothing is selected. setUpContent must come
 * before setValue, which looks codes up by position.
 */
package com.dorlarex.riskctrl.commonn.widget.checkboxs

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.riskctrl.R

class CheckBoxGroup : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Property initializers have already set the defaults, so getAttrs only overrides
        // attributes present in XML, and init then applies the results to the child views.
        getAttrs(attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        getAttrs(attrs)
        init()
    }

    /**
     * 选项标题
     */
    private val titleTextView = AppCompatTextView(context)

    /**
     * 可选项目的列表
     */
    private val recyclerView = RecyclerView(context)

    /**
     * 选项内容
     */
    private val items: MutableList<String> = mutableListOf()

    /**
     * 选项内容的唯一 id
     */
    private val keys: MutableList<String> = mutableListOf()

    /**
     * 选中的条目
     */
    private val checked = mutableSetOf<String>()

    /**
     * 可选项的字体颜色
     */
    @ColorInt
    private var itemTextColor = ContextCompat.getColor(context, R.color.colorInputText)

    /**
     * 可选项的字体大小
     */
    @Dimension
    private var itemTextSize = context.sp2px(R.dimen.sp_13)

    /**
     * 标题的内容
     */
    private var titleText = resources.getString(R.string.title)

    /**
     * 标题的字体大小
     */
    @Dimension
    private var titleTextSize = context.sp2px(R.dimen.sp_15)

    /**
     * 标题的字体颜色
     */
    private var titleTextColor = ContextCompat.getColor(context, R.color.hint)

    /**
     * 设置标题内容
     */
    fun setTitleText(title: String) {
        titleText = title
        titleTextView.text = title
    }


    private fun getAttrs(attrs: AttributeSet?) {
        if (attrs != null) {

            val a = context.obtainStyledAttributes(
                attrs, R.styleable.CheckBoxGroup
            )

            val n = a.indexCount
            for (i in 0 until n) {

                when (val attr = a.getIndex(i)) {
                    R.styleable.CheckBoxGroup_itemTextColor ->
                        itemTextColor = a.getColor(attr, itemTextColor)

                    R.styleable.CheckBoxGroup_itemTextSize ->
                        itemTextSize = a.getDimensionPixelSize(attr, itemTextSize)

                    R.styleable.CheckBoxGroup_titleText ->
                        titleText = a.getString(attr) ?: ""

                    R.styleable.CheckBoxGroup_titleTextColor ->
                        titleTextColor = a.getColor(attr, titleTextColor)

                    R.styleable.CheckBoxGroup_titleTextSize ->
                        titleTextSize = a.getDimensionPixelSize(attr, titleTextSize)
                }
            }

            a.recycle()

        }
    }

    private fun init() {
        orientation = VERTICAL
        addView(titleTextView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(recyclerView, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = context.dp2px(R.dimen.dp_10)
            marginStart = context.dp2px(R.dimen.dp_5)
            marginEnd = context.dp2px(R.dimen.dp_5)
        })
        titleTextView.apply {
            text = titleText
            // The size is already in pixels from getDimensionPixelSize, so PX units avoid scaling
            // it a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize.toFloat())
            setTextColor(titleTextColor)
        }
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CheckBoxsAdapter(itemTextColor, itemTextSize.toFloat())
            (adapter as CheckBoxsAdapter)
                .itemAction = { position, checked ->
                    if (checked) {
                        // The lambda parameter checked shadows the field, hence the qualified
                        // name. For example, with keys ["a","b"], ticking row 1 gives the set
                        // {"b"} and the listener gets ["b"].
                        this@CheckBoxGroup.checked.add(keys[position])
                    } else {
                        this@CheckBoxGroup.checked.remove(keys[position])
                    }

                    action?.invoke(this@CheckBoxGroup.checked.toList())

                    if (this@CheckBoxGroup.checked.isEmpty()) {
                        // Unticking the last selected row empties the set and switches the title
                        // to this error form.
                        titleTextView.setTextColor(ContextCompat.getColor(this@CheckBoxGroup.context, R.color.colorError))
                        titleTextView.text = "* ${titleText} (内容不能为空)"
                    } else {
                        titleTextView.setTextColor(titleTextColor)
                        titleTextView.text = "* ${titleText}"
                    }
                }
        }
    }

    /**
     * 设置选项内容
     */
    fun setUpContent(vararg values: CheckBoxItemBean) {
        // Both lists are rebuilt together so that index i of items and keys describes the same
        // option, which itemAction relies on.
        items.clear()
        keys.clear()
        values.forEach {
            items.add(it.content)
            keys.add(it.code)
        }
        (recyclerView.adapter as CheckBoxsAdapter).addAll(items)
    }

    /**
     * 设置选项内容
     */
    fun setUpContent(values: List<CheckBoxItemBean>) {
        items.clear()
        keys.clear()
        values.forEach {
            items.add(it.content)
            keys.add(it.code)
        }
        (recyclerView.adapter as CheckBoxsAdapter).addAll(items)
    }

    /**
     * 设置选项值
     * @param values 选中条目的唯一标记
     */
    fun setValue(values: List<String>) {
        val li = mutableListOf<Int>()
        values.forEach {
            // Codes not present in keys are skipped when marking rows; with keys ["a","b"] and
            // values ["b","x"], only row 1 is marked.
            val index = keys.indexOf(it)
            if (index != -1) {
                li.add(index)
            }
        }
        // The codes are added to whatever is already selected without clearing it first, and no
        // listener call is made.
        checked.addAll(values)
        (recyclerView.adapter as CheckBoxsAdapter).checkedAtIndexes(li)
    }

    private var action: ((List<String>) -> Unit)? = null

    /**
     * Replaces any earlier listener; it is called after each toggle with a fresh list of the
     * selected codes.
     */
    fun setAction(action: (List<String>) -> Unit) {
        this.action = action
    }

    /**
     * Shows the same required-field title a toggle would, based on the current selection, so an
     * empty group can be flagged before any user input.
     */
    fun setUpCheckRequirement() {
        titleTextView.text = "* ${titleText}"

        if (checked.isEmpty()) {
            titleTextView.setTextColor(ContextCompat.getColor(context, R.color.colorError))
            titleTextView.text = "* ${titleText} (内容不能为空)"
        } else {
            titleTextView.setTextColor(titleTextColor)
            titleTextView.text = "* ${titleText}"
        }
    }

    /**
     * Both helpers just read the dimension resource in pixels, and the resource's own unit decides
     * the conversion.
     */
    private fun Context.dp2px(@DimenRes dimen: Int): Int {
        return resources.getDimensionPixelSize(dimen)
    }

    private fun Context.sp2px(@DimenRes dimen: Int): Int {
        return resources.getDimensionPixelSize(dimen)
    }
}
