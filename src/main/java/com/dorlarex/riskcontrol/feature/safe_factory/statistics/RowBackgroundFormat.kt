/*
 * Colors the engineer table's rows in alternating bands, reading colors through the fragment's
 * activity.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat
import com.dorlarex.app.lfy.R

class RowBackgroundFormat(private val fragment: RiskEngineerFragment) :
    BaseCellBackgroundFormat<CellInfo<*>>() {
    override fun getBackGroundColor(t: CellInfo<*>?): Int {
        // Odd row numbers get color_F7F7F7 and even ones white.
        return if (t!!.row % 2 == 1) {
            fragment.activity!!.getColor(R.color.color_F7F7F7)
        } else {
            fragment.activity!!.getColor(com.lansalix.video.R.color.white)
        }
    }
}
