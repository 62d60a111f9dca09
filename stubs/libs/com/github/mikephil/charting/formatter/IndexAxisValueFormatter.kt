// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): labels an axis value with the
// label at that index (empty outside the labels).
package com.github.mikephil.charting.formatter

import kotlin.math.roundToInt

open class IndexAxisValueFormatter(values: Collection<String>? = null) : ValueFormatter() {
    private val values: List<String> = values?.toList() ?: emptyList()

    /**
     * The library gives an empty label for fractional values; this stub rounds them instead.
     */
    override fun getFormattedValue(value: Float): String = values.getOrNull(value.roundToInt()) ?: ""
}
