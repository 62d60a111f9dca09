// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the parts of a chart besides
// its data: description, legend and axes, with the settings the chart draws them by.
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

open class ComponentBase {
    var isEnabled: Boolean = true
}

class Description : ComponentBase() {
    var text: String = ""
}

class LegendEntry {
    var label: String? = null
    var formColor: Int = 0
}

class Legend : ComponentBase() {
    enum class LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    enum class LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    var horizontalAlignment = LegendHorizontalAlignment.LEFT
    var verticalAlignment = LegendVerticalAlignment.BOTTOM
    /**
     * Only setCustom fills this; MPAndroidChart otherwise builds the entries from the data sets.
     */
    internal var entries: List<LegendEntry> = emptyList()

    /** The entries shown, instead of those made from the data sets. */
    fun setCustom(entries: List<LegendEntry>) {
        this.entries = entries.toList()
    }
}

abstract class AxisBase : ComponentBase() {
    var valueFormatter: ValueFormatter = object : ValueFormatter() {}
    var granularity: Float = 1f
    internal var drawGridLines = true
    internal var labelCount = 6
    internal var forceLabels = false
    internal var customMinimum: Float? = null
    internal var customMaximum: Float? = null

    var axisMinimum: Float
        get() = customMinimum ?: 0f
        set(value) {
            customMinimum = value
        }

    var axisMaximum: Float
        get() = customMaximum ?: 0f
        set(value) {
            customMaximum = value
        }

    fun setDrawGridLines(enabled: Boolean) {
        drawGridLines = enabled
    }

    /** force: exactly count labels, evenly from minimum to maximum. */
    @JvmOverloads
    fun setLabelCount(count: Int, force: Boolean = false) {
        labelCount = count.coerceIn(2, 25)
        forceLabels = force
    }
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
}

class YAxis(val axisDependency: AxisDependency) : AxisBase() {
    enum class AxisDependency { LEFT, RIGHT }
}
