/*
 * A read-only text field that the user fills by tapping its end icon, which opens a single-choice
 * dialog over the Builder's choiceMap, writes the picked text into the field and passes the
 * matching code and text to resultListener. The Builder supplies title, icon, choices, the
 * required flag, an optional click interceptor and the CompositeDisposable that holds the field's
 * text-change subscription. That subscription shows or clears the empty-error tip while
 * markRequired is set. hide() clears the subscription and the text, and visible() subscribes
 * again, each acting only from the opposite state.
 */
package com.dorlarex.riskctrl.components.input_component

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding4.widget.textChanges
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.data.getCodeByContent
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.commonn.data.getContentList
import com.dorlarex.riskctrl.commonn.extension.cancelErrorTip
import com.dorlarex.riskctrl.commonn.extension.emptyErrorTip
import com.dorlarex.riskctrl.commonn.extension.markRequired
import com.dorlarex.riskctrl.commonn.extension.setText
import com.dorlarex.riskctrl.commonn.extension.text
import com.dorlarex.riskctrl.extension.errorColorStateList
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.LinkedHashMap

class SingleChoiceComponent : TextInputLayout {

    private val textInputEditText = TextInputEditText(context)
    /**
     * Used only to bind the choice dialog's lifecycle; the XML constructors leave it null.
     */
    private var owner: LifecycleOwner? = null
    /**
     * The (context, owner, builder) constructor assigns the given builder; the two XML
     * constructors assign an empty default one before onCreate.
     */
    private lateinit var builder: Builder
    /**
     * Receives the code found for the chosen text in choiceMap first, then the displayed text
     * itself.
     */
    var resultListener: ((String, String) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.builder = Builder("", choiceMap = LinkedHashMap())
        onCreate()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        this.builder = Builder("", choiceMap = LinkedHashMap())
        onCreate()
    }

    constructor(
        context: Context, owner: LifecycleOwner?, builder: Builder
    ) : super(ContextThemeWrapper(context, R.style.AppTheme_TextInputLayout_style_5)) {
        this.owner = owner
        this.builder = builder
        onCreate()
    }

    private fun onCreate() {
        setErrorTextColor(context.errorColorStateList())

        textInputEditText.setTextColor(resources.getColor(R.color.colorPrimaryText))
        textInputEditText.textSize = 15f
        // Disabled and non-focusable so nothing can be typed; text arrives only from the dialog or
        // updateValue.
        textInputEditText.isEnabled = false
        textInputEditText.isFocusableInTouchMode = false
        textInputEditText.isFocusable = false
        textInputEditText.inputType = InputType.TYPE_CLASS_TEXT

        textInputEditText.maxLines = 5
        textInputEditText.isSingleLine = false
        addView(textInputEditText, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))

        hint = builder.title
        counterMaxLength = 1000
        if (builder.markRequired) markRequired()

        // callers pass 0 or -1 for a choice without an icon of its own: the Builder's default list icon
        endIconDrawable = resources.getDrawable(if (builder.endIconDrawableRes > 0) builder.endIconDrawableRes else R.drawable.ic_list)
        setEndIconMode(END_ICON_CUSTOM)
        errorIconDrawable = null
        setEndIconOnClickListener {
            // The interceptor can consume the click before the choice dialog opens
            builder.interceptorOnEndClick?.let {
                if (it.invoke(this)) {
                    return@setEndIconOnClickListener
                }
            }

            if (builder.isShowSelect) {
                MaterialDialog(context).apply {
                    message(text = builder.title)
                    positiveButton(text = "选择")
                    val items = builder.choiceMap.getContentList()
                    listItemsSingleChoice(
                        items = items,
                        initialSelection = items.indexOf(text())
                    ) { _, _, text ->
                        this@SingleChoiceComponent.setText(text.toString())
                        resultListener?.invoke(
                            text.toString().getCodeByContent(builder.choiceMap),
                            text.toString()
                        )
                    }
                    // Ties the dialog to the owner's lifecycle so it is dismissed when that owner
                    // is destroyed.
                    lifecycleOwner(owner)
                    show()
                }
            }
        }

        initDisposables(builder)
    }

    /**
     * Each call adds one more subscription to the Builder's disposable. RxBinding's textChanges
     * emits the current text on subscribe, so an empty required field shows its error tip at once.
     */
    fun initDisposables(b: Builder) {
        textInputEditText.textChanges().subscribe {
            if (b.markRequired) {
                if (it.isEmpty()) this.emptyErrorTip() else this.cancelErrorTip()
            }
        }.addTo(b.compositeDisposable)
    }

    /**
     * Does nothing when the view is VISIBLE or INVISIBLE, so the subscription is added only once
     * per hide/visible cycle.
     */
    fun visible() {
        if (visibility == View.GONE) {
            initDisposables(builder)
            visibility = View.VISIBLE
        }
    }

    fun hide() {
        if (visibility == View.VISIBLE) {
            // Cleared before the text is emptied so the empty field is not flagged with the error
            // tip while hidden.
            builder.compositeDisposable.clear()
            setText("")
            visibility = View.GONE
        }
    }

    /**
     * Takes a code, not display text, and shows the content that choiceMap maps it to.
     */
    fun updateValue(code: String) {
        setText(code.getContentByCode(builder.choiceMap))
    }

    class Builder constructor(
        var title: String,
        @DrawableRes var endIconDrawableRes: Int = R.drawable.ic_list,
        var choiceMap: LinkedHashMap<String, String>,
        var markRequired: Boolean = false,
        var interceptorOnEndClick: ((TextInputLayout) -> Boolean)? = null,
        var isShowSelect: Boolean = true
    ) {
        /**
         * Lives on the Builder, so components created from one Builder share it, and hide() on one
         * of them clears the subscriptions of all.
         */
        var compositeDisposable = CompositeDisposable()
    }
}
