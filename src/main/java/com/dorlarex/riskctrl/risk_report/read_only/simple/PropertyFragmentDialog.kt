/*
 * Shows a read-only dialog with the occupancy details of a risk report. The caller passes a
 * supplier lambda through show. initArgs dismisses the dialog if that lambda was never set.
 * initView builds display components into the content container, then fills each one from the
 * first entry of the report's occupation list. The lambda is the only link to report data, so it
 * must be assigned before the base class runs initArgs and initView.
 */
package com.dorlarex.riskctrl.risk_report.read_only.simple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_simple_property_ignitionQuality
import com.dorlarex.riskctrl.commonn.data.report_simple_property_layingMode
import com.dorlarex.riskctrl.commonn.data.report_simple_property_waterSensitivity
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.components.input_component.RB2GroupOnlyShowComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

class PropertyFragmentDialog : BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {
    /**
     * initView calls this supplier again for each of the twelve values it shows, so each value
     * comes from whatever report the lambda returns at that moment. It is a plain field holding a
     * lambda, so it is not part of the fragment's saved state.
     */
    lateinit var getRiskInsRiskReportVo: () -> RiskInsRiskReportVo

    /**
     * Dialog title handed to the base class through this override.
     */
    override var title: String = "占用性质"

    //生产工艺流程
    private lateinit var productProcessTs: TextShowComponent

    // 材料名称
    private lateinit var materialNameTs: TextShowComponent

    // 物质燃烧性质
    private lateinit var ignitionQualityTs: TextShowComponent

    // 物质对水敏感度
    private lateinit var waterSensitivityTs: TextShowComponent

    // 仓储摆放形式
    private lateinit var layingModeTs: TextShowComponent

    // 生产特殊风险
    // 是否包含易燃液体
    private lateinit var flaLiquidFlagRB: RB2GroupOnlyShowComponent

    // 是否包含易燃气体
    private lateinit var flaGasFlagRB: RB2GroupOnlyShowComponent

    // 是否包含爆炸性粉尘
    private lateinit var expDustFlagRB: RB2GroupOnlyShowComponent

    // 是否包含动火作业
    private lateinit var hotWorkFlagRB: RB2GroupOnlyShowComponent

    // 是否包含无尘车间
    private lateinit var cleanRoomFlagRB: RB2GroupOnlyShowComponent

    // 是否包含电镀工艺
    private lateinit var eleProcessFlagRB: RB2GroupOnlyShowComponent

    // 是否包含高温高压设备
    private lateinit var highTemPreFlagRB: RB2GroupOnlyShowComponent

