/*
 * Restricts an EditText to whole numbers from zero up to max, shown with a numeric keyboard.
 */
package com.dorlarex.riskctrl.extension

import android.text.InputType
import android.text.Spanned
import android.widget.EditText

class EditTextFilterForUInteger(editText: EditText, private var max: Long = Long.MAX_VALUE) :
    BaseFilter(
        editText,
        InputType.TYPE_CLASS_NUMBER
    ) {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val sourceString = source.toString()
        val destString = dest.toString()
        if (sourceString.trim().length == 0) {
            return ""
        }
        // Into an empty field only the part before the first point is inserted, so pasting "12.5"
        // inserts "12" if that part is all digits.
        if (destString.trim().length == 0) {
            return if (isNumber0_9(sourceString.substringBefore("."))) {
                sourceString.substringBefore(".")
            } else ""
        }
        if (!isNumber0_9(sourceString)) return ""
        // Once the field holds exactly "0", further digits are dropped, which keeps values like
        // "05" out.
        if (destString == "0") {
            return ""
        }
        // toLongOrNull() gives null once the resulting digits exceed Long range.
        if ((destString.replaceRange(dstart, dend, sourceString).toLongOrNull() ?: return "") > max) return ""
        // With max 99, typing "9" after "9" gives 99 and is kept, while a third "9" gives 999 and
        // is dropped.
        return sourceString
    }

}
