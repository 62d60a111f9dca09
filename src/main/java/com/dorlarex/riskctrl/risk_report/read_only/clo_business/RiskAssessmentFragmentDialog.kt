/*
 * Shows a read-only bottom sheet for one section of a risk report, filled from the first entry of
 * riskReportCloBusinessList. The sheet has a title row, then rows of two-option and text display
 * components with an info icon, then a second title with two more rows. The caller opens it
 * through show, which stores a supplier of RiskInsRiskReportVo. initArgs closes the sheet when
 * that supplier was never set, and initView builds every row before reading the supplier again for
 * each value. The market-situation answer decides whether the market rows are shown, and the
 * seasonal answer decides whether the season start and end rows are shown.
 */
package com.dorlarex.riskctrl.risk_report.read_only.clo_business

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.showInfoDialog
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.commonn.data.report_clo_business_boomCondition
import com.dorlarex.riskctrl.commonn.data.report_clo_business_competition
import com.dorlarex.riskctrl.commonn.data.report_clo_business_manufacturer
import com.dorlarex.riskctrl.commonn.data.report_clo_business_proLineType
import com.dorlarex.riskctrl.commonn.data.report_clo_business_repairman
import com.dorlarex.riskctrl.commonn.data.report_clo_business_supplierLevel
import com.dorlarex.riskctrl.commonn.data.report_clo_business_supplierNum
import com.dorlarex.riskctrl.commonn.data.report_clo_business_equipType
import com.dorlarex.riskctrl.components.input_component.RB2GroupOnlyShowComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.input_component.getIconInfo
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

