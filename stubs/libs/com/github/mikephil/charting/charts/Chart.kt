// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the base of the chart views:
// description, legend, x axis, marker, the x animation, and the text shown while there is no data.
package com.github.mikephil.charting.charts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis

abstract class Chart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Never drawn here; MPAndroidChart draws the description text at the bottom right.
     */
    val description = Description()
    val legend = Legend()
    val xAxis = XAxis()
    var marker: MarkerView? = null
    var extraTopOffset: Float = 0f
    private var gridBackgroundEnabled = false

    /** How much of the data along x is drawn, 0 to 1, while animateX runs. */
    protected var phaseX = 1f

    protected val density = resources.displayMetrics.density
    protected val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 10f * density
    }

    protected val isGridBackgroundEnabled get() = gridBackgroundEnabled

    protected abstract fun hasData(): Boolean

    protected abstract fun drawData(canvas: Canvas)

    /** The charts here do not zoom, so there is no scaling to switch. */
    fun setScaleEnabled(enabled: Boolean) {}

    fun setDrawGridBackground(enabled: Boolean) {
        gridBackgroundEnabled = enabled
    }

    /** Draws the data from left to right over the given time. */
    fun animateX(durationMillis: Int) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            addUpdateListener {
                phaseX = it.animatedValue as Float
                invalidate()
            }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!hasData()) {
            textPaint.textAlign = Paint.Align.CENTER
            canvas.drawText("No chart data available.", width / 2f, height / 2f, textPaint)
            return
        }
        drawData(canvas)
    }
}
