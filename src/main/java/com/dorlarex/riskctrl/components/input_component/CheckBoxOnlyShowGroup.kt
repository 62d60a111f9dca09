/*
 * Shows a title above a read-only grid of check boxes, two per row, whose checked state comes from
 * a string rather than from the user. Each constructor runs onCreate once, which builds one
 * disabled MaterialCheckBox per Builder choice and lays them out in rows. updateValue later ticks
 * each box whose choice code appears in the given value. The box list and the Builder's choice
 * list share indexes, so both must stay the same length.
 */
package com.dorlarex.riskctrl.components.input_component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import kotlin.math.ceil

class CheckBoxOnlyShowGroup : LinearLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        onCreate()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        onCreate()
    }

    /**
     * Only this constructor supplies choices; the attribute constructors keep the default empty
     * Builder, so they show just an empty title.
     */
    constructor(context: Context, builder: Builder) : super(context) {
        this.builder = builder
        onCreate()
    }

    private val titleTv = MaterialTextView(context)
    private val checkboxList = mutableListOf<MaterialCheckBox>()

    private var builder: Builder = Builder("")

    private fun onCreate() {
        orientation = VERTICAL

        addView(titleTv, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))

        val count = builder.choiceList.count()
        if (count == 0) return

        builder.choiceList.forEach { choice ->

            val m = MaterialCheckBox(context).also {
                it.text = choice.first
            }
            checkboxList.add(m)
        }

        // two check boxes per row
        val line = ceil(count / 2.0).toInt()

        val tm = mutableListOf<MaterialCheckBox>()
        tm.addAll(checkboxList)

        repeat(line) {
            val linearLayout = LinearLayout(context).also {
                it.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                it.orientation = HORIZONTAL
            }
            addView(linearLayout)

            var l: LinearLayout.LayoutParams

            var item = it * 2
            if (item < tm.size) {
                // Zero width with weight 1 splits the row evenly between two boxes, while a lone
                // last box takes the whole row; -2 is WRAP_CONTENT height.
                l = LinearLayout.LayoutParams(0, -2)
                l.weight = 1f
                tm[item].layoutParams = l
                linearLayout.addView(tm[item])
            }
            item++

            if (item < tm.size) {
                l = LinearLayout.LayoutParams(0, -2)
                l.weight = 1f
                tm[item].layoutParams = l
                linearLayout.addView(tm[item])
            }
        }

        titleTv.text = builder.title
        // Disabling the boxes leaves updateValue as the only way to change them.
        repeat(builder.choiceList.size) { index ->
            checkboxList[index].isEnabled = false
        }
    }

    fun visible() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    /**
     * Matching is a case-sensitive substring test on each choice's second element, so value "A,C"
     * checks the choices coded "A" and "C".
     */
    fun updateValue(value: String) {
        repeat(builder.choiceList.size) { index ->
            checkboxList[index].isChecked = value.contains(builder.choiceList[index].second, false)
        }
    }

    class Builder(
        val title: String,
        val choiceList: List<Pair<String, String>> = emptyList()
    )

}
