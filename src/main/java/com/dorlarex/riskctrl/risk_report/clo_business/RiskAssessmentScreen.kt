/*
 * Builds the production-operation page of the business-interruption report in code, as one column
 * of radio, single-choice and text components. Each component loads its value from the shared
 * report entry and writes every change straight back to it. Two answers gate others: marketSitu
 * shows or hides the market block, and seasonal, inside that block, shows or hides the season
 * dates. Hiding a block empties both the stored fields and the components. showMarket reads
 * lateinit components that are assigned throughout onInitView, so it can only run once all of them
 * exist, which is why it comes last.
 */
package com.dorlarex.riskctrl.risk_report.clo_business

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.RiskReportCloBusiness
import com.dorlarex.riskctrl.commonn.data.report_clo_business_boomCondition
import com.dorlarex.riskctrl.commonn.data.report_clo_business_competition
import com.dorlarex.riskctrl.commonn.data.report_clo_business_equipType
import com.dorlarex.riskctrl.commonn.data.report_clo_business_manufacturer
import com.dorlarex.riskctrl.commonn.data.report_clo_business_proLineType
import com.dorlarex.riskctrl.commonn.data.report_clo_business_repairman
import com.dorlarex.riskctrl.commonn.data.report_clo_business_supplierLevel
import com.dorlarex.riskctrl.commonn.data.report_clo_business_supplierNum
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.extension.BaseScreen

/**
 * 生产运营风险 of the business-interruption report (005): accounts, production line, key
 * equipment and its suppliers, market and season, emergency plan. Every answer goes to the first
 * entry of riskReportCloBusinessList; the market answers are asked only when there is a market
 * situation (marketSitu A), the season dates only for seasonal sales (seasonal A).
 */
class RiskAssessmentScreen(titl: String) : BaseScreen(titl) {
    override fun getLayoutId(): Int = R.layout.single_content_layout

    /** Shared with the sibling screens under the report fragment. */
    private val vm: RiskReportCloBusinessVM by viewModels({ requireParentFragment() })

    /**
     * This is a getter, not a cached value, so every read goes back to the view model. It throws
     * when riskReportCloBusinessList is null or empty.
     */
    private val clo: RiskReportCloBusiness get() = vm.riskInsRiskReportVo.riskReportCloBusinessList!![0]
    /**
     * Each pair is a label and its stored code. The market and season checks compare against "A",
     * which is the first entry of both lists.
     */
    private val yesNo = listOf("是" to "A", "否" to "B")
    private val haveNo = listOf("有" to "A", "无" to "B")
    private lateinit var keyEquipInput: InputComponent
    private lateinit var sureTimeInput: InputComponent
    private lateinit var seasonalRB: RB2GroupComponent
    private lateinit var seasonStartInput: InputComponent
    private lateinit var seasonEndInput: InputComponent
    private lateinit var competitionSc: SingleChoiceComponent
    private lateinit var boomConditionSc: SingleChoiceComponent

    override fun onInitView(view: View) {
        val content = view.findViewById<LinearLayout>(R.id.content)
        // One LayoutParams object is passed to every addView call below, so all components share
        // 20dp below and 23dp at each side.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }
        // In all three helpers the listener is attached after updateValue. Loading the stored
        // value therefore cannot call set or reach showMarket while later lateinit components are
        // still unassigned. A null stored value loads as "".
        fun radio(title: String, choices: List<Pair<String, String>>, value: String?, set: (String) -> Unit) =
            RB2GroupComponent(requireContext(), RB2GroupComponent.Builder(title, true, choices)).also {
                content.addView(it, lp)
                it.updateValue(value ?: "")
                it.resultListener = set
            }
        fun choice(title: String, map: LinkedHashMap<String, String>, value: String?, set: (String) -> Unit) =
            SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(title, choiceMap = map, markRequired = true)).also {
                content.addView(it, lp)
                it.updateValue(value ?: "")
                // Only the code is stored; the display name passed as the second argument is
                // dropped.
                it.resultListener = { code, _ -> set(code) }
            }
        fun input(title: String, value: String?, set: (String) -> Unit) =
            InputComponent(requireContext(), InputComponent.Builder(title, true)).also {
                content.addView(it, lp)
                it.updateValue(value ?: "")
                it.resultListener = set
            }

