package com.dorlarex.lfy.app.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps an input a decimal number with at most [pointLength] places and, once setMaxNum was called,
 * between its min and max: an edit that would break this is refused.
 */
class EtInputFilters(private var pointLength: Int) : InputFilter {

    private var min: Double? = null
    private var max: Double? = null

    fun setMaxNum(min: Number, max: Number, pointLength: Int) {
        this.min = min.toDouble()
        this.max = max.toDouble()
        this.pointLength = pointLength
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend)
        if (result.isEmpty()) return null
        if (!Regex("\\d*(\\.\\d{0,$pointLength})?").matches(result) || (pointLength == 0 && result.contains("."))) return ""
        val value = result.toDoubleOrNull() ?: return if (result == ".") "" else null
        if (max != null && value > max!!) return ""
        if (min != null && value < min!!) return ""
        return null
    }
}
