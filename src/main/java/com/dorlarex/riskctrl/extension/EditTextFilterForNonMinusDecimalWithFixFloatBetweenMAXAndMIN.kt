/*
 * Restricts an EditText to numbers with at most pointCount decimal places inside the range min to
 * max. The constructor picks the input type: signed only when min is negative, and decimal only
 * when pointCount is non-zero. filter builds the text the edit would produce, checks its format
 * after removing an allowed leading minus, then parses it and checks the range. An empty result
 * drops the inserted text, and returning source keeps it.
 */
package com.dorlarex.riskctrl.extension

import android.text.InputType
import android.text.Spanned
import android.widget.EditText

class EditTextFilterForNonMinusDecimalWithFixFloatBetweenMAXAndMIN(
    editText: EditText,
    pointCount: Int,
    max: Double,
    min: Double
) : BaseFilter(
    editText, if (min < 0) {
        if (pointCount == 0) {
            InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER
        } else {
            InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER
        }
    } else {
        if (pointCount == 0) {
            InputType.TYPE_CLASS_NUMBER
        } else {
            InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
        }
    }
) {
    var POINTER_LENGTH = 2
    var MAX_VALUE = Double.MAX_VALUE
    var MIN_VALUE = Double.MIN_VALUE
    val POINTER = "."

    init {
        POINTER_LENGTH = pointCount
        MAX_VALUE = max
        MIN_VALUE = min
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // Deletions arrive with an empty source, so they pass without any format or range check.
        if (source.toString().isEmpty()) {
            return ""
        }
        // Builds the text the edit would produce, replacing dest between dstart and dend with source.
        val full = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        var text = full
        // A leading minus is stripped only when negatives are allowed; otherwise the whole text
        // must pass the format check.
        if (MIN_VALUE < 0 && text.startsWith("-")) {
            text = text.substring(1, text.length)
            if (!isInputNonMinusDecimalWithFixFloatFormat(
                    text,
                    POINTER_LENGTH
                )
            ) {
                // A lone leading sign is let through; otherwise the edit is rejected.
                return if (text.isEmpty()) "-" else ""
            }
        } else if (!isInputNonMinusDecimalWithFixFloatFormat(text, POINTER_LENGTH)) {
            return ""
        }
        var value: Double
        // When the inserted text is exactly the point, the range check uses the existing text; for
        // example dest "5" plus "." is checked as 5.
        if (source.toString() == POINTER) {
            value = dest.toString().toDouble()
        } else {
            value = full.toDouble()
        }
        // With max 100, typing "5" after "10" yields 105, so the digit is dropped.
        if (value > MAX_VALUE) return ""
        if (value < MIN_VALUE) return ""
        return source.toString()
    }


}
