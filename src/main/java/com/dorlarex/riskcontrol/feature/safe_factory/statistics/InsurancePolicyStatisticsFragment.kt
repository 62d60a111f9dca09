/*
 * Shows per-city policy service statistics as a combined chart: stacked bars of served and
 * unserved counts on the left axis, and a proportion line on the right percent axis. onViewCreated
 * sets up a custom legend and calls request(), which shows the loading state and fetches the
 * statistics inside scopeNet. In the first callback it refills cityDataList and
 * barServiceDataList, and showDataOnChart() then builds the bars and line from them, sets up the
 * axes and attaches the marker. The x axis labels, the bar and line getters and the marker all
 * read both lists by the same index, so the lists must be filled in step before the chart is
 * drawn.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.dorlarex.riskcontrol.feature.safe_factory.statistics.data.ServicePolicyInfo
import com.dorlarex.riskcontrol.feature.safe_factory.statistics.data.serviceQuantityStatistics
import com.dorlarex.riskcontrol.util.net.framework.scope.scopeNet
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.widget.view.CombinedChartMarkerView
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.FragmentInsurancePolicyStatisticsBinding

class InsurancePolicyStatisticsFragment : Fragment() {
    private lateinit var binding: FragmentInsurancePolicyStatisticsBinding
    private var dataChart: CombinedChart? = null
    private var data: CombinedData? = null
    /**
     * Label for x position i; it must stay index-aligned with barServiceDataList.
     */
    val cityDataList = ArrayList<String>()
    /**
     * Values per city. setMarkerView hands this same list object to the marker, so refilling it
     * here also changes what the marker reads.
     */
    val barServiceDataList = ArrayList<ServicePolicyInfo>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInsurancePolicyStatisticsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // showDataOnChart and the axis setters dereference dataChart with !!, so they must only
        // run after this assignment.
        dataChart = binding.combinedChart
        // 设置图例
        initLegend()
        request()
    }

    private fun initLegend() {
        val legend = dataChart?.legend
        legend?.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend?.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        // setCustom replaces the legend built from the data sets, so the line gets its own "占比"
        // entry. These colors repeat the bar and line colors set in barData and lineData.
        val legendEntry1 = LegendEntry().also {
            it.label = "已服务保单";
            it.formColor =
                    resources.getColor(com.dorlarex.app.lfy.R.color.color_F9716F, null)
        }
        val legendEntry2 = LegendEntry().also {
            it.label = "未服务保单";
            it.formColor =
                    resources.getColor(com.dorlarex.app.lfy.R.color.color_35B0E5, null)
        }
        val legendEntry3 = LegendEntry().also {
            it.label = "占比";
            it.formColor =
                    resources.getColor(com.dorlarex.app.lfy.R.color.color_598CFC, null)
        }
        val legendEntrys = ArrayList<LegendEntry>()
        legendEntrys.add(legendEntry1)
        legendEntrys.add(legendEntry2)
        legendEntrys.add(legendEntry3)
        legend?.setCustom(legendEntrys)
        binding.frameLoading.visibility = View.GONE
    }

    /**
     * loading, showContent and showError each show one of the three panels and hide the other two.
     */
    fun loading() {
        binding.frameLoading.visibility = View.VISIBLE
        binding.content.visibility = View.GONE
        binding.error.visibility = View.GONE
    }

    fun showContent() {
        binding.frameLoading.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
        binding.error.visibility = View.GONE
        binding.content.bringToFront()
    }

    fun showError(info: String) {
        binding.frameLoading.visibility = View.GONE
        binding.content.visibility = View.GONE
        binding.error.visibility = View.VISIBLE
        // The retry action runs request() again, which clears and refetches all data.
        binding.error.show(
            info, listOf(
                ErrorPageView.Action(
                    R.string.retry, R.drawable.ic_refresh_24dp,
                    onClick = { request() },
                )
            )
        )
        binding.error.bringToFront()
    }

    fun request() {
        loading()
        // Exceptions thrown in this block are passed to handleException, which reports them
        // through showError. Error results from the request itself go to the second callback.
        scopeNet {
            serviceQuantityStatistics(this, {
                // For a null or empty reply, the lists are emptied but showDataOnChart is not
                // called, so the chart keeps whatever it last showed.
                showContent()
                // cityDataList and barServiceDataList are cleared before each reply is added, so
                // calling request() again (such as the retry button) does not repeat cities.
                cityDataList.clear()
                barServiceDataList.clear()
                if (!it.isNullOrEmpty()) {
                    // 展示布局
                    for (i in it) {
                        cityDataList.add(i.codecname)
                        val serviceBean = ServicePolicyInfo()
                        serviceBean.serviceNum = i.serviceTotal.toFloat() //已服务保单
                        serviceBean.notServiceNum = i.notServiceTotal.toFloat()  //未服务保单
                        serviceBean.serviceProportion = i.serviceProportion.toFloat()  //占比
                        // total is truncated to an Int. The chart entries use only the three float
                        // fields.
                        serviceBean.total = i.total.toInt()
                        barServiceDataList.add(serviceBean)
                    }
                    showDataOnChart()
                }
            }, { showError(it) })
        } catch {
            handleException(this@InsurancePolicyStatisticsFragment, it, { showError(it) })
        }
    }

    fun showDataOnChart() {
        // 设置数据到图表
        data = CombinedData()
        data!!.setData(barData)
        data!!.setData(lineData)
        data!!.setHighlightEnabled(true)
        // 设置图表数据
        dataChart!!.data = data
        dataChart!!.extraTopOffset = 20f
        // setAxisXBottom reads data!!.xMax, so data must be assigned to the chart before it runs.
        setAxisXBottom()
        setAxisYRight()
        setAxisYLeft()
        //区间放大，初始放大七倍
        dataChart?.apply {
            // Setting the same minimum and maximum fixes the view at 7 x units, so about 7 cities
            // are visible and more are reached by scrolling. With 10 cities, the last 3 sit off
            // screen at first.
            setVisibleXRangeMinimum(7f)//设置最小区间范围，既最大拉伸放大7倍x轴内容
            setVisibleXRangeMaximum(7f)//设置最大区间范围，既最大缩小x轴7个内容
            //禁用图标手势缩放
            setScaleEnabled(false)
            //隐藏图标右下角描述
            description.isEnabled = false
            //背景颜色
            setDrawGridBackground(false)
            //绘制阴影
            setDrawBarShadow(false)
            setDrawValueAboveBar(false)
            //动画
            animateX(2000)
        }
        // Runs after setAxisXBottom because the marker casts the x axis formatter installed there.
        setMarkerView()
    }

    private fun setAxisXBottom() {
        val valuesX: MutableList<String> = ArrayList()
        for (temp in cityDataList) {
            valuesX.add(temp)
        }
        val xAxis = dataChart!!.xAxis
        //x轴在底部
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //设置坐标最小间隔
        xAxis.granularity = 1f
        //禁止x轴绘制网格
        xAxis.setDrawGridLines(false)
        //绘制X轴值
        xAxis.valueFormatter = IndexAxisValueFormatter(valuesX)
        // This overrides the maximum set in the barData getter. For 3 cities, x runs 0..2, xMax is
        // 2, and the axis spans -0.5..2.5, leaving half a bar of margin on each side.
        xAxis.axisMaximum = data!!.xMax + 0.5f
        //限制标签显示数目
        xAxis.setLabelCount(cityDataList.size)
    }

    private fun setAxisYRight() {
        val averageAxisRight = dataChart!!.axisRight
        averageAxisRight.valueFormatter = object : IndexAxisValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // With 5 forced labels over the fixed 0..100 range, the ticks read 0%, 25%, 50%,
                // 75% and 100%.
                return value.toInt().toString() + "%"
            }
        }
        //设置多少个标签
        averageAxisRight.setLabelCount(5, true)
        //设置坐标轴最小值
        averageAxisRight.axisMinimum = 0f
        averageAxisRight.axisMaximum = 100f
        averageAxisRight.setDrawGridLines(true)
    }

    private fun setAxisYLeft() {
        val averageAxisLeft = dataChart!!.axisLeft
        averageAxisLeft.valueFormatter = object : IndexAxisValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }
        //设置多少个标签
        averageAxisLeft.setLabelCount(5, true)
        //设置坐标轴最小值
        averageAxisLeft.axisMinimum = 0f
        // Only the minimum is fixed, so the maximum scales automatically to the tallest stack of
        // served plus unserved counts.
        averageAxisLeft.setDrawGridLines(true)
    }


    /**
     * 生成LineData
     */
    val lineData: LineData
        get() {
            val lineData = LineData()
            val customCounts: MutableList<Entry> = ArrayList() //y数据
            for (value in barServiceDataList.withIndex()) {
                // x is the city index and y is serviceProportion, plotted on the right 0..100
                // axis. A proportion given on a 0..1 scale would sit near the bottom.
                customCounts.add(Entry(value.index.toFloat(), value.value.serviceProportion))
            }
            val lineDataSet = LineDataSet(customCounts, "占比")
            lineDataSet.axisDependency = YAxis.AxisDependency.RIGHT
            lineDataSet.color = resources.getColor(com.dorlarex.app.lfy.R.color.color_598CFC, null)
            lineDataSet.setCircleColor(resources.getColor(com.dorlarex.app.lfy.R.color.color_598CFC, null))
            lineDataSet.circleRadius = 5f
            lineDataSet.lineWidth = 3f
            lineDataSet.valueTextSize = 12f
            lineDataSet.valueTextColor = resources.getColor(com.dorlarex.app.lfy.R.color.color_598CFC, null)
            lineDataSet.setDrawHighlightIndicators(false)
            // With line highlighting off, taps select only the bars, so the marker appears for bar
            // entries.
            lineDataSet.isHighlightEnabled = false
            lineDataSet.valueFormatter = object : IndexAxisValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    //value为数组中对应Y轴的数据
                    return value.toString() + "%"
                }
            }
            // Line values are not drawn, so the proportion is visible only as the line's height.
            lineDataSet.setDrawValues(false)
            lineData.addDataSet(lineDataSet)
            return lineData
        }

    /**
     * 生成 barData
     */
    val barData: BarData
        get() {
            val yValues = ArrayList<BarEntry>()
            for (value in barServiceDataList.withIndex()) {
                yValues.add(
                    BarEntry(
                        value.index.toFloat(),
                        floatArrayOf(value.value.serviceNum, value.value.notServiceNum)
                    )
                ) //y值
            }
            val barDataSet =
                BarDataSet(yValues, "")
            // These are color resource ids, and setColors resolves them through the activity
            // context. The stack's first value gets the first color, matching the legend.
            barDataSet.setColors(
                intArrayOf(
                    com.dorlarex.app.lfy.R.color.color_F9716F,
                    com.dorlarex.app.lfy.R.color.color_35B0E5
                ),
                activity
            )
            barDataSet.stackLabels = arrayOf("已服务保单", "未服务保单")
            barDataSet.isHighlightEnabled = true
            val dataSets: MutableList<IBarDataSet> =
                ArrayList()
            dataSets.add(barDataSet)
            val barData = BarData(dataSets)
            barData.setValueTextColor(Color.WHITE)
            dataChart?.apply {
                xAxis.axisMinimum = -0.5f //x坐标轴左右各留出半个柱子宽度
                // For n cities the x range is -0.5..n-0.5. setAxisXBottom later sets the same
                // maximum from xMax.
                xAxis.axisMaximum = yValues.size - 0.5f
            }

            barDataSet.valueFormatter = object : IndexAxisValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    //value为数组中对应Y轴的数据
                    return value.toInt().toString()
                }
            }
            return barData
        }

    private fun setMarkerView() {
        val combinedChartMarkerView = CombinedChartMarkerView(activity, R.layout.view_combined_chart_marker)
        combinedChartMarkerView.setChartView(dataChart)
        // This cast succeeds only because setAxisXBottom installed an IndexAxisValueFormatter.
        combinedChartMarkerView.xAxisValueFormatter = dataChart!!.xAxis.valueFormatter as IndexAxisValueFormatter
        combinedChartMarkerView.barServiceDataList = barServiceDataList
        dataChart?.apply {
            marker = combinedChartMarkerView
            // Redraws the chart with the new data, axes and marker.
            invalidate()
        }
    }
}
