// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a chart of (stacked) bars and
// lines over one x axis, with a left and a right y axis, a legend, a window of the x range that a
// drag moves, and the marker drawn at the value the user taps.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class CombinedChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Chart(context, attrs, defStyleAttr) {

    var data: CombinedData? = null
        set(value) {
            field = value
            highlight = null
            invalidate()
        }
    val axisLeft = YAxis(YAxis.AxisDependency.LEFT)
    val axisRight = YAxis(YAxis.AxisDependency.RIGHT)

    private var visibleRangeMin = 0f
    private var visibleRangeMax = Float.MAX_VALUE
    private var drawBarShadow = false
    private var drawValueAboveBar = true
    private var scrollOffset = 0f
    private var highlight: Pair<Highlight, Entry>? = null

    private val content = RectF()
    private var windowStart = 0f
    private var windowEnd = 1f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false

    fun setVisibleXRangeMinimum(range: Float) {
        visibleRangeMin = range
    }

    fun setVisibleXRangeMaximum(range: Float) {
        visibleRangeMax = range
    }

    fun setDrawBarShadow(enabled: Boolean) {
        drawBarShadow = enabled
    }

    fun setDrawValueAboveBar(enabled: Boolean) {
        drawValueAboveBar = enabled
    }

    override fun hasData(): Boolean = data?.allSets?.any { it.entries.isNotEmpty() } == true

    private fun setsOf(axis: YAxis) = data?.allSets.orEmpty().filter { it.axisDependency == axis.axisDependency }

    /** The y range of an axis: its set minimum and maximum, or 0 and a tenth above the data. */
    private fun yRange(axis: YAxis): Pair<Float, Float> {
        val values = setsOf(axis).flatMap { it.entries }.map { it.y }
        // The range always takes in zero and pads only the top by a tenth, while MPAndroidChart's
        // automatic range pads both the top and the bottom by a tenth and need not include zero.
        val low = axis.customMinimum ?: min(0f, values.minOrNull() ?: 0f)
        var high = axis.customMaximum ?: ((values.maxOrNull() ?: 0f) * 1.1f)
        if (high <= low) high = low + 1f
        return low to high
    }

    /**
     * Labels are always spaced evenly from the axis minimum to the maximum, whether or not force
     * was set, while MPAndroidChart without force picks rounded steps instead.
     */
    private fun labels(axis: AxisBase, range: Pair<Float, Float>): List<Pair<Float, String>> =
        (0 until axis.labelCount).map { i ->
            val v = range.first + (range.second - range.first) * i / (axis.labelCount - 1)
            v to axis.valueFormatter.getFormattedValue(v)
        }

    private fun px(x: Float) = content.left + (x - windowStart) / (windowEnd - windowStart) * content.width()

    private fun py(y: Float, range: Pair<Float, Float>) =
        content.bottom - (y - range.first) / (range.second - range.first) * content.height()

    /**
     * No description text is drawn, and x labels always go below the content whatever
     * xAxis.position says, while MPAndroidChart draws an enabled description and puts x labels on
     * top by default.
     */
    override fun drawData(canvas: Canvas) {
        val d = data ?: return
        val textHeight = textPaint.descent() - textPaint.ascent()
        val pad = 4 * density
        // Only entries given through setCustom are drawn, while MPAndroidChart builds the legend
        // from the data sets when none are set.
        val legendHeight = if (legend.isEnabled && legend.entries.isNotEmpty()) textHeight * 1.6f else 0f
        val legendOnTop = legend.verticalAlignment == Legend.LegendVerticalAlignment.TOP
        val leftRange = yRange(axisLeft)
        val rightRange = yRange(axisRight)
        val leftLabels = if (axisLeft.isEnabled) labels(axisLeft, leftRange) else emptyList()
        val rightLabels = if (axisRight.isEnabled) labels(axisRight, rightRange) else emptyList()
        val leftWidth = leftLabels.maxOfOrNull { textPaint.measureText(it.second) } ?: 0f
        val rightWidth = rightLabels.maxOfOrNull { textPaint.measureText(it.second) } ?: 0f
        val top = extraTopOffset * density + (if (legendOnTop) legendHeight else 0f) + pad
        val bottom = height - textHeight - pad - (if (legendOnTop) 0f else legendHeight)
        content.set(leftWidth + 2 * pad, top, width - rightWidth - 2 * pad, bottom)
        if (content.width() <= 0 || content.height() <= 0) return

        // the x window: the whole x range, or visibleRangeMax of it moved by dragging
        val low = xAxis.customMinimum ?: (d.xMin - 0.5f)
        val high = xAxis.customMaximum ?: (d.xMax + 0.5f)
        val span = max(high - low, 1e-3f)
        val visible = min(span, visibleRangeMax).coerceAtLeast(min(visibleRangeMin, span))
        scrollOffset = scrollOffset.coerceIn(0f, span - visible)
        windowStart = low + scrollOffset
        windowEnd = windowStart + visible

        if (isGridBackgroundEnabled) {
            paint.style = Paint.Style.FILL
            paint.color = Color.rgb(240, 240, 240)
            canvas.drawRect(content, paint)
        }
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = density / 2
        paint.color = Color.LTGRAY
        textPaint.color = Color.DKGRAY
        textPaint.textAlign = Paint.Align.RIGHT
        leftLabels.forEach { (v, text) ->
            val y = py(v, leftRange)
            if (axisLeft.drawGridLines) canvas.drawLine(content.left, y, content.right, y, paint)
            canvas.drawText(text, content.left - pad, y + textHeight / 3, textPaint)
        }
        textPaint.textAlign = Paint.Align.LEFT
        rightLabels.forEach { (v, text) ->
            val y = py(v, rightRange)
            if (axisRight.drawGridLines) canvas.drawLine(content.left, y, content.right, y, paint)
            canvas.drawText(text, content.right + pad, y + textHeight / 3, textPaint)
        }

        canvas.save()
        canvas.clipRect(content)
        d.barData?.let { bars -> bars.dataSets.forEach { drawBars(canvas, it, bars.barWidth, if (it.axisDependency == YAxis.AxisDependency.LEFT) leftRange else rightRange) } }
        d.lineData?.dataSets?.forEach { set ->
            val range = if (set.axisDependency == YAxis.AxisDependency.LEFT) leftRange else rightRange
            val points = visibleEntries(set).map { px(it.x) to py(it.y, range) }
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = set.lineWidth * density
            paint.color = set.color
            val path = Path()
            points.forEachIndexed { i, (x, y) -> if (i == 0) path.moveTo(x, y) else path.lineTo(x, y) }
            canvas.drawPath(path, paint)
            paint.style = Paint.Style.FILL
            paint.color = set.circleColor
            points.forEach { (x, y) -> canvas.drawCircle(x, y, set.circleRadius * density, paint) }
            if (set.drawValues) visibleEntries(set).forEach { drawValue(canvas, set, it.y, px(it.x), py(it.y, range) - pad) }
        }
        canvas.restore()

        textPaint.color = Color.DKGRAY
        textPaint.textAlign = Paint.Align.CENTER
        if (xAxis.isEnabled) {
            val step = max(xAxis.granularity, 1e-3f)
            var x = ceil(windowStart / step) * step
            while (x <= windowEnd) {
                canvas.drawText(xAxis.valueFormatter.getFormattedValue(x), px(x), content.bottom + textHeight, textPaint)
                x += step
            }
        }
        if (legendHeight > 0) drawLegend(canvas, if (legendOnTop) extraTopOffset * density else height - legendHeight, textHeight)

        val (h, entry) = highlight ?: return
        val marker = marker ?: return
        val range = if (d.allSets.getOrNull(h.dataSetIndex)?.axisDependency == YAxis.AxisDependency.RIGHT) rightRange else leftRange
        marker.refreshContent(entry, h)
        marker.draw(canvas, px(entry.x), py(entry.y, range))
    }

    private fun <T : Entry> visibleEntries(set: DataSet<T>): List<T> =
        set.entries.take(ceil(set.entries.size * phaseX).toInt())

    private fun drawBars(canvas: Canvas, set: BarDataSet, barWidth: Float, range: Pair<Float, Float>) {
        paint.style = Paint.Style.FILL
        visibleEntries(set).forEach { entry ->
            val left = px(entry.x - barWidth / 2)
            val right = px(entry.x + barWidth / 2)
            if (drawBarShadow) {
                paint.color = Color.rgb(215, 215, 215)
                canvas.drawRect(left, content.top, right, content.bottom, paint)
            }
            // Stack segments pile up from zero in order, so a negative value is drawn back over
            // the segment before it, while MPAndroidChart stacks negative values below zero apart
            // from the positive ones.
            var base = 0f
            entry.yVals.forEachIndexed { i, v ->
                paint.color = set.colors[i % set.colors.size]
                val segmentTop = py(base + v, range)
                val segmentBottom = py(base, range)
                canvas.drawRect(left, segmentTop, right, segmentBottom, paint)
                if (set.drawValues && v != 0f) {
                    val y = if (drawValueAboveBar) segmentTop - 2 * density else (segmentTop + segmentBottom) / 2 + textPaint.textSize / 3
                    drawValue(canvas, set, v, (left + right) / 2, y)
                }
                base += v
            }
        }
    }

    private fun drawValue(canvas: Canvas, set: DataSet<*>, value: Float, x: Float, y: Float) {
        textPaint.color = set.valueTextColor
        textPaint.textSize = set.valueTextSize * density
        textPaint.textAlign = Paint.Align.CENTER
        canvas.drawText(set.valueFormatter?.getFormattedValue(value) ?: value.toString(), x, y, textPaint)
        textPaint.textSize = 10f * density
    }

    private fun drawLegend(canvas: Canvas, top: Float, textHeight: Float) {
        val form = textHeight * 0.7f
        val gap = form / 2
        val total = legend.entries.sumOf { (form + gap + textPaint.measureText(it.label.orEmpty()) + 2 * gap).toDouble() }.toFloat()
        var x = when (legend.horizontalAlignment) {
            Legend.LegendHorizontalAlignment.LEFT -> gap
            Legend.LegendHorizontalAlignment.CENTER -> (width - total) / 2
            Legend.LegendHorizontalAlignment.RIGHT -> width - total
        }
        val centerY = top + textHeight * 0.8f
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.color = Color.DKGRAY
        paint.style = Paint.Style.FILL
        legend.entries.forEach { entry ->
            paint.color = entry.formColor
            canvas.drawRect(x, centerY - form / 2, x + form, centerY + form / 2, paint)
            x += form + gap
            canvas.drawText(entry.label.orEmpty(), x, centerY + textHeight / 3, textPaint)
            x += textPaint.measureText(entry.label.orEmpty()) + 2 * gap
        }
    }

    /**
     * Only taps and one-finger drags across the x range are handled: there is no pinch or
     * double-tap zoom and no fling, unlike MPAndroidChart with scaling enabled, its default.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!hasData()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                lastX = event.x
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(event.x - downX) > touchSlop) dragging = true
                if (dragging && content.width() > 0) {
                    scrollOffset -= (event.x - lastX) / content.width() * (windowEnd - windowStart)
                    invalidate()
                }
                lastX = event.x
            }
            MotionEvent.ACTION_UP -> {
                if (!dragging) {
                    highlightAt(event.x)
                    performClick()
                }
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    /** Highlights the entry nearest the tapped x (within half a unit), or clears the highlight. */
    private fun highlightAt(touchX: Float) {
        val d = data ?: return
        if (content.width() <= 0) return
        val x = windowStart + (touchX - content.left) / content.width() * (windowEnd - windowStart)
        var best: Triple<Int, Entry, Float>? = null
        d.allSets.forEachIndexed { index, set ->
            if (!set.isHighlightEnabled) return@forEachIndexed
            set.entries.forEach { e ->
                val distance = abs(e.x - x)
                // A tap matches only entries within half an x unit, while MPAndroidChart limits
                // the match by a distance on screen.
                if (distance <= 0.5f && (best == null || distance < best!!.third)) best = Triple(index, e, distance)
            }
        }
        val found = best
        highlight = if (found == null || highlight?.second === found.second) null
        else Highlight(found.second.x, found.second.y, found.first) to found.second
        invalidate()
    }
}
