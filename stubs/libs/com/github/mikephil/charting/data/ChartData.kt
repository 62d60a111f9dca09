// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the data sets of a chart.
package com.github.mikephil.charting.data

abstract class ChartData<T : DataSet<*>>(sets: List<T>) {
    val dataSets: MutableList<T> = sets.toMutableList()

    fun setValueTextColor(color: Int) {
        dataSets.forEach { it.valueTextColor = color }
    }

    fun setHighlightEnabled(enabled: Boolean) {
        dataSets.forEach { it.isHighlightEnabled = enabled }
    }
}

class LineData : ChartData<LineDataSet>(emptyList()) {
    fun addDataSet(set: LineDataSet) {
        dataSets.add(set)
    }
}

/**
 * Casts each set to BarDataSet, so another IBarDataSet implementation throws ClassCastException
 * here; the library's BarData accepts any IBarDataSet.
 */
class BarData(sets: List<com.github.mikephil.charting.interfaces.datasets.IBarDataSet>) :
    ChartData<BarDataSet>(sets.map { it as BarDataSet }) {
    /** The bar width in x units. */
    var barWidth: Float = 0.85f
}

/** Bars and lines drawn together. */
class CombinedData {
    var barData: BarData? = null
        private set
    var lineData: LineData? = null
        private set

    fun setData(data: BarData) {
        barData = data
    }

    fun setData(data: LineData) {
        lineData = data
    }

    fun setHighlightEnabled(enabled: Boolean) {
        barData?.setHighlightEnabled(enabled)
        lineData?.setHighlightEnabled(enabled)
    }

    internal val allSets: List<DataSet<*>> get() = barData?.dataSets.orEmpty() + lineData?.dataSets.orEmpty()

    val xMin: Float get() = allSets.flatMap { it.entries }.minOfOrNull { it.x } ?: 0f

    val xMax: Float get() = allSets.flatMap { it.entries }.maxOfOrNull { it.x } ?: 0f
}
