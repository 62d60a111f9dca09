/*
 * Shows the fire-safety evaluation result as a risk label, numbered suggestions and a four-axis
 * radar chart. initialize asks the view model for the result and redraws each time data emits.
 * setChartData writes the fraction and tips values. showTipsDialog later reads fraction back to
 * choose its explanation, so the dialog only opens after data has arrived and produced a label.
 * The back button finishes the page, and the again button calls getModelDetail.
 */
package com.dorlarex.lfy.app.activitys.safely.firesafety.result

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.belvoza.jakshic.spiderchart.SpiderData
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFiresafetyAssessmentResultBinding
import com.dorlarex.commons.BaseViewModelActivity

class EvaluationResultActivity : BaseViewModelActivity<ActivityFiresafetyAssessmentResultBinding, EvaluationResultViewModel>() {


    /**
     * Axis names for building situation, fire facilities, electrical safety and fire management;
     * their order must match the value and scores arrays built in setChartData.
     */
    private val names = listOf("建筑情况", "消防设施", "电气安全", "消防管理")
    override fun createViewModel(): EvaluationResultViewModel {
        return EvaluationResultViewModel()
    }

    override fun getLayoutId(): Int =
        R.layout.activity_firesafety_assessment_result

    override fun initialize(savedInstanceState: Bundle?) {
        getMBinding().viewModel = getActivityViewModel()
        getActivityViewModel().getCateringResult()
        // Each emission redraws the chart; setChartData reads data.value rather than the lambda
        // argument.
        getActivityViewModel().data.observe(this) {
            setChartData()
        }
        getMBinding().btnBack.setOnClickListener {
            finishPage(null)
        }
        getMBinding().btnAgain.setOnClickListener {
            getActivityViewModel().getModelDetail()
        }
        getMBinding().fraction.setOnClickListener {
            showTipsDialog()
        }
        getMBinding().fractionTips.setOnClickListener {
            showTipsDialog()
        }
    }

    /**
     * 设置图表的数据
     */
    fun setChartData() {
        val data = getActivityViewModel().data.value
        if (data != null) {
            // totalScore goes through a string template, so its text is parsed as a float and null
            // becomes 0. For example, 72.5 falls between 65 and 85 and gives "72.5（中安全风险）", the
            // medium-risk label; 80 prints as "80.0".
            val fractionNum = "${data.totalScore ?: "0"}".toFloat()
            // Each band includes its lower bound. Scores below 0 or above 100 fall to else and
            // leave fraction empty, which makes showTipsDialog do nothing.
            val fraction = when {
                fractionNum >= 85 && fractionNum <= 100 -> {
                    "$fractionNum（低安全风险）"
                }
                fractionNum >= 65 && fractionNum < 85 -> {
                    "$fractionNum（中安全风险）"
                }
                fractionNum >= 40 && fractionNum < 65 -> {
                    "$fractionNum（高安全风险）"
                }
                fractionNum >= 0 && fractionNum < 40 -> {
                    "$fractionNum（极高安全风险）"
                }
                else -> ""
            }
            getActivityViewModel().fraction.value = fraction
            var tips = ""
            // Suggestions are numbered from 1, each on its own line: ["A","B"] gives "1、A\n2、B\n";
            // a null list leaves tips empty.
            data.rectifySuggestion?.forEachIndexed { index, s ->
                val num = index + 1
                tips += "$num、$s\n"
            }
            getActivityViewModel().tips.value = tips
            // Full marks per section sum to 10, and each rate below scales its section onto 0 to
            // 10. For example, a fireFacilitiesScore of 2.8 gives 2.8*10/3.5 = 8.
            val buildingFull = 3f
            val fireFacilitiesFull = 3.5f
            val electricalSafetyFull = 2f
            val fireManagementFull = 1.5f
            //建筑情况得分
            val buildingScore = "${data.buildingScore ?: "0"}".toFloat()

            //消防设施得分
            val fireFacilitiesScore = "${data.fireFacilitiesScore ?: "0"}".toFloat()

            //电气安全得分
            val electricalSafetyScore = "${data.electricalSafetyScore ?: "0"}".toFloat()

            //消防管理得分
            val fireManagementScore = "${data.fireManagementScore ?: "0"}".toFloat()

            /**得分率*/
            //建筑情况得分率
            val buildingScoreRate = buildingScore * 10 / buildingFull

            //消防设施得分率
            val fireFacilitiesScoreRate = fireFacilitiesScore * 10 / fireFacilitiesFull

            //电气安全得分率
            val electricalSafetyScoreRate = electricalSafetyScore * 10 / electricalSafetyFull

            //消防管理得分率
            val fireManagementScoreRate = fireManagementScore * 10 / fireManagementFull

            //雷达图数值
            val value = floatArrayOf(buildingScoreRate, fireFacilitiesScoreRate, electricalSafetyScoreRate, fireManagementScoreRate)

            //标签数据源
            val scores = floatArrayOf(buildingScore, fireFacilitiesScore, electricalSafetyScore, fireManagementScore)

            // Labels show raw scores rather than rates, e.g. "建筑情况(1.5)", while the chart plots
            // the rates.
            val labels = ArrayList<String>()
            for (i in names.indices) {
                //标签数据
                labels.add("${names[i]}(${scores[i]})")
            }

            //雷达图颜色
            val color = Color.argb(125, 193, 230, 219)

            //雷达图数据
            val data = SpiderData(value, color)
            // Labels and data are both set before refresh, so the chart redraws with both.
            getMBinding().chart.setLabels(labels)
            getMBinding().chart.data = listOf(data)
            getMBinding().chart.refresh()
        }
    }

    private fun showTipsDialog() {
        // Empty when setChartData has not run yet or the score fell outside every band.
        val fraction = getActivityViewModel().fraction.value ?: ""
        val content = when {
            // Matches the suffixes written by setChartData. "（极高安全风险）" does not contain "（高安全风险）"
            // because of the opening bracket, so each label selects exactly one text.
            fraction.contains("（低安全风险）") -> {
                "几乎不会发生火灾、水灾等人员伤亡和财产损失事件，整体风险处于可接收水平，风险控制重在维护和管理"
            }
            fraction.contains("（中安全风险）") -> {
                "可能发生一般性火灾或水灾等灾害事件，风险处于可控制水平，在适当采取措施后可达到接受水平,风险控制重在局部整改和加强管理"
            }
            fraction.contains("（高安全风险）") -> {
                "可能发生较大火灾或水灾等灾害事件，风险处于较难控制水平，应采取措施！加强安全设施的完整性和可靠性，加强管理水平"
            }
            fraction.contains("（极高安全风险）") -> {
                "可能发生重大火灾或水灾等灾害事件，风险处于很难控制的水平，应采取全面措施对建筑设备设施进行完善，加强已有安全设施的完整性和有效性，加强风险辨识和控制，增强管理和消防救援水平"
            }
            else -> ""
        }
        // No dialog opens when no label matched.
        if (content.isNotEmpty()) {
            val dialog = MaterialDialog(this).cornerRadius(15f)
            dialog.customView(viewRes = R.layout.dialog_wenjuan_tips,
                noVerticalPadding = true, dialogWrapContent = true)
            dialog.getCustomView().findViewById<AppCompatTextView>(R.id.tvContent)?.text = content
            // tvSure only dismisses the dialog; if findViewById returns null for either view, the
            // ?. skips that step.
            dialog.getCustomView().findViewById<AppCompatTextView>(R.id.tvSure)?.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

}
