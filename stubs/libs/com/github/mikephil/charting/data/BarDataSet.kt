// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a (stacked) bar series.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

class BarDataSet(entries: List<BarEntry>, label: String?) : DataSet<BarEntry>(entries, label), IBarDataSet {
    var stackLabels: Array<String> = emptyArray()

}
