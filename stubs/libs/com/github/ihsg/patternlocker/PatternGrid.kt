// Stand-in for PatternLocker (com.github.ihsg:PatternLocker): the 3x3 grid of cells that the
// pattern views share: cell centres, hit test and drawing.
package com.github.ihsg.patternlocker

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import kotlin.math.hypot
import kotlin.math.min

internal class PatternGrid {
    val centersX = FloatArray(9)
    val centersY = FloatArray(9)
    var radius = 0f
        private set
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun layout(width: Int, height: Int) {
        val size = min(width, height).toFloat()
        val cell = size / 3
        val left = (width - size) / 2
        val top = (height - size) / 2
        radius = cell / 4
        for (i in 0 until 9) {
            centersX[i] = left + cell * (i % 3) + cell / 2
            centersY[i] = top + cell * (i / 3) + cell / 2
        }
    }

    /** The cell whose circle holds the point, or -1. */
    fun cellAt(x: Float, y: Float): Int = (0 until 9).firstOrNull {
        hypot(x - centersX[it], y - centersY[it]) <= radius * 1.2f
    } ?: -1

    fun draw(canvas: Canvas, hits: List<Int>, isError: Boolean, fingerX: Float? = null, fingerY: Float? = null) {
        val hitColor = if (isError) ERROR_COLOR else HIT_COLOR
        paint.strokeWidth = radius / 6
        for (i in 0 until 9) {
            val hit = i in hits
            paint.style = Paint.Style.FILL
            paint.color = if (hit) hitColor else Color.WHITE
            canvas.drawCircle(centersX[i], centersY[i], radius, paint)
            paint.style = Paint.Style.STROKE
            paint.color = if (hit) hitColor else NORMAL_COLOR
            canvas.drawCircle(centersX[i], centersY[i], radius, paint)
        }
        if (hits.isEmpty()) return
        val path = Path()
        hits.forEachIndexed { n, i -> if (n == 0) path.moveTo(centersX[i], centersY[i]) else path.lineTo(centersX[i], centersY[i]) }
        if (fingerX != null && fingerY != null) path.lineTo(fingerX, fingerY)
        paint.style = Paint.Style.STROKE
        paint.color = hitColor
        canvas.drawPath(path, paint)
    }

    companion object {
        val NORMAL_COLOR = Color.rgb(200, 200, 200)
        val HIT_COLOR = Color.rgb(33, 150, 243)
        val ERROR_COLOR = Color.rgb(244, 67, 54)
    }
}