class RiskAssessmentFragmentDialog : BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {

    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): SingleContentLayoutBinding {

        // Passing false keeps the root unattached here, while container still lets the root's
        // layout params resolve against the parent type.
        return SingleContentLayoutBinding.inflate(inflater, container, false)

    }

    /**
     * Every lateinit field here is assigned in initView before any updateValue call. Reading one
     * before initView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var finaRecordsRB: RB2GroupOnlyShowComponent
    private lateinit var accountDataRB: RB2GroupOnlyShowComponent
    private lateinit var proLineTypeTs: TextShowComponent
    private lateinit var keyEquipFlagRB: RB2GroupOnlyShowComponent
    private lateinit var keyEquipTs: TextShowComponent
    private lateinit var equipTypeTs: TextShowComponent
    private lateinit var sparePartsRB: RB2GroupOnlyShowComponent
    private lateinit var manufacturerTs: TextShowComponent
    private lateinit var repairmanTs: TextShowComponent
    private lateinit var supplierNumTs: TextShowComponent
    private lateinit var supplierLevelTs: TextShowComponent
    private lateinit var maxRecovTimeTs: TextShowComponent
    private lateinit var marketSituRB: RB2GroupOnlyShowComponent
    private lateinit var sureTimeTs: TextShowComponent
    private lateinit var seasonalRB: RB2GroupOnlyShowComponent
    private lateinit var seasonStartTs: TextShowComponent
    private lateinit var seasonEndTs: TextShowComponent
    private lateinit var competitionTs: TextShowComponent
    private lateinit var boomConditionTs: TextShowComponent
    private lateinit var concyPlanRB: RB2GroupOnlyShowComponent

    /**
     * These two rows sit under the second title, after concyPlanRB, because rows appear in the
     * order they are added.
     */
    private lateinit var additionRiskTs: TextShowComponent
    private lateinit var scopItemTs: TextShowComponent

    /**
     * A supplier, not a stored report, so the report is read when initView runs rather than when
     * show is called. Nothing caches its result, and each read in initView invokes it again.
     */
    lateinit var getRiskInsRiskReportVo: () -> RiskInsRiskReportVo

    override fun initArgs() {
        // The check uses the property reference's isInitialized, so it does not throw while the
        // supplier is unset. dismissAllowingStateLoss is used because it does not throw even if
        // the fragment's state has already been saved.
        if (!::getRiskInsRiskReportVo.isInitialized) dismissAllowingStateLoss()
    }

    override fun initView(view: View) {
        val paramsLinear = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.FILL_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Each data row gets a 20 dimension-unit gap below it and a 23-unit inset on both
            // sides, converted to pixels by dp2px from dimension resources. The same paramsLinear
            // instance is passed to every data row.
            bottomMargin = requireContext().dp2px(R.dimen.dp_20)
            marginStart = requireContext().dp2px(R.dimen.dp_23)
            marginEnd = requireContext().dp2px(R.dimen.dp_23)
        }
        // Info icons are square, 25 by 25 units. paramsInfo gives them only a start inset, so they
        // line up with the rows' start edge and have no bottom gap.
        val iconWidth = requireContext().dp2px(R.dimen.dp_25)
        val iconHeight = requireContext().dp2px(R.dimen.dp_25)

        val paramsInfo = LinearLayout.LayoutParams(iconWidth, iconHeight).apply {
            marginStart = requireContext().dp2px(R.dimen.dp_23)
        }
        // Title rows use full width with only a bottom gap, so unlike data rows they are not inset
        // at the sides.
        val paramsTitle = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.FILL_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = requireContext().dp2px(R.dimen.dp_20)
        }
        // requireView throws IllegalStateException if the fragment's view does not exist yet, so
        // this code depends on the view being created before initView. Every row is appended to
        // the same content LinearLayout in the order written below, and that order is the order
        // shown on screen.
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getTitleComponent(requireContext(), "生产运营风险"),
            paramsTitle)
        // The Builder takes a row label and a list of label-to-code pairs. In this file the codes
        // are always "A" and "B", and the visibility checks below compare report values against
        // "A".
        finaRecordsRB = RB2GroupOnlyShowComponent(
            requireContext(), RB2GroupOnlyShowComponent.Builder(
                "是否有完整财务记录及会计账册", listOf("有" to "A", "无" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(finaRecordsRB, paramsLinear)
        accountDataRB =
            RB2GroupOnlyShowComponent(
                requireContext(),
                RB2GroupOnlyShowComponent.Builder(
                    "会计资料是否存放良好且有备份", listOf("是" to "A", "否" to "B")
                )
            )
        requireView().findViewById<LinearLayout>(R.id.content).addView(accountDataRB, paramsLinear)
        // A second Builder argument passes one of the report_clo_business option lists. Rows built
        // with only a label, such as keyEquipTs, are given no such list.
        proLineTypeTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("生产线类型", report_clo_business_proLineType)
            )
        requireView().findViewById<LinearLayout>(R.id.content).addView(proLineTypeTs, paramsLinear)
        keyEquipFlagRB =
            RB2GroupOnlyShowComponent(
                requireContext(),
                RB2GroupOnlyShowComponent.Builder("是否有关键设备", listOf("有" to "A", "无" to "B"))
            )
        requireView().findViewById<LinearLayout>(R.id.content).addView(keyEquipFlagRB, paramsLinear)
        // The icon is added directly after keyEquipFlagRB, so it appears under that row. Tapping
        // it opens an info dialog with the fixed text.
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getIconInfo(requireContext()) {
                showInfoDialog(this, "对正常生产有重大影响的设备")
            }, paramsInfo)
        keyEquipTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("关键设备名称"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(keyEquipTs, paramsLinear)
        equipTypeTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("设备类型", report_clo_business_equipType)
            )
        requireView().findViewById<LinearLayout>(R.id.content).addView(equipTypeTs, paramsLinear)
        sparePartsRB =
            RB2GroupOnlyShowComponent(
                requireContext(),
                RB2GroupOnlyShowComponent.Builder("是否有备件", listOf("有" to "A", "无" to "B"))
            )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sparePartsRB, paramsLinear)
        manufacturerTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("制造商", report_clo_business_manufacturer)
            )
        requireView().findViewById<LinearLayout>(R.id.content).addView(manufacturerTs, paramsLinear)

        repairmanTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("维修商", report_clo_business_repairman)
            )
        requireView().findViewById<LinearLayout>(R.id.content).addView(repairmanTs, paramsLinear)
        supplierNumTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("设备供应商数量", report_clo_business_supplierNum)
            )
        requireView().findViewById<LinearLayout>(R.id.content).addView(supplierNumTs, paramsLinear)
        supplierLevelTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("供应商供货维修水平", report_clo_business_supplierLevel)
            )
        requireView().findViewById<LinearLayout>(R.id.content).addView(supplierLevelTs, paramsLinear)

        maxRecovTimeTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("关键设备预计最长恢复时间")
            )
        requireView().findViewById<LinearLayout>(R.id.content).addView(maxRecovTimeTs, paramsLinear)
        marketSituRB =
            RB2GroupOnlyShowComponent(
                requireContext(),
                RB2GroupOnlyShowComponent.Builder("是否有产品及市场情况", listOf("有" to "A", "无" to "B"))
            )
        requireView().findViewById<LinearLayout>(R.id.content).addView(marketSituRB, paramsLinear)
        sureTimeTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("库存能保证供货时间（个月）")
            )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sureTimeTs, paramsLinear)
        seasonalRB =
            RB2GroupOnlyShowComponent(
                requireContext(),
                RB2GroupOnlyShowComponent.Builder("产品销售是否存在季节性", listOf("是" to "A", "否" to "B"))
            )
        requireView().findViewById<LinearLayout>(R.id.content).addView(seasonalRB, paramsLinear)
        seasonStartTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("销售旺季起期（月份）"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(seasonStartTs, paramsLinear)
        seasonEndTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("销售旺季止期（月份）"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(seasonEndTs, paramsLinear)
        competitionTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("被保险人产品竞争力", report_clo_business_competition)
            )
        requireView().findViewById<LinearLayout>(R.id.content).addView(competitionTs, paramsLinear)
        boomConditionTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("被保险人所处行业情况", report_clo_business_boomCondition)
            )
        requireView().findViewById<LinearLayout>(R.id.content).addView(boomConditionTs, paramsLinear)
        concyPlanRB =
            RB2GroupOnlyShowComponent(
                requireContext(),
                RB2GroupOnlyShowComponent.Builder("是否建立有效应急预案", listOf("是" to "A", "否" to "B"))
            )
        requireView().findViewById<LinearLayout>(R.id.content).addView(concyPlanRB, paramsLinear)
        // The second title starts the group that holds additionRiskTs, the info icon and
        // scopItemTs.
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getTitleComponent(requireContext(), "扩展风险"),
            paramsTitle)
        additionRiskTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("扩展类附加险（个）"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(additionRiskTs, paramsLinear)
        // This icon sits between additionRiskTs and scopItemTs. Its dialog lists the clauses that
        // count toward scopItemTs.
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getIconInfo(requireContext()) {
                showInfoDialog(
                    this,
                    "CBI包括附加通道堵塞条款/附加公共事业设备条款/附加供应商条款/附加购买商条款/公共设备供应中断条款"
                )
            }, paramsInfo)
        scopItemTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("属于CBI范围条款（个）"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(scopItemTs, paramsLinear)


        // Every field reads only the first entry of riskReportCloBusinessList. A null or empty list
        // or a null field becomes "".
        marketSituRB.updateValue(getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.marketSitu ?: "")
        // Market-related fields are shown only when market situation is "A"
        if (getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.marketSitu == "A") {
            // Example: with marketSitu "A", sureTimeTs, seasonalRB, competitionTs and
            // boomConditionTs are all made visible and filled.
            sureTimeTs.visible()
            sureTimeTs.updateValue(
                getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.sureTime ?: ""
            )
            seasonalRB.visible()
            seasonalRB.updateValue(
                getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.seasonal ?: ""
            )
            // The season rows need two conditions: marketSitu "A" and seasonal "A". With
            // marketSitu "A" and seasonal "B", the four market rows show but both season rows stay
            // hidden.
            if (getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.seasonal == "A") {
                seasonStartTs.visible()
                seasonStartTs.updateValue(
                    getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.seasonStart ?: ""
                )
                seasonEndTs.visible()
                seasonEndTs.updateValue(
                    getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.seasonEnd ?: ""
                )
            } else {
                // The hidden season rows receive no updateValue call, so they keep whatever value
                // they held before.
                seasonStartTs.hide()
                seasonEndTs.hide()
            }
            competitionTs.visible()
            competitionTs.updateValue(
                getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.competition ?: ""
            )
            boomConditionTs.visible()
            boomConditionTs.updateValue(
                getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.boomCondition ?: ""
            )
        } else {
            // Any marketSitu other than "A" hides all six dependent rows, including null, "" or
            // "B". A missing list or entry counts the same way. None of the six rows is given a
            // value on this path.
            sureTimeTs.hide()
            seasonalRB.hide()
            seasonStartTs.hide()
            seasonEndTs.hide()
            competitionTs.hide()
            boomConditionTs.hide()
        }

        // The remaining rows are filled whatever the visibility outcome. Each call targets its own
        // row, so the update order here does not need to match the order the rows were added.
        finaRecordsRB.updateValue(
            getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.finaRecords ?: ""
        )

        accountDataRB.updateValue(
            getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.accountData ?: ""
        )
        proLineTypeTs.updateValue(
            getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.proLineType ?: ""
        )
        keyEquipFlagRB.updateValue(

            getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.keyEquipFlag ?: ""
        )
        keyEquipTs.updateValue(
            getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.keyEquip ?: ""
        )
        equipTypeTs.updateValue(
            getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.equipType ?: ""
        )
        sparePartsRB.updateValue(
            getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.spareParts ?: ""
        )
        manufacturerTs.updateValue(
            getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.manufacturer ?: ""
        )
        repairmanTs.updateValue(

            getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.repairman ?: ""
        )
        supplierNumTs.updateValue(
            getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.supplierNum ?: ""
        )
        supplierLevelTs.updateValue(
            getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.supplierLevel ?: ""
        )
        maxRecovTimeTs.updateValue(

            getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.maxRecovTime ?: ""
        )
        // scopItemTs is filled before additionRiskTs, the reverse of the order they were added.
        // This has no effect on what is displayed.
        scopItemTs.updateValue(
            getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.scopItem ?: ""
        )
        additionRiskTs.updateValue(
            getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.additionRisk ?: ""
        )
        concyPlanRB.updateValue(

            getRiskInsRiskReportVo().riskReportCloBusinessList?.getOrNull(0)?.concyPlan ?: ""
        )


    }

    /**
     * Overrides the base class's title property with this sheet's fixed heading text.
     */
    override var title = "风险评估"

    /**
     * Callers must open the sheet through this overload. Using the inherited show(manager, tag)
     * leaves the supplier unset.
     */
    fun show(
        manager: FragmentManager,
        tag: String?,
        getRiskInsRiskReportVo: () -> RiskInsRiskReportVo
    ) {
        // The supplier is assigned after super.show. This works because show commits its fragment
        // transaction asynchronously, so initView runs later, after the assignment. If the
        // fragment is recreated by the system without this method, the supplier stays unset and
        // the sheet closes in initArgs.
        super.show(manager, tag)
        this.getRiskInsRiskReportVo = getRiskInsRiskReportVo
    }
}
