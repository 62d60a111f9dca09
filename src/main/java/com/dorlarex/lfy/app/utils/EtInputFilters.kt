/*
 * An InputFilter that judges the whole text an edit would produce. It refuses the edit by
 * returning an empty string and accepts it by returning null.
 */
package com.dorlarex.lfy.app.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * An EditText filter for a decimal number with at most [decimalDigits] places; after setMaxNum
 * it also refuses input that would leave the value outside min..max.
 */
class EtInputFilters(private var decimalDigits: Int) : InputFilter {
    /**
     * Both stay null until setMaxNum is called, so no range is checked before then.
     */
    private var min: Double? = null
    private var max: Double? = null

    fun setMaxNum(min: Int, max: Int, decimalDigits: Int) {
        this.min = min.toDouble()
        this.max = max.toDouble()
        this.decimalDigits = decimalDigits
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        if (result.isEmpty()) return null
        // With 2 places, "12.3" and ".5" pass, while "12.345" and "1-" fail; a lone "." is
        // refused.
        if (!Regex("\\d*(\\.\\d{0,$decimalDigits})?").matches(result) || result == ".") return ""
        if (decimalDigits == 0 && result.contains('.')) return ""
        val value = result.toDoubleOrNull() ?: return ""
        if (max != null && value > max!!) return ""
        // A value below min is still kept while further digits could lift it into range. With min
        // 10 and max 99, typing "1" is kept because 10 to 19 can follow.
        if (min != null && value < min!! && !canReachMin(result)) return ""
        return null
    }

    private fun canReachMin(result: String): Boolean {
        if (result.contains('.')) return false
        var low = result.toDouble()
        var high = low
        // Each pass appends one more digit: "1" spans 1..1, then 10..19. The loop stops once the
        // lowest reachable value passes max.
        while (low <= (max ?: Double.MAX_VALUE)) {
            if (high >= min!!) return true
            low *= 10
            high = high * 10 + 9
        }
        return false
    }
}
