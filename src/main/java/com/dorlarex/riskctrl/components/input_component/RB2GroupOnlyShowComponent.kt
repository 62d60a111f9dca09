/*
 * Shows a read-only row of two radio choices under a title, built in code rather than inflated.
 * onCreate lays out the title and a horizontal RadioGroup, then fills the texts from the builder's
 * choiceList, whose pairs are read as (label, code). Both buttons are disabled, so the check state
 * changes only through updateValue.
 */
package com.dorlarex.riskctrl.components.input_component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px

class RB2GroupOnlyShowComponent : LinearLayout {

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
            onCreate()
    }

    constructor(context: Context, attr: AttributeSet?, style: Int) : super(
        context,
        attr,
        style
    ) {
        onCreate()
    }

    /**
     * Kotlin runs the property initializers before this body, so the views exist when onCreate
     * uses them, and builder is assigned before onCreate reads it.
     */
    constructor(context: Context, builder: Builder) : super(context) {
        this.builder = builder
        onCreate()
    }

    private val radioGroup: RadioGroup = RadioGroup(this.context)

    private val rb_1: MaterialRadioButton = MaterialRadioButton(this.context)
    private val rb_2: MaterialRadioButton = MaterialRadioButton(this.context)
    private val titleTv: MaterialTextView = MaterialTextView(this.context)
    private lateinit var builder: Builder

    class Builder(
        var title: String,
        var choiceList: List<Pair<String, String>>
    )

    fun onCreate() {
        this.orientation = VERTICAL
        this.addView(titleTv, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        radioGroup.orientation = HORIZONTAL
        /**
         * RadioGroup tracks its children by id, so these fixed ids let checking one button uncheck
         * the other.
         */
        rb_1.id = R.id.radio_button_a
        rb_2.id = R.id.radio_button_b
        radioGroup.addView(rb_1, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val ll = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        ll.marginStart = dp2px(context, R.dimen.dp_30)
        radioGroup.addView(rb_2, ll)
        this.addView(radioGroup, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        builder.run {
            titleTv.text = title

            // choiceList needs at least two entries: only the first two are shown, and a shorter
            // list throws here.
            rb_1.text = choiceList[0].first
            rb_2.text = choiceList[1].first
            rb_1.isEnabled = false
            rb_2.isEnabled = false
        }
    }

    fun visible() {
        this.visibility = View.VISIBLE
    }

    fun hide() {
        this.visibility = View.GONE
    }

    /**
     * The code is compared with each pair's second element in order, so if both choices share a
     * code the first wins. With codes Y and N, updateValue("N") checks rb_2 and any other string
     * clears both.
     */
    fun updateValue(code: String) {
        // 根据code更新radioGroup的状态
        if (code == builder.choiceList[0].second) {
            rb_1.isChecked = true
        } else if (code == builder.choiceList[1].second) {
            rb_2.isChecked = true
        } else {
            radioGroup.clearCheck()
        }
    }

}
