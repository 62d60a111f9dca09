// Stand-in for AAChartCore-Kotlin (com.github.AAChartModel:AAChartCore-Kotlin): the chart view of
// the layouts; the callers give it no chart model, so it draws nothing.
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A plain FrameLayout here that draws nothing; AAChartCore's AAChartView is a WebView.
 */
class AAChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
