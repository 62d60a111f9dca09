// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the entries of one series with
// how they are drawn.
package com.github.mikephil.charting.data

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.ValueFormatter

abstract class DataSet<T : Entry>(val entries: List<T>, val label: String?) {
    val colors: MutableList<Int> = mutableListOf(Color.rgb(140, 234, 255))
    var axisDependency: YAxis.AxisDependency = YAxis.AxisDependency.LEFT
    var valueTextSize: Float = 9f
    var valueTextColor: Int = Color.BLACK
    var valueFormatter: ValueFormatter? = null
    var isHighlightEnabled: Boolean = true
    internal var drawValues: Boolean = true

    var color: Int
        get() = colors[0]
        set(value) {
            colors.clear()
            colors.add(value)
        }

    /** Colours given as colour resource ids, read through context. */
    fun setColors(colorRes: IntArray, context: Context?) {
        // A null context keeps the old colours; the library reads the resources through the
        // context and fails on null.
        if (context == null) return
        colors.clear()
        colorRes.forEach { colors.add(ContextCompat.getColor(context, it)) }
    }

    fun setDrawValues(enabled: Boolean) {
        drawValues = enabled
    }
}
