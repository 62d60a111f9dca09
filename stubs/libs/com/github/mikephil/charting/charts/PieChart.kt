// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the pie chart view: one slice
// a value, in its data set's colours (taken in turn), with the centre text; no data shows the
// no-data text.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.github.mikephil.charting.data.PieData

class PieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Chart(context, attrs, defStyleAttr) {

    var data: PieData? = null
    var centerText: CharSequence? = null

    override fun hasData(): Boolean = data?.dataSets?.firstOrNull()?.entries?.any { it.y > 0f } == true

    override fun drawData(canvas: Canvas) {
        val set = data?.dataSets?.firstOrNull() ?: return
        val total = set.entries.sumOf { it.y.toDouble() }.toFloat()
        val size = minOf(width, height).toFloat()
        val oval = RectF((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        var start = -90f
        set.entries.forEachIndexed { i, entry ->
            val sweep = 360f * entry.y / total
            paint.color = set.colors[i % set.colors.size]
            // This draws a full pie with no centre hole, slice labels or values, unlike
            // MPAndroidChart's defaults.
            canvas.drawArc(oval, start, sweep, true, paint)
            start += sweep
        }
        centerText?.let {
            textPaint.textAlign = Paint.Align.CENTER
            canvas.drawText(it.toString(), width / 2f, height / 2f, textPaint)
        }
    }
}
