/*
 * Chart label formatter that truncates toward zero, so 4.9 shows as 4 and -4.9 as -4.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import com.github.mikephil.charting.formatter.ValueFormatter

class IntFormatter: ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return value.toInt().toString()
    }
}
