// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the view a chart draws next
// to the value the user tapped, inflated from a layout and refreshed with that value.
package com.github.mikephil.charting.components

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import java.lang.ref.WeakReference

open class MarkerView(context: Context?, layoutResource: Int) : RelativeLayout(context) {

    private var chartView: WeakReference<Chart>? = null

    init {
        LayoutInflater.from(context).inflate(layoutResource, this, true)
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    fun setChartView(chart: Chart?) {
        chartView = chart?.let { WeakReference(it) }
    }

    /** Fills the marker for the tapped entry; the base measures and lays it out. */
    open fun refreshContent(e: Entry, highlight: Highlight) {
        measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        layout(0, 0, measuredWidth, measuredHeight)
    }

    /** Where the marker's top left lies relative to the tapped point. */
    open fun getOffset(): MPPointF = MPPointF()

    /** Draws the marker at the point, kept inside the chart. */
    open fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val offset = getOffset()
        val chart = chartView?.get()
        var x = posX + offset.x
        var y = posY + offset.y
        if (chart != null) {
            x = x.coerceIn(0f, (chart.width - width).coerceAtLeast(0).toFloat())
            y = y.coerceIn(0f, (chart.height - height).coerceAtLeast(0).toFloat())
        }
        val saved = canvas.save()
        canvas.translate(x, y)
        draw(canvas)
        canvas.restoreToCount(saved)
    }
}
