/*
 * A read-only display field inside a TextInputLayout that shows values passed to updateValue and
 * forwards taps on the inner text field to onClickListener. The Builder supplies the hint and an
 * optional choiceMap that turns codes into display text before they are shown.
 */
package com.dorlarex.riskctrl.components.input_component

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.commonn.extension.setText
import com.dorlarex.riskctrl.extension.errorColorStateList
import java.util.LinkedHashMap

class TextShowComponent : TextInputLayout {

    /**
     * Public so callers can reach the inner field directly.
     */
    val textInputEditText = TextInputEditText(context)
    /**
     * Set by the (context, builder) constructor; the XML constructors build one from the layout's
     * hint.
     */
    private lateinit var builder: Builder
    var onClickListener: (() -> Unit)? = null


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Read after super has applied the XML attributes, so a hint set in the layout becomes the
        // title.
        this.builder = Builder(hint?.toString() ?: "")
        onCreate()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        this.builder = Builder(hint?.toString() ?: "")
        onCreate()
    }

    constructor(context: Context, builder: Builder) : super(context) {
        this.builder = builder
        onCreate()
    }

    private fun onCreate() {
        setErrorTextColor(context.errorColorStateList())

        textInputEditText.setTextColor(resources.getColor(R.color.colorPrimaryText))
        textInputEditText.textSize = 15f

        addView(textInputEditText, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        textInputEditText.isFocusableInTouchMode = false
        textInputEditText.isFocusable = false
        // TYPE_NULL together with non-focusable keeps the keyboard away, while clicks still reach
        // the listener set below.
        textInputEditText.inputType = InputType.TYPE_NULL
        textInputEditText.isSingleLine = false

        hint = builder.title
        textInputEditText.setOnClickListener {
            // Runs the callback only when one has been set; taps before setClickListener do
            // nothing.
            if (onClickListener?.equals ( null )==false){
                onClickListener!!()
            }

        }
    }
    fun setClickListener(onClickListener: () -> Unit){
        this.onClickListener = onClickListener
    }

    fun visible() {
        visibility = View.VISIBLE
    }

    /**
     * Unlike SingleChoiceComponent, hiding keeps the current text.
     */
    fun hide() {
        visibility = View.GONE
    }

    fun updateValue(value: String) {
        // With a choiceMap the value is treated as a code and shown as its content; without one it
        // is shown as given.
        if (builder.choiceMap != null) {
            setText(value.getContentByCode(builder.choiceMap!!))
        } else {
            setText(value)
        }
    }

    fun updateValue(value: Int?) {
        // A null value leaves the current text unchanged rather than clearing it.
        value?.let { setText(it.toString()) }
    }

    fun updateValue(value: Double?) {
        value?.let { setText(it.toString()) }
    }


    class Builder constructor(
        var title: String,
        var choiceMap: LinkedHashMap<String, String>? = null
    )
}
