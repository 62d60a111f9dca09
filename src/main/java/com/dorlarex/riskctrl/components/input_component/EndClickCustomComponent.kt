/*
 * Shows a read-only text field whose text is set only by updateValue and whose custom end icon is
 * its one action, with optional validation against a condition. The Builder holds the title, icon,
 * display prefix and suffix, error text, condition and click interceptor, plus the
 * CompositeDisposable for the text-change subscription. hide and visible work as a pair: hiding
 * clears the subscription and the value, and showing subscribes again. The Builder constructor
 * must be used, because the other constructors leave builder uninitialized and the public methods
 * read it.
 */
package com.dorlarex.riskctrl.components.input_component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding4.widget.textChanges
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.extension.cancelErrorTip
import com.dorlarex.riskctrl.commonn.extension.emptyErrorTip
import com.dorlarex.riskctrl.commonn.extension.markRequired
import com.dorlarex.riskctrl.commonn.extension.setText
import com.dorlarex.riskctrl.commonn.extension.showErrorTip
import com.dorlarex.riskctrl.extension.errorColorStateList
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class EndClickCustomComponent : TextInputLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        onCreate()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        onCreate()
    }

    constructor(context: Context, builder: Builder) : super(context) {
        this.builder = builder
        onCreate()
    }

    val textInputEditText = TextInputEditText(context)
    var endClickFunc: ((View) -> Unit)? = null
    private var value: String? = null


    private lateinit var builder: Builder

    private fun onCreate() {
        setErrorTextColor(context.errorColorStateList())

        textInputEditText.setTextColor(context.resources.getColor(R.color.colorPrimaryText))

        textInputEditText.textSize = 15f
        addView(textInputEditText, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        //不可编辑
        textInputEditText.isEnabled = false
        textInputEditText.isFocusableInTouchMode = false
        textInputEditText.isFocusable = false


        // Without a Builder, the field stays a plain disabled input with no hint, icon or
        // validation.
        if (::builder.isInitialized) builder.apply {

            endIconDrawable = context.resources.getDrawable(builder.endIconDrawableRes)
            endIconMode = END_ICON_CUSTOM
            hint = title
            if (conditionForSatisfy != null) markRequired()
            errorIconDrawable = null

            setEndIconOnClickListener {
                // If the interceptor returns true, it consumes the click and endClickFunc is not
                // called; null or false lets the click through.
                if (interceptorOnEndClick?.invoke() == true) return@setEndIconOnClickListener
                endClickFunc?.invoke(it)
            }

            initDisposables()
        }
    }

    /**
     * Declared on Builder so the condition, errorTip and disposable are in scope. Each call adds
     * another subscription, which is why visible only calls it when the view is GONE. Validation
     * tests the raw value, not the displayed text: with suffix "%" and updateValue("5"), the field
     * shows "5%" but the condition sees "5".
     */
    fun Builder.initDisposables() {
        textInputEditText.textChanges()
            .subscribe {
                conditionForSatisfy?.let { condition ->
                    // a value not yet set is checked as empty
                    if (condition(value ?: ""))
                        cancelErrorTip()
                    else {
                        if (errorTip == null) emptyErrorTip()
                        else this@EndClickCustomComponent.showErrorTip(errorTip!!)
                    }
                }
            }
            .addTo(compositeDisposable)
    }

    fun visible() {
        if (visibility == View.GONE) {
            builder.initDisposables()
            visibility = View.VISIBLE
        }
    }

    fun hide() {
        if (visibility == View.VISIBLE) {
            // Clearing before the text reset keeps the emptied field from being validated while
            // hidden, and clear leaves the container usable for the next visible.
            builder.compositeDisposable.clear()
            value = ""
            this@EndClickCustomComponent.setText("${builder.prefix_value}$value${builder.suffix_value}")
            visibility = View.GONE
        }
    }

    class Builder(
        var title: String,
        var endIconDrawableRes: Int,
        var prefix_value:String = "",//在最终显示时，都加上的冗余字，比如元、%等
        var suffix_value:String = "",
        var errorTip: String? = null,
        var conditionForSatisfy: ((String) -> Boolean)? = null, //当前输入框需要的条件
        var interceptorOnEndClick:(()->Boolean)? = null

    ) {
        var compositeDisposable = CompositeDisposable()
    }

    fun updateValue(value:String){
        this.value = value
        setText("${builder.prefix_value}${this.value}${builder.suffix_value}")
    }
}
