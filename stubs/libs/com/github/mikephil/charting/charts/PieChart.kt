// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the pie chart view; the
// callers give it no data, so it shows the no-data text.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

class PieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Chart(context, attrs, defStyleAttr) {

    override fun hasData(): Boolean = false

    override fun drawData(canvas: Canvas) {}
}
