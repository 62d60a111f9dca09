/*
 * Wraps a material TextInputLayout for numeric entry with a range and a fixed number of decimals.
 * XML attributes are read first. An EditTextFilter1 built from those limits is then attached to
 * the inner EditText, so edits are screened as they are typed. When Enter is released, the whole
 * value is checked again against the same limits. It is rewritten in fixed-decimal form or
 * cleared, and the field loses focus; this final check refuses a value equal to either bound.
 */
package com.dorlarex.riskctrl.commonn.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputLayout
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.dialog.InfoDialog
import com.dorlarex.riskctrl.commonn.extension.setText
import com.dorlarex.riskctrl.commonn.extension.text

/**
 * 数字显示的 [TextInputLayout]，可自定义输入最小值，最大值，保留几位小数
 */
class DigitsTextInputLayout : TextInputLayout {


    private constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // getAttrs must run before init, because init copies pointCount, maxValue and minValue
        // into the filter by value. Property initializers have already set their defaults before
        // this constructor body runs.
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
     * 保留几位小数，为 0 时，只可以输入整数
     */
    private var pointCount = 0

    /**
     * 输入的最大值
     */
    private var maxValue: Double = Double.MAX_VALUE

    /**
     * 输入的最小值
     */
    private var minValue: Double = 0.0

    private fun init() {
        // When pointCount is 0, the filter's own init replaces this with a plain number type, so
        // the decimal flag only stays when decimals are allowed.
        editText?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        editText?.filters = arrayOf(
            EditTextFilter1(
                editText!!,
                pointCount,
                maxValue,
                minValue
            )
        )
    }

    private fun getAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs, R.styleable.DigitsTextInputLayout
            )
            val n = a.indexCount
            for (i in 0 until n) {
                when (val attr = a.getIndex(i)) {
                    // An absent or unparsable string keeps the current bound; for example, "abc"
                    // leaves Double.MAX_VALUE in place.
                    R.styleable.DigitsTextInputLayout_max_value ->
                        maxValue = a.getString(attr)?.toDoubleOrNull() ?: maxValue

                    R.styleable.DigitsTextInputLayout_min_value ->
                        minValue = a.getString(attr)?.toDoubleOrNull() ?: minValue

                    R.styleable.DigitsTextInputLayout_point_count ->
                        pointCount = a.getInt(attr, pointCount)
                }
            }
            a.recycle()
        }
    }

    /**
     * 设置数值
     *
     * @param value 设置的数值
     */
    fun setValue(value: Double) {
        // Fixed-point formatting: with pointCount 2, the value 3.14159 becomes "3.14"; with
        // pointCount 0 it becomes "3".
        val result = String.format("%.${pointCount}f", value)
        setText(result)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the release of Enter triggers validation; every other key and action passes
        // straight through unchanged.
        if (event.keyCode != KeyEvent.KEYCODE_ENTER || event.action != KeyEvent.ACTION_UP) {
            return super.dispatchKeyEvent(event)
        }
        var result: String = ""
        // Text that doesn't parse as a number also leaves result empty, so the field is cleared.
        text().toDoubleOrNull()?.also { number ->
            if (number <= minValue) {
                InfoDialog.newInstance("请输入数值大于$minValue")
            } else if (number >= maxValue) {
                InfoDialog.newInstance("请输入数值小于$maxValue")
            } else if (pointCount <= 0) {
                // Double.toString always writes a point, so 5.0 becomes "5.0"; the value itself is
                // tested for a fraction instead.
                if (number % 1 != 0.0) {
                    InfoDialog.newInstance("请输入整数")
                } else {
                    result = number.toInt().toString()
                }
            } else {
                // Counts the digits after the point in the Double's own string. With pointCount 2,
                // 3.145 has three digits and is refused, while 3.1 passes and becomes "3.10".
                if (number.toString().indexOf(".") != -1
                    && number.toString().length - number.toString().indexOf(".") - 1 > pointCount
                ) {
                    InfoDialog.newInstance("请保留${pointCount}位小数")
                } else {
                    result = String.format("%.${pointCount}f", number)
                }
            }
        }
        // Runs when Enter is released, so a rejected value also leaves result "" and the field empty.
        setText(result)
        // Focus is dropped after the value is confirmed; the filter only checks input while the field has
        // focus.
        clearFocus()
        return super.dispatchKeyEvent(event)
    }


}
