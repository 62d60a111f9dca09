// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): turns a value into the text
// drawn for it (axis labels, value labels).
package com.github.mikephil.charting.formatter

abstract class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}
