/*
 * setData stores labels, values and a ceiling, then asks for a redraw. onDraw derives every point
 * from the label count and draws four web rings, then the value polygon, then the labels outside
 * the web.
 */
package com.dorlarex.riskcontrol.widget.radar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A radar (spider) chart: one axis a label, the values (0 to [max]) joined as a filled polygon
 * over the axes' web.
 */
class RadarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var labels: List<String> = emptyList()
        private set
    var values: List<Float> = emptyList()
        private set
    private var max = 100f

    private val web = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.LTGRAY }
    private val area = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(120, 33, 150, 243) }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY; textSize = 11 * resources.displayMetrics.density; textAlign = Paint.Align.CENTER
    }

    fun setData(labels: List<String>, values: List<Float>, max: Float = 100f) {
        this.labels = labels
        this.values = values
        // A max of zero or less falls back to 100, so the divisor used in onDraw stays positive.
        this.max = if (max > 0f) max else 100f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val n = labels.size
        // Fewer than three axes cannot form a polygon, so nothing is drawn.
        if (n < 3) return
        val cx = width / 2f
        val cy = height / 2f
        // The web uses 75% of the half-size, which leaves room for labels placed at 1.15 times the
        // radius.
        val r = min(width, height) / 2f * 0.75f
        // Axis i sits at angle 2πi/n minus 90°, so axis 0 points straight up. Because y grows
        // downward, the other axes follow clockwise; with n = 4, axis 1 lands at (cx + r, cy).
        fun point(i: Int, scale: Float) = (2 * Math.PI * i / n - Math.PI / 2).let { a ->
            Pair(cx + (r * scale * cos(a)).toFloat(), cy + (r * scale * sin(a)).toFloat())
        }
        for (ring in 1..4) {
            val p = Path()
            for (i in 0 until n) point(i, ring / 4f).let { (x, y) -> if (i == 0) p.moveTo(x, y) else p.lineTo(x, y) }
            p.close()
            canvas.drawPath(p, web)
        }
        val shape = Path()
        for (i in 0 until n) {
            // A missing value counts as 0, and the ratio is clamped to 0..1, so with max 100 a
            // value of 150 is drawn on the outer ring.
            point(i, (values.getOrElse(i) { 0f } / max).coerceIn(0f, 1f)).let { (x, y) -> if (i == 0) shape.moveTo(x, y) else shape.lineTo(x, y) }
            point(i, 1.15f).let { (x, y) -> canvas.drawText(labels[i], x, y, text) }
        }
        shape.close()
        canvas.drawPath(shape, area)
    }
}