    /**
     * Inflates without attaching to container, because the fragment framework adds the returned
     * root view itself and a view cannot be given a parent twice.
     */
    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): SingleContentLayoutBinding {
        return SingleContentLayoutBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        // fullWidth is the layout for every value row: the dp_20 dimension below it and dp_23 on
        // both sides. Each of these two params objects is shared by all rows of its kind, so
        // changing a margin here changes them all.
        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            bottomMargin = requireContext().dp2px(R.dimen.dp_20)
            marginStart = requireContext().dp2px(R.dimen.dp_23)
            marginEnd = requireContext().dp2px(R.dimen.dp_23)
        }.also { fullWidth ->
            LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                // titleLp keeps only the bottom margin, so section titles are not inset the way
                // value rows are.
                bottomMargin = requireContext().dp2px(R.dimen.dp_20)
            }.also { titleLp ->
                productProcessTs = TextShowComponent(requireContext(), TextShowComponent.Builder("生产工艺流程"))
                // Rows appear in the order they are added here. Each lookup of R.id.content goes
                // through requireView, which throws if the fragment's view does not exist yet.
                requireView().findViewById<LinearLayout>(R.id.content).addView(productProcessTs, fullWidth)

                // Section title above the material rows. It is not kept in a field because it
                // never receives a value.
                requireView().findViewById<LinearLayout>(R.id.content)
                    .addView(getTitleComponent(requireContext(), "主要原材料/半成品/成品(如有多种则列出用/产量最大一种)"), titleLp)
                materialNameTs = TextShowComponent(requireContext(), TextShowComponent.Builder("材料名称"))
                requireView().findViewById<LinearLayout>(R.id.content).addView(materialNameTs, fullWidth)
                // Ignition quality, water sensitivity and laying mode are the only rows built with
                // an extra builder argument from the common data package.
                ignitionQualityTs =
                    TextShowComponent(requireContext(), TextShowComponent.Builder("物质燃烧性质", report_simple_property_ignitionQuality))
                requireView().findViewById<LinearLayout>(R.id.content).addView(ignitionQualityTs, fullWidth)
                waterSensitivityTs = TextShowComponent(
                    requireContext(), TextShowComponent.Builder("物质对水敏感度", report_simple_property_waterSensitivity)
                )
                requireView().findViewById<LinearLayout>(R.id.content).addView(waterSensitivityTs, fullWidth)

                // Second section title, followed by seven yes/no groups.
                requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(), "生产特殊风险"), titleLp)
                // Each group pairs the label 是 with code A and 否 with code B. The flag values read
                // further down are passed to updateValue as they are, with no conversion to or
                // from these codes.
                flaLiquidFlagRB = RB2GroupOnlyShowComponent(
                    requireContext(), RB2GroupOnlyShowComponent.Builder("是否包含易燃液体", listOf("是" to "A", "否" to "B"))
                )
                requireView().findViewById<LinearLayout>(R.id.content).addView(flaLiquidFlagRB, fullWidth)
                flaGasFlagRB = RB2GroupOnlyShowComponent(
                    requireContext(), RB2GroupOnlyShowComponent.Builder("是否包含易燃气体", listOf("是" to "A", "否" to "B"))
                )
                requireView().findViewById<LinearLayout>(R.id.content).addView(flaGasFlagRB, fullWidth)
                expDustFlagRB = RB2GroupOnlyShowComponent(
                    requireContext(), RB2GroupOnlyShowComponent.Builder("是否包含爆炸性粉尘", listOf("是" to "A", "否" to "B"))
                )
                requireView().findViewById<LinearLayout>(R.id.content).addView(expDustFlagRB, fullWidth)
                hotWorkFlagRB = RB2GroupOnlyShowComponent(
                    requireContext(), RB2GroupOnlyShowComponent.Builder("是否包含动火作业", listOf("是" to "A", "否" to "B"))
                )
                requireView().findViewById<LinearLayout>(R.id.content).addView(hotWorkFlagRB, fullWidth)
                cleanRoomFlagRB = RB2GroupOnlyShowComponent(
                    requireContext(), RB2GroupOnlyShowComponent.Builder("是否包含无尘车间", listOf("是" to "A", "否" to "B"))
                )
                requireView().findViewById<LinearLayout>(R.id.content).addView(cleanRoomFlagRB, fullWidth)
                eleProcessFlagRB = RB2GroupOnlyShowComponent(
                    requireContext(), RB2GroupOnlyShowComponent.Builder("是否包含电镀工艺", listOf("是" to "A", "否" to "B"))
                )
                requireView().findViewById<LinearLayout>(R.id.content).addView(eleProcessFlagRB, fullWidth)
                highTemPreFlagRB = RB2GroupOnlyShowComponent(
                    requireContext(), RB2GroupOnlyShowComponent.Builder("是否包含高温高压设备", listOf("是" to "A", "否" to "B"))
                )
                requireView().findViewById<LinearLayout>(R.id.content).addView(highTemPreFlagRB, fullWidth)
                // Laying mode is added last, after the special-risk groups, even though its field
                // is declared among the material rows.
                layingModeTs = TextShowComponent(requireContext(), TextShowComponent.Builder("仓储摆放形式", report_simple_property_layingMode))
                requireView().findViewById<LinearLayout>(R.id.content).addView(layingModeTs, fullWidth)
            }
        }

        // Only the first occupation entry is shown. A null or empty list or a null field falls back
        // to an empty string.
        productProcessTs.updateValue(getRiskInsRiskReportVo.invoke().riskReportOccupationList?.getOrNull(0)?.productProcess ?: "")
        // Each line calls the supplier again and repeats the list lookup. The order of these calls
        // does not change the layout, because every component was already added above.
        waterSensitivityTs.updateValue(getRiskInsRiskReportVo.invoke().riskReportOccupationList?.getOrNull(0)?.waterSensitivity ?: "")
        ignitionQualityTs.updateValue(getRiskInsRiskReportVo.invoke().riskReportOccupationList?.getOrNull(0)?.ignitionQuality ?: "")
        materialNameTs.updateValue(getRiskInsRiskReportVo.invoke().riskReportOccupationList?.getOrNull(0)?.materialName ?: "")
        // Flags get the same empty-string fallback as the text rows, so a missing flag reaches the
        // radio group as an empty code.
        flaLiquidFlagRB.updateValue(getRiskInsRiskReportVo.invoke().riskReportOccupationList?.getOrNull(0)?.flaLiquidFlag ?: "")
        flaGasFlagRB.updateValue(getRiskInsRiskReportVo.invoke().riskReportOccupationList?.getOrNull(0)?.flaGasFlag ?: "")
        expDustFlagRB.updateValue(getRiskInsRiskReportVo.invoke().riskReportOccupationList?.getOrNull(0)?.expDustFlag ?: "")
        hotWorkFlagRB.updateValue(getRiskInsRiskReportVo.invoke().riskReportOccupationList?.getOrNull(0)?.hotWorkFlag ?: "")
        cleanRoomFlagRB.updateValue(getRiskInsRiskReportVo.invoke().riskReportOccupationList?.getOrNull(0)?.cleanRoomFlag ?: "")
        eleProcessFlagRB.updateValue(getRiskInsRiskReportVo.invoke().riskReportOccupationList?.getOrNull(0)?.eleProcessFlag ?: "")
        highTemPreFlagRB.updateValue(getRiskInsRiskReportVo.invoke().riskReportOccupationList?.getOrNull(0)?.highTemPreFlag ?: "")
        layingModeTs.updateValue(getRiskInsRiskReportVo.invoke().riskReportOccupationList?.getOrNull(0)?.layingMode ?: "")

    }

    override fun initArgs() {
        // When the framework recreates this dialog, it does not call the show below, so the
        // supplier stays unset and the dialog dismisses itself. Otherwise initView would read the
        // unset field, which throws UninitializedPropertyAccessException. The state-loss variant
        // avoids an exception when the host's state has already been saved.
        if (!::getRiskInsRiskReportVo.isInitialized) dismissAllowingStateLoss()
    }

    fun show(manager: FragmentManager, tag: String?, getRiskInsRiskReportVo: () -> RiskInsRiskReportVo) {
        // The supplier is assigned only after super.show returns, so this relies on show not
        // running initArgs or initView synchronously. With DialogFragment's standard show, the
        // transaction is committed and runs later.
        super.show(manager, tag)
        this.getRiskInsRiskReportVo = getRiskInsRiskReportVo
    }
}
