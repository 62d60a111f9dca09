// Stand-in for AVLoadingIndicatorView (com.wang.avi:library): a loading indicator: a ring of dots
// that turns while the view is shown.
package com.wang.avi

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class AVLoadingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Reads no indicatorName or indicatorColor attribute: always a white ring of dots, where the
     * library draws the named indicator in the given colour.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val density = resources.displayMetrics.density

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (48 * density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = min(width, height) / 2f
        val dot = radius / 6
        val step = (SystemClock.uptimeMillis() / 100 % DOTS).toInt()
        for (i in 0 until DOTS) {
            val angle = 2 * Math.PI * i / DOTS
            paint.alpha = 255 * (1 + (i - step + DOTS) % DOTS) / DOTS
            canvas.drawCircle(
                width / 2f + (radius - dot) * cos(angle).toFloat(),
                height / 2f + (radius - dot) * sin(angle).toFloat(), dot, paint
            )
        }
        if (isShown) postInvalidateDelayed(100)
    }

    private companion object {
        const val DOTS = 8
    }
}
