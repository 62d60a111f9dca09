// Stand-in for Timeline-View (com.github.vipulasri:timelineview): the marker of one row of a
// vertical timeline: a circle with a line above it unless the row is the first, and below it
// unless the row is the last.
package com.github.vipulasri.timelineview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * attrs only reach View here; the library reads its marker, line and colour attributes from them.
 */
class TimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var drawStartLine = true
    private var drawEndLine = true
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(33, 150, 243) }

    /** Sets the line ends for a row of the given type (from getTimeLineViewType). */
    fun initLine(viewType: Int) {
        drawStartLine = viewType == LineType.NORMAL || viewType == LineType.END
        drawEndLine = viewType == LineType.NORMAL || viewType == LineType.START
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (24 * density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val radius = min(width, height) / 4f
        paint.strokeWidth = 2 * density
        if (drawStartLine) canvas.drawLine(cx, 0f, cx, cy - radius, paint)
        if (drawEndLine) canvas.drawLine(cx, cy + radius, cx, height.toFloat(), paint)
        canvas.drawCircle(cx, cy, radius, paint)
    }

    object LineType {
        const val NORMAL = 0
        const val START = 1
        const val END = 2
        const val ONLYONE = 3
    }

    companion object {
        /** The row type of a position among total rows: START, END, NORMAL or ONLYONE. */
        @JvmStatic
        fun getTimeLineViewType(position: Int, totalSize: Int): Int = when {
            totalSize == 1 -> LineType.ONLYONE
            position == 0 -> LineType.START
            position == totalSize - 1 -> LineType.END
            else -> LineType.NORMAL
        }
    }
}
