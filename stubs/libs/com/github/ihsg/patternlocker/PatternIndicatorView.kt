// Stand-in for PatternLocker (com.github.ihsg:PatternLocker): a small 3x3 grid that shows a
// pattern's cells, in the normal or the error colour.
package com.github.ihsg.patternlocker

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

class PatternIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val grid = PatternGrid()
    private var hits: List<Int> = emptyList()
    private var isError = false

    /** Shows these cells (none when null). */
    fun updateState(hitIndexList: List<Int>?, isError: Boolean) {
        hits = hitIndexList?.toList() ?: emptyList()
        this.isError = isError
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        grid.layout(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        grid.draw(canvas, hits, isError)
    }
}
