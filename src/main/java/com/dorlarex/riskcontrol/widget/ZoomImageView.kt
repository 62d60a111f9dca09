/*
 * Pinch gestures go through a ScaleGestureDetector that scales one Matrix, and one-finger drags
 * translate that same matrix. After each change the matrix is set again as imageMatrix, which the
 * MATRIX scale type applies.
 */
package com.dorlarex.riskcontrol.widget

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * A picture the user can pinch to zoom (1x to 4x) and drag while zoomed.
 */
class ZoomImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val zoom = Matrix()
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The wanted total scale is clamped to 1..4 and turned back into a step. At scale 3.5
            // with scaleFactor 1.5, the total 5.25 clamps to 4, so the step is about 1.14.
            val factor = (scale * detector.scaleFactor).coerceIn(1f, 4f) / scale
            scale *= factor
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            // Back at 1x the matrix is cleared, which drops any pan so the picture returns to its
            // resting place.
            if (scale == 1f) zoom.reset()
            imageMatrix = zoom
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x; lastY = event.y
            }
            // Panning needs zoom and no pinch in progress; lastX and lastY, first set on
            // ACTION_DOWN, give each move's delta.
            MotionEvent.ACTION_MOVE -> if (scale > 1f && !detector.isInProgress) {
                zoom.postTranslate(event.x - lastX, event.y - lastY)
                imageMatrix = zoom
                lastX = event.x; lastY = event.y
            }
        }
        return true
    }
}
