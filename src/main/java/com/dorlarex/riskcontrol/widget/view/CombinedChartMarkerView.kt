/*
 * Shows a chart highlight popup with service policy counts for the selected bar. init looks up the
 * text views once from the marker layout. refreshContent uses the entry's x value as an index into
 * barServiceDataList and formats the title with xAxisValueFormatter. getOffset centres the popup
 * horizontally above the touched point. Callers must fill the list and set the formatter before
 * any highlight is drawn.
 */
package com.dorlarex.riskcontrol.widget.view

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.dorlarex.riskcontrol.feature.safe_factory.statistics.data.ServicePolicyInfo
import com.dorlarex.riskctrl.R

class CombinedChartMarkerView(context: Context?, layoutResource: Int) :
    MarkerView(context, layoutResource) {

    var xAxisValueFormatter: IndexAxisValueFormatter? = null

    var mOffset2: MPPointF = MPPointF()
    var barServiceDataList: ArrayList<ServicePolicyInfo> = arrayListOf() //柱状图的数据集
    var tvTitle: AppCompatTextView? = null
    var tvCustomerNumber: AppCompatTextView? = null
    var tvNoCustomerNumber: AppCompatTextView? = null
    var tvTotalNumber: AppCompatTextView? = null
    var tvProportion: AppCompatTextView? = null
    var llLayout: LinearLayoutCompat? = null

    init {
        tvTitle = findViewById(R.id.tv_title)
        tvCustomerNumber = findViewById(R.id.tv_customer_number)
        tvNoCustomerNumber = findViewById(R.id.tv_no_customer_number)
        tvTotalNumber = findViewById(R.id.tv_total_number)
        tvProportion = findViewById(R.id.tv_proportion)
        llLayout = findViewById(R.id.ll_layout)
    }

    /**
     * The x value is truncated to an index, so 3.0 reads item 3; an x value outside the list range
     * throws.
     */
    override fun refreshContent(e: Entry, highlight: Highlight) {
        tvTitle?.text = xAxisValueFormatter?.getFormattedValue(e.x)
        val serviceNum = barServiceDataList[e.x.toInt()].serviceNum
        val noServiceNum = barServiceDataList[e.x.toInt()].notServiceNum
        val serviceProportion = barServiceDataList[e.x.toInt()].serviceProportion
        val total = barServiceDataList[e.x.toInt()].total
        // Counts are shown as whole numbers: toInt drops any fraction.
        tvCustomerNumber?.text = "已服务保单：${serviceNum.toInt()}个"
        tvNoCustomerNumber?.text = "未服务保单：${noServiceNum.toInt()}个"
        tvTotalNumber?.text = "总数:${total}个"
        tvProportion?.text = "占比:${serviceProportion}%"
        // The base call comes last so the marker is measured and laid out with the new texts.
        super.refreshContent(e, highlight)
    }

    var mOffset: MPPointF? = null

    /**
     * Computed lazily on first use from the current size and then cached, so a 200x80 marker gets
     * (-100, -80), and later size changes are ignored.
     */
    override fun getOffset(): MPPointF {
        if (mOffset == null) {
            mOffset = MPPointF(-(width / 2).toFloat(), -height.toFloat())
        }
        return mOffset!!
    }
}
