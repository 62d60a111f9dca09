/*
 * Screens each edit of one EditText by building the text it would produce. The change is refused
 * when that text is not a number, has too many decimals, reaches the maximum or is negative and at
 * or below the minimum. The constructor sets the field's input type and stores the limits, and
 * checks only run while the field is focused.
 */
package com.dorlarex.riskctrl.commonn.widget

import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.widget.EditText
import java.lang.ref.WeakReference

class EditTextFilter1(

    editText: EditText,

    /**
     * 输入框展示的小数位数
     * 默认为 0，即输入框中没有小数位
     * 只要大于 0 即表示输入框中有小数位，但是限制小数位数据
     */
    pointCount: Int = 0,

    /**
     * 输入最大值
     * 输入的值不可以大于等于改值
     */
    max: Double = Double.MAX_VALUE,

    /**
     * 输入最小值
     * 输入的值不可以小于等于该值
     */
    min: Double = 0.0
) :
    InputFilter {


    /**
     * Held weakly so the filter does not keep the EditText alive; once it has been collected,
     * every edit is accepted.
     */
    lateinit var weakReference: WeakReference<EditText>

    /**
     * 最大输入值
     */
    var MAX_VALUE: Double = Double.MAX_VALUE

    /**
     * 最小输入值
     */
    var MIN_VALUE: Double = Double.MIN_VALUE

    val POINTER: String = "."

    /**
     * 保留 n 位小数，n = POINTER_LENGTH
     */
    var POINTER_LENGTH: Int = 0

    init {
        editText.inputType = if (pointCount == 0) {
            InputType.TYPE_CLASS_NUMBER
        } else {
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        weakReference = WeakReference(editText)
        POINTER_LENGTH = pointCount
        MAX_VALUE = max
        MIN_VALUE = min
    }

    override fun filter(
        source: CharSequence?, start: Int, end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val sourceText = source.toString()
        val destText = dest.toString()
        weakReference.get()?.apply {
            // Edits made while the field lacks focus are accepted without any check.
            if (isFocused) {
                //不保留小数时不可以输入 .
                if (POINTER_LENGTH == 0 && sourceText == POINTER) {
                    return ""
                }
                //最小值不为负数时，不可以输入 -
                if (MIN_VALUE >= 0.0 && sourceText == "-") {
                    return ""
                }
                // Builds the text as it would be after the edit. For example, dest "12.3" with "4"
                // appended gives "12.34", which has two decimals and is refused when
                // POINTER_LENGTH is 1. For a deletion the source is empty, so returning "" still
                // lets the deletion through.
                val text = destText.replaceRange(dstart, dend, sourceText).toString()
                // 不是数字，输入不合法
                val toDoubleOrNull = text.toDoubleOrNull() ?: return ""
                //判断是否有小数点
                val index = text.indexOf(POINTER)
                //小数位数超过限制，输入不合法
                if (index != -1 && text.length - index - 1 > POINTER_LENGTH) {
                    return ""
                }

                //判断是否大于等于最大值
                if (toDoubleOrNull >= MAX_VALUE) {
                    return ""
                }
                //编辑后的负数值小于等于最小值（继续输入只会更小）
                if (toDoubleOrNull < 0.0 && toDoubleOrNull <= MIN_VALUE) {
                    // A positive minimum isn't checked here, so with min 10 the partial input "1"
                    // on the way to "15" is allowed.
                    return ""
                }
            }
        }
        return null
    }

}