        content.addView(getTitleComponent(requireContext(), "生产运营风险"), lp)
        radio("是否有完整财务记录及会计账册", haveNo, clo.finaRecords) { clo.finaRecords = it }
        radio("会计资料是否存放良好且有备份", yesNo, clo.accountData) { clo.accountData = it }
        choice("生产线类型", report_clo_business_proLineType, clo.proLineType) { clo.proLineType = it }
        radio("是否有关键设备", haveNo, clo.keyEquipFlag) { clo.keyEquipFlag = it }
        keyEquipInput = input("关键设备名称", clo.keyEquip) { clo.keyEquip = it }
        choice("设备类型", report_clo_business_equipType, clo.equipType) { clo.equipType = it }
        radio("是否有备件", haveNo, clo.spareParts) { clo.spareParts = it }
        choice("制造商", report_clo_business_manufacturer, clo.manufacturer) { clo.manufacturer = it }
        choice("维修商", report_clo_business_repairman, clo.repairman) { clo.repairman = it }
        choice("设备供应商数量", report_clo_business_supplierNum, clo.supplierNum) { clo.supplierNum = it }
        choice("供应商供货维修水平", report_clo_business_supplierLevel, clo.supplierLevel) { clo.supplierLevel = it }
        input("关键设备预计最长恢复时间", clo.maxRecovTime) { clo.maxRecovTime = it }
        // Picking 有 (A) shows the market block. 无 (B) hides the block and clears its answers.
        radio("是否有产品及市场情况", haveNo, clo.marketSitu) {
            clo.marketSitu = it
            showMarket(it == "A")
        }
        sureTimeInput = input("库存能保证供货时间（个月）", clo.sureTime) { clo.sureTime = it }
        // The returned component is kept because showMarket hides it and resets it along with the
        // other market answers.
        seasonalRB = radio("产品销售是否存在季节性", yesNo, clo.seasonal) {
            clo.seasonal = it
            showSeason(it == "A")
        }
        seasonStartInput = input("销售旺季起期（月份）", clo.seasonStart) { clo.seasonStart = it }
        seasonEndInput = input("销售旺季止期（月份）", clo.seasonEnd) { clo.seasonEnd = it }
        competitionSc = choice("被保险人产品竞争力", report_clo_business_competition, clo.competition) { clo.competition = it }
        boomConditionSc = choice("被保险人所处行业情况", report_clo_business_boomCondition, clo.boomCondition) { clo.boomCondition = it }
        radio("是否建立有效应急预案", yesNo, clo.concyPlan) { clo.concyPlan = it }
        // Counts are stored as the typed strings; no numeric check is made here.
        input("扩展类附加险（个）", clo.additionRisk) { clo.additionRisk = it }
        input("属于CBI范围条款（个）", clo.scopItem) { clo.scopItem = it }
        // This call also clears stale stored data when the screen opens. For example, a report
        // saved with marketSitu "B" or null but a leftover sureTime of "3" has sureTime emptied
        // right away.
        showMarket(clo.marketSitu == "A")
    }

    /** The market answers belong to a report with a market situation; without one they are cleared. */
    private fun showMarket(show: Boolean) {
        // seasonalRB is set on its own on the next line, but it follows the same show and hide
        // rule.
        listOf(sureTimeInput, competitionSc, boomConditionSc).forEach { it.visibility = if (show) View.VISIBLE else View.GONE }
        seasonalRB.visibility = if (show) View.VISIBLE else View.GONE
        if (!show) {
            clo.sureTime = ""
            clo.seasonal = ""
            clo.competition = ""
            clo.boomCondition = ""
            sureTimeInput.updateValue("")
            seasonalRB.updateValue("")
            competitionSc.updateValue("")
            boomConditionSc.updateValue("")
        }
        // Hiding the market has just emptied seasonal, so the season dates are hidden and cleared
        // as well. Showing the market brings the dates back only if seasonal is already "A". For
        // example, switching marketSitu from A to B with seasonal A clears sureTime, seasonal,
        // competition, boomCondition, seasonStart and seasonEnd.
        showSeason(show && clo.seasonal == "A")
    }

    /**
     * Called from the seasonal radio and from showMarket. Hiding empties seasonStart and seasonEnd
     * in both the model and the inputs, so a later show starts blank.
     */
    private fun showSeason(show: Boolean) {
        listOf(seasonStartInput, seasonEndInput).forEach { it.visibility = if (show) View.VISIBLE else View.GONE }
        if (!show) {
            clo.seasonStart = ""
            clo.seasonEnd = ""
            seasonStartInput.updateValue("")
            seasonEndInput.updateValue("")
        }
    }
}
