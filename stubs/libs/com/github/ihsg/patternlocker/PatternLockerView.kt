// Stand-in for PatternLocker (com.github.ihsg:PatternLocker): the 3x3 pattern lock. It tracks the
// finger over the cells (a cell skipped over in a straight line is hit too), reports the start,
// each new cell, the finished list of cells and the clearing to its listener, shows an error
// state, and clears itself a second after a pattern is finished.
package com.github.ihsg.patternlocker

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class PatternLockerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val grid = PatternGrid()
    private val hits = ArrayList<Int>()
    private var isError = false
    private var fingerX: Float? = null
    private var fingerY: Float? = null
    private var listener: OnPatternChangeListener? = null
    private val autoClear = Runnable { clearHitState() }

    fun setOnPatternChangedListener(listener: OnPatternChangeListener?) {
        this.listener = listener
    }

    /** Shows the drawn pattern as wrong (true) or normal. */
    fun updateStatus(isError: Boolean) {
        this.isError = isError
        invalidate()
    }

    /** Forgets the drawn cells and tells the listener. */
    fun clearHitState() {
        removeCallbacks(autoClear)
        val wasDrawn = hits.isNotEmpty()
        hits.clear()
        isError = false
        fingerX = null
        fingerY = null
        invalidate()
        if (wasDrawn) listener?.onClear(this)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        grid.layout(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        grid.draw(canvas, hits, isError, fingerX, fingerY)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                clearHitState()
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStart(this)
                track(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> track(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                fingerX = null
                fingerY = null
                invalidate()
                if (hits.isNotEmpty()) {
                    listener?.onComplete(this, ArrayList(hits))
                    if (hits.isNotEmpty()) postDelayed(autoClear, CLEAR_DELAY_MS)
                }
            }
        }
        return true
    }

    private fun track(x: Float, y: Float) {
        fingerX = x
        fingerY = y
        val cell = grid.cellAt(x, y)
        if (cell >= 0 && cell !in hits) {
            hits.lastOrNull()?.let { last ->
                // the cell between two others on a row, column or diagonal is passed over
                val between = (last + cell) / 2
                if ((last + cell) % 2 == 0 && between !in hits &&
                    (last % 3 + cell % 3) / 2f == (between % 3).toFloat() && (last / 3 + cell / 3) / 2f == (between / 3).toFloat()
                ) hits.add(between)
            }
            hits.add(cell)
            listener?.onChange(this, ArrayList(hits))
        }
        invalidate()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(autoClear)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val CLEAR_DELAY_MS = 1000L
    }
}
