/*
 * Draws a radar chart as a custom View. onDraw fits a radius to the view and the widest label,
 * then draws the web rings, the spokes, a polygon for each data set and the labels just past the
 * rim. axes() gives the axis count, point() turns an axis and a fraction of the radius into canvas
 * coordinates, and polygon() joins those points into a closed path. Labels, data, maxValue and
 * webRings are read only at draw time.
 */
package com.belvoza.jakshic.spiderchart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

/**
 * A radar (spider) chart: one axis a label, the first pointing up and the others clockwise, a web
 * of rings, and each [SpiderData] drawn as a filled polygon over it. Set the labels and data,
 * then call [refresh].
 */
class SpiderChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** The value at the rim. */
    var maxValue = 10f

    /** Rings of the web, the outermost being the rim. */
    var webRings = 5

    /**
     * Sets are drawn in list order, so later ones paint over earlier ones.
     */
    var data: List<SpiderData> = emptyList()

    private var labels: List<String> = emptyList()

    private val density = resources.displayMetrics.density
    private val webPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.rgb(190, 190, 190)
        strokeWidth = density
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val edgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(51, 51, 51)
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    fun setLabels(labels: List<String>) {
        this.labels = labels
    }

    fun getLabels(): List<String> = labels

    /** Draws the labels and data set last. */
    fun refresh() {
        // requestLayout re-runs onMeasure and invalidate schedules onDraw, which reads the current
        // labels and data.
        requestLayout()
        invalidate()
    }

    /** Square by default: as high as it is wide when the height is left to the content. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            MeasureSpec.AT_MOST -> min(width, MeasureSpec.getSize(heightMeasureSpec))
            else -> width
        }
        setMeasuredDimension(width, height)
    }

    /**
     * The larger of the label count and the longest value array: 5 labels and a 6-value array give
     * 6 axes, the sixth unlabelled. Both empty give 0.
     */
    private fun axes() = max(labels.size, data.maxOfOrNull { it.values.size } ?: 0)

    /** The point of axis [index] at [fraction] of the radius. */
    private fun point(index: Int, axes: Int, fraction: Float, cx: Float, cy: Float, radius: Float): Pair<Float, Float> {
        // Screen y grows downward, so starting at -π/2 puts index 0 straight up. With 4 axes,
        // index 1 falls at angle 0, to the right.
        val angle = -Math.PI / 2 + 2 * Math.PI * index / axes
        return Pair(cx + (radius * fraction * cos(angle)).toFloat(), cy + (radius * fraction * sin(angle)).toFloat())
    }

    private fun polygon(axes: Int, cx: Float, cy: Float, radius: Float, fraction: (Int) -> Float) = Path().apply {
        for (i in 0 until axes) {
            val (x, y) = point(i, axes, fraction(i), cx, cy, radius)
            if (i == 0) moveTo(x, y) else lineTo(x, y)
        }
        close()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val axes = axes()
        // With fewer than 3 axes no polygon can enclose an area, so nothing is drawn.
        if (axes < 3 || width == 0 || height == 0) return
        val cx = width / 2f
        val cy = height / 2f
        val labelRoom = if (labels.isEmpty()) 0f else labelPaint.textSize * 1.5f
        val widest = labels.maxOfOrNull { labelPaint.measureText(it) } ?: 0f
        // At 400×400 px, density 1, 12 px text and an 80 px widest label: min(200-80, 200-18) - 4
        // = 116. The label width is capped at cx/2.
        val radius = min(cx - min(widest, cx / 2), cy - labelRoom) - 4 * density
        // A view too small for the labels draws nothing.
        if (radius <= 0) return

        for (ring in 1..webRings) {
            canvas.drawPath(polygon(axes, cx, cy, radius) { ring.toFloat() / webRings }, webPaint)
        }
        for (i in 0 until axes) {
            val (x, y) = point(i, axes, 1f, cx, cy, radius)
            canvas.drawLine(cx, cy, x, y, webPaint)
        }
        for (set in data) {
            // A value of 7 with maxValue 10 sits at 0.7 and 15 clamps to the rim. A missing value
            // falls to the centre.
            val path = polygon(axes, cx, cy, radius) { i ->
                (set.values.getOrElse(i) { 0f } / maxValue).coerceIn(0f, 1f)
            }
            fillPaint.color = set.color
            canvas.drawPath(path, fillPaint)
            // The edge uses the set colour at full alpha, so a translucent fill still gets a solid
            // outline.
            edgePaint.color = set.color or (0xFF shl 24)
            canvas.drawPath(path, edgePaint)
        }
        labels.forEachIndexed { i, label ->
            if (i >= axes) return@forEachIndexed
            // Labels sit half a text height outside the rim. Labels past the axis count were
            // skipped above.
            val (x, y) = point(i, axes, 1f, cx, cy, radius + labelPaint.textSize / 2)
            labelPaint.textAlign = when {
                // The 1 px band centres labels on the top and bottom axes, whose x differs from cx
                // only by rounding.
                x < cx - 1 -> Paint.Align.RIGHT
                x > cx + 1 -> Paint.Align.LEFT
                else -> Paint.Align.CENTER
            }
            // Above the centre the text sits on the point. Below it, the baseline drops a text
            // height so the text hangs under the point.
            val baseline = if (y < cy) y else y + labelPaint.textSize
            canvas.drawText(label, x, baseline, labelPaint)
        }
    }
}
