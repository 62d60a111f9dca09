/*
 * Builds a Material text field whose edit box is created in code and configured from a Builder,
 * and passes each text change to resultListener. onCreate applies the Builder, may install a
 * filter that caps digits after the dot, and subscribes to text changes into the Builder's
 * CompositeDisposable. hide clears that subscription before blanking the text and setting GONE.
 * visible subscribes again before showing, and its guard keeps it from adding a second
 * subscription while the view is shown. extensionFilter and updateValue let callers set an error
 * state or a value from outside.
 */
package com.dorlarex.riskctrl.components.input_component

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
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

/**
 * 单个输入组件,支持以下功能：
 * 1.可以设置是否需要在Label处标红,并在此输入框下方提示错误信息
 * 2.可以设置小数点后位数,并在错误时进行提示和处理不允许输入
 * 3.可以重置默认内容
 * 4.告知外部结果的监听事件
 * 5.隐藏和显示
 */
class InputComponent : TextInputLayout {
    /**
     * 控制当前组件的数值改变事件监听
     */
    var resultListener: ((String) -> Unit)? = null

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


    class Builder(
        var title: String,
        var markRequired: Boolean = false,
        var inputType: Int = 1,
        var decimalDigits: Boolean = false
    ) {
        /**
         * hide clears this container and visible adds a new subscription to it, which works
         * because clear, unlike dispose, leaves a CompositeDisposable usable.
         */
        var compositeDisposable = CompositeDisposable()//用于记录当前View的监听事件
    }

    constructor(context: Context, builder: Builder) : super(context) {
        // This must be assigned before onCreate, because onCreate reads builder as soon as it
        // runs.
        this.builder = builder
        onCreate()
    }

    //用于记录当前组件的配置信息
    private lateinit var builder: Builder

    /**
     * Property initializers run before a secondary constructor's body, so this field already
     * exists when onCreate adds it to the layout.
     */
    val textInputEditText = TextInputEditText(context)

    /**
     * This is the largest count of digits the filter lets stand after the first dot.
     */
    val DECIMAL_DIGITS = 1

    //配置数字小数点后的位数
    private val lengthFilter: InputFilter = object : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // 删除等特殊字符，直接返回
            if ("" == source.toString()) {
                // Returning null keeps the deletion exactly as made.
                return null
            }
            val dValue = dest.toString()
            val dotIndex = dValue.indexOf(".")
            // With DECIMAL_DIGITS at 1, typing "45" at the end of "3." gives dotLength 0 and keep
            // 1, so only "4" goes in. Typing at the end of "3.5" gives keep 0, so the input is
            // rejected. Edits at or before the dot are not limited.
            if (dotIndex in 0 until dstart) {
                // Only edits after the dot are limited; the replaced range is not counted, and
                // the incoming text is cut to the digits still allowed.
                val dotLength = dValue.length - dotIndex - 1 - (dend - dstart)
                val keep = DECIMAL_DIGITS - dotLength
                if (keep <= 0) return ""
                if (end - start > keep) {
                    return source!!.subSequence(start, start + keep)
                }
            }
            // Returning null accepts the source text unchanged.
            return null
        }
    }


    private fun onCreate() {
        // 将config转换为其他属性
        with(builder) {
            setErrorTextColor(context.errorColorStateList())
            textInputEditText.setTextColor(context.resources.getColor(R.color.colorPrimaryText))
            textInputEditText.textSize = 15f
            textInputEditText.inputType = inputType
            textInputEditText.isSingleLine = false
            if (decimalDigits) {
                // This replaces any filters the field already had.
                textInputEditText.filters = arrayOf(lengthFilter)
            }
            addView(textInputEditText, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            hint = title
            if (markRequired) this@InputComponent.markRequired()
            // The subscription is made last, after the edit box is configured and added.
            initDisposables(this)
        }
    }


    fun initDisposables(b: Builder) {
        // textChanges emits the current text when subscribed. At creation and on each visible
        // call, a required empty field therefore gets its error tip at once, and resultListener,
        // if set, gets the value.
        textInputEditText.textChanges()
            .subscribe {
                if (b.markRequired) {
                    if (it.isEmpty()) {
                        emptyErrorTip()
                    } else {
                        // 当不等于空时,取消错误提示
                        cancelErrorTip()
                    }
                }
                resultListener?.invoke(it.toString())
            }.addTo(b.compositeDisposable)
    }

    fun visible() {
        // 重新注册listener
        if (this@InputComponent.visibility == View.GONE) {
            initDisposables(builder)
            this@InputComponent.visibility = View.VISIBLE
        }
    }

    /**
     * The subscription is cleared before the reset, so blanking the text reaches neither the error
     * tip logic nor resultListener.
     */
    fun hide() {
        if (this@InputComponent.visibility == View.VISIBLE) {
            // 取消对应disposable
            builder.compositeDisposable.clear()
            // init
            this@InputComponent.setText("")
            this@InputComponent.visibility = View.GONE
        }
    }

    /**
     * 数值格式的判断
     * @tip 错误提示
     * @isMatch 是否匹配的检测函数
     */
    fun extensionFilter(tip: String, isMatch: () -> Boolean) {
        // isMatch runs once per call, and the resulting error state is not updated on later text
        // changes.
        if (!isMatch()) {
            this@InputComponent.showErrorTip(tip)
        } else {
            this@InputComponent.cancelErrorTip()
        }
    }

    /**
     * 更新组件中的值
     * @value 更新的值
     */
    fun updateValue(value: String) {
        this@InputComponent.setText(value)
    }


}
