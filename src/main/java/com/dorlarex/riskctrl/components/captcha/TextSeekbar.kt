/*
 * A seek bar that draws its hint centred across itself, in 14sp grey, after the normal drawing.
 */
package com.dorlarex.riskctrl.components.captcha

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/** The captcha's slider: a seek bar with its hint written across the track. */
class TextSeekbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    var hint = "向右拖动滑块完成拼图"

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
        textSize = 14 * resources.displayMetrics.scaledDensity
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Ascent is negative and descent positive, so subtracting their mean centres the glyphs:
        // ascent −13, descent 3 and height 40 give 20 + 5 = 25.
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(hint, width / 2f, baseline, textPaint)
    }
}
