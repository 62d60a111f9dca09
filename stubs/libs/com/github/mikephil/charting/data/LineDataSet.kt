// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a line series.
package com.github.mikephil.charting.data

import android.graphics.Color

class LineDataSet(entries: List<Entry>, label: String?) : DataSet<Entry>(entries, label) {
    var circleRadius: Float = 4f
    var lineWidth: Float = 1f
    internal var circleColor: Int = Color.rgb(140, 234, 255)
    internal var drawHighlightIndicators: Boolean = true

    fun setCircleColor(color: Int) {
        circleColor = color
    }

    fun setDrawHighlightIndicators(enabled: Boolean) {
        drawHighlightIndicators = enabled
    }
}
