package com.dorlarex.riskctrl.components.captcha

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs
import kotlin.random.Random

/**
 * The picture of the slide captcha: a gap at a random place along the picture and a block that
 * the seek bar moves. The block is dropped on the gap when the seek bar stops within [TOLERANCE]
 * of it.
 */
class PictureVertifyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    interface Callback {
        fun onSuccess(time: Long)
        fun onFailed()
    }

    /** The gap's place, as a share of the block's travel (0 at the left, 1 at the right). */
    var gapPosition = 0f
        private set
    private var blockPosition = 0f
    private var downTime = 0L
    private var callback: Callback? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        reset()
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /** A new gap, the block back at the left. */
    fun reset() {
        // Gap lies in [0.3, 0.9), so the block's start at 0 is always further from it than
        // TOLERANCE and can never pass untouched.
        gapPosition = 0.3f + Random.nextFloat() * 0.6f
        blockPosition = 0f
        invalidate()
    }

    fun down(fraction: Float) {
        // The time reported on success runs from this touch to the release.
        downTime = System.currentTimeMillis()
        move(fraction)
    }

    fun move(fraction: Float) {
        blockPosition = fraction.coerceIn(0f, 1f)
        invalidate()
    }

    fun loose() {
        // TOLERANCE is a share of the travel. A gap at 0.5 accepts any stop from 0.47 to 0.53, and
        // the block then snaps onto the gap.
        if (abs(blockPosition - gapPosition) <= TOLERANCE) {
            blockPosition = gapPosition
            invalidate()
            callback?.onSuccess(System.currentTimeMillis() - downTime)
        } else {
            callback?.onFailed()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Height defaults to half the width. Once a picture is set, the parent's height spec may
        // override it through resolveSize.
        setMeasuredDimension(width, if (drawable == null) width / 2 else resolveSize(width / 2, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (drawable == null) canvas.drawColor(Color.rgb(0x4F, 0x7C, 0xAC)) else super.onDraw(canvas)
        // The square is a third of the height, and travel leaves room for it so position 1 touches
        // the right edge. At 600x300 the size is 100 and travel 500, so a gap at 0.5 starts at
        // x=250.
        val size = height / 3f
        val travel = width - size
        val top = (height - size) / 2
        paint.color = Color.argb(0xA0, 0, 0, 0)
        canvas.drawRect(RectF(travel * gapPosition, top, travel * gapPosition + size, top + size), paint)
        paint.color = Color.rgb(0xF5, 0xC2, 0x42)
        canvas.drawRect(RectF(travel * blockPosition, top, travel * blockPosition + size, top + size), paint)
    }

    companion object {
        const val TOLERANCE = 0.03f
    }
}
