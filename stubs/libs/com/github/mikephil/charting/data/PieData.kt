// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the slices of a pie chart,
// each a value with its label.
package com.github.mikephil.charting.data

class PieEntry(value: Float, val label: String?) : Entry(0f, value) {
    val value: Float get() = y
}

class PieDataSet(entries: List<PieEntry>, label: String?) : DataSet<PieEntry>(entries, label) {
    /** Colours given as colour values. */
    fun setColors(vararg values: Int) {
        colors.clear()
        values.forEach { colors.add(it) }
    }
}

class PieData(set: PieDataSet) : ChartData<PieDataSet>(listOf(set))
