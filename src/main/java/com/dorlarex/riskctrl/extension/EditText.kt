/*
 * Numeric input handling for forms: a dialog that reads a bounded decimal or integer,
 * `InputFilter`s that reject keystrokes producing out-of-range text, and regex validators built on
 * `match`. `filterDigits` wires a component's end click to `showInputDigitsDialog`, which installs
 * `filter` on its edit text and hands the formatted text back through `result`. Each filter
 * function replaces the whole `filters` array rather than adding to it.
 */
package com.dorlarex.riskctrl.extension

import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.extension.inputWithMarkRequiredComponent
import com.dorlarex.riskctrl.commonn.extension.setText
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/*
*
*小数
* * */
fun showInputDigitsDialog(
    fragment: Fragment,
    pointCount: Int,
    tip: String,
    value: String,
    min: Double = Double.MIN_VALUE,

    max: Double = Double.MAX_VALUE,
    result: (String) -> Unit
) {
    // Holds the latest text from the input's change callback; the click handlers validate this,
    // not the edit text itself.
    var vv = ""
    var dialog = MaterialDialog(fragment.requireContext())
    dialog.customView(R.layout.dialog_input_digits, noVerticalPadding = true)
    dialog.maxWidth(R.dimen.dp_220)
    dialog.cornerRadius(5f)
    fragment.view?.clearFocus()
    val tv = dialog.view.getViewById(R.id.a_input).getTextInputLayoutById(R.id.text_input_layout)
    tv.inputWithMarkRequiredComponent(title = tip, initValue = value, textChangeFunc = { _, it ->
        vv = it
    })
    tv.setText(value)
    val et = tv.getTextInputEditTextById(R.id.text_input_edit)
    et.filter(pointCount,max, min)

    if (pointCount > 0) {

        // Builds a pattern with one zero per place, so pointCount 2 gives "0.00".
        var decimalFormat = "0."
        for (i in 0 until pointCount) {
            decimalFormat += "0"
        }
        // throttleFirst drops further clicks within one second of an accepted click, so a double
        // tap cannot deliver two results.
        dialog.view.getViewById(R.id.add_btn).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (vv.trim().isEmpty()) {
                toastShortShow("请输入要求内容")
                return@subscribe
            }
              // Only a value exactly equal to min is refused here.
              if(vv.trim().toDouble()==min){
                  toastShortShow("请输入大于$min"+"的数")
                  return@subscribe
              }

            // DecimalFormat rounds half-even by default, so with "0.00" the value 3.456 becomes
            // "3.46" and 2.125 becomes "2.12".
            val ss = DecimalFormat(decimalFormat)
            var result1 = ss.format(vv.toDouble())


            result(result1)
            dialog.dismiss()
        }
    }else{
        dialog.view.getViewById(R.id.add_btn).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (vv.trim().isEmpty()) {
                toastShortShow("请输入要求内容")
                return@subscribe
            }
            // Here min is taken as Int, so a fractional min loses its fraction before the
            // comparison.
            if(vv.trim().toBigInteger()==min.toInt().toBigInteger()){
                toastShortShow("请输入大于${min.toInt()}"+"的数")
                return@subscribe
            }

            // Going through BigInteger drops leading zeros, so "007" is returned as "7".
            var result1 = vv.trim().toBigInteger().toString()

            result(result1)
            dialog.dismiss()
        }
    }

    // Binds the dialog to the fragment's lifecycle before showing it.
    dialog.lifecycleOwner(fragment)
    dialog.show()
}

fun EditText.filterWithUInteger(
    max: Long = Long.MAX_VALUE
) {
    this.filters = arrayOf(EditTextFilterForUInteger(this,max))
}

fun EditText.filter(
    pointCount: Int,
    max: Double = Double.MAX_VALUE,
    min: Double = Double.MIN_VALUE
) {
    this.filters = arrayOf(EditTextFilterForNonMinusDecimalWithFixFloatBetweenMAXAndMIN(this, pointCount,max, min))
}

public fun EndClickCustomComponent.filterDigits(

    fragment: Fragment,
    valueFc: () -> String,
    pointCount: Int,
    tip: String,
    max: Double = Double.MAX_VALUE,
    min: Double = Double.MIN_VALUE,


    result: (String) -> Unit
) {
    // The initial value is normalised and reported once right away; the dialog re-reads valueFc on
    // every end click so it opens with current text.
    var value = valueFc()
    var value2 = ""
    value.toDoubleOrNull()?.let {
        // Rounds to pointCount places, so with 2 "3.456" becomes "3.46" and "3.1" becomes
        // "3.10". Text that does not parse leaves an empty value.
        value2 = it.toBigDecimal().setScale(pointCount, RoundingMode.HALF_UP).toPlainString()
    }
    result(value2)
    updateValue(value2)
    endClickFunc = {
        value = valueFc()
        showInputDigitsDialog(fragment, pointCount, tip, value, min, max) {
            updateValue(it)
            result(it)
        }
    }


}
public fun EditText.filterForUInteger(
    min: Double = Int.MIN_VALUE.toDouble(),
    max: Double = Int.MAX_VALUE.toDouble()
) {

    this.inputType = InputType.TYPE_CLASS_NUMBER
    // Returning "" rejects the typed or pasted text, and returning s1 accepts it unchanged.
    this.filters = arrayOf(object : InputFilter {


        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {


            var s1 = source.toString()
            var s2 = dest.toString()
            var lenth2 = s2.length

            if (lenth2 == 0 && s1.isEmpty()) {

                return ""
            }


            // An empty source means a deletion.
            if (s1.isEmpty()) {
                // a deletion that leaves no number or zero clears the field
               val x =   s2.removeRange(dstart,dend).toIntOrNull()?:0
                // For example, deleting the 5 from "5" leaves "", which parses to null and then 0,
                // so the field is cleared.
                if(x==0){
                    this@filterForUInteger.setText("")
                }

                return ""
            }
            else if (s1.isBlank()) {
                return ""
            } else if (s1.toIntOrNull() == null) {

                return ""
            }
            // the text as it would read after the insertion
            var sb = if (s2.isEmpty()) s1 else {
                var s = s2.toMutableList()
                s.addAll(dstart, s1.toMutableList())
                s.joinToString("")
            }


            return if (sb.toDouble() > max) {

                ""
            } else if (sb.toDouble() < min) {
                ""
            } else {
                s1
            }

        }
    })
}


public fun proccessDigitsData(
    value: String?,
    pointCount: Int,
    min: Double = 0.0,
    max: Double = Double.MAX_VALUE
): String {
    // Null, unparseable or out-of-range input all yield "".
    value?.let {
        value.toDoubleOrNull()?.let {
            if (it < min) {
                return ""
            }

            if (it > max) {
                return ""
            }
            if (pointCount == 0) {
                // toInt truncates, so 3.9 gives "3".
                return it.toInt().toString()
            } else {


                // Formats with the default locale. For example, pointCount 2 turns 3.456 into
                // "3.46".
                return String.format("%." + pointCount + "f", it)
            }
        }
    }

    return ""
}
fun isNumber0_9(s: String) = match("^\\d+\$", s)


fun isMobileExact(s: String) =
    match("^(?:\\+?86)?1(?:3\\d{3}|5[^4\\D]\\d{2}|8\\d{3}|7(?:[235-8]\\d{2}|4(?:0\\d|1[0-2]|9\\d))|9[0-35-9]\\d{2}|66\\d{2})\\d{6}\$", s)

fun isTel(s: String) = match("\\d{7,8}", s)

/** The same checks called on the text: `phone.isMobileExact()`, `phone.isTel()`. */
@JvmName("isMobileExactOf")
fun String.isMobileExact() = isMobileExact(this)

/**
 * The JvmName annotations keep these extensions from clashing on the JVM with the top-level
 * functions of the same name and String parameter.
 */
@JvmName("isTelOf")
fun String.isTel() = isTel(this)

fun isEmail(input: String) = match("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\$", input)

//邮政编码
fun isPost(s: String) = match("^[0-9]{6}\$", s)

/**
 * match requires the whole string to match, so a leading zero such as "012" fails.
 */
fun isPositiveInteger(s: String) = match("^[1-9]\\d*\$", s)

fun isNegativeInteger(s: String) = match("^-[1-9]\\d*\$", s)

fun isInteger(s: String) = match("^-?[1-9]\\d*\$", s)

/**
 * With whole-string matching, this accepts "0" or any integer without a leading zero.
 */
fun isNOTNegativeInteger(s: String) = match("^[1-9]\\d*|0\$", s)

fun isPositiveFloat(s: String) =
    match("^[1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*\$", s)

/**
 * With count 2 the pattern is ^(0(\.\d{0,2})?)|([1-9]\d*(\.\d{0,2})?)$. It accepts "0", "0.",
 * "12.34" and "12.", and rejects "012" and "1.234".
 */
public fun isInputNonMinusDecimalWithFixFloatFormat(nume: String, count: Int): Boolean {
    val sb = StringBuffer()
    sb.append("^")
    sb.append("(0(\\.\\d{0,")//x.
    sb.append(count)//2,//x.yy

    //结尾   x.yy
    sb.append("})?)")//可以不要
    sb.append("|")
    // 两者之中取其一
    //1~9  的开头
    sb.append("([1-9]\\d*(\\.\\d{0,")//xx.
    sb.append(count)//2,//x.yy
    sb.append("})?)")//可以不要
    sb.append("$")
    val regular = sb.toString()
    return match(regular, nume)
}

fun match(regex: String, str: String): Boolean {

    // Empty text is refused before any pattern is tried, so every validator returns false for "".
    if (str.isEmpty()) return false

    // The pattern is compiled again on every call.
    var pattern = Pattern.compile(regex)
    var matcher = pattern.matcher(str)

    return matcher.matches()
}
