/*
 * Builds a form screen for the first occupation entry of a risk report. The form fields are
 * appended one by one into the `content` LinearLayout, so they appear on screen in the order the
 * code creates them. `initData` then copies the entry's stored values into each component.
 * `initListener` then attaches callbacks that write each edit back into that same entry. The view
 * model belongs to the parent fragment, so sibling screens under that parent work on the same
 * report object. Components must be created before both helpers run, because every field is
 * `lateinit`.
 */
package com.dorlarex.riskctrl.risk_report.simple

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_simple_property_ignitionQuality
import com.dorlarex.riskctrl.commonn.data.report_simple_property_layingMode
import com.dorlarex.riskctrl.commonn.data.report_simple_property_waterSensitivity
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.extension.BaseScreen

class PropertyScreen(titl: String) : BaseScreen(titl) {


    /**
     * Scoping the view model to `requireParentFragment()` gives every screen under the same parent
     * one shared instance, so edits made here land in the report object the other screens read.
     * `requireParentFragment` throws `IllegalStateException` if this fragment has no parent
     * fragment.
     */
    val vm by viewModels<RiskReportSimpleVM>(ownerProducer = {
        requireParentFragment()
    })

    /**
     * These `lateinit` fields are assigned only in `onInitView`; reading any of them earlier
     * throws `UninitializedPropertyAccessException`.
     */
    private lateinit var productProcessInput: InputComponent
    private lateinit var waterSensitivitySc: SingleChoiceComponent
    private lateinit var ignitionQualitySc: SingleChoiceComponent
    private lateinit var materialNameInput: InputComponent
    private lateinit var flaLiquidFlagRB: RB2GroupComponent
    private lateinit var flaGasFlagRB: RB2GroupComponent
    private lateinit var expDustFlagRB: RB2GroupComponent
    private lateinit var hotWorkFlagRB: RB2GroupComponent
    private lateinit var cleanRoomFlagRB: RB2GroupComponent
    private lateinit var eleProcessFlagRB: RB2GroupComponent
    private lateinit var highTemPreFlagRB: RB2GroupComponent
    private lateinit var layingModeSc: SingleChoiceComponent

    /**
     * The layout must contain a LinearLayout with id `content`, because `onInitView` looks it up
     * before every `addView`.
     */
    override fun getLayoutId() = R.layout.single_content_layout

    override fun onInitView(view: View) {

        // `lp` is shared by every input component: full width, wrapped height, a 20dp bottom
        // margin and 23dp start and end margins. `titleLp` sets only the bottom margin, so title
        // rows get no side inset.
        val lp =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        val titleLp =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        titleLp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        //1
        productProcessInput = InputComponent(requireContext(), InputComponent.Builder("生产工艺流程", false))
        // Each `run` block appends to the end of `content`, so screen order follows code order:
        // the process input, then a title, then the material name input.
        requireView().findViewById<LinearLayout>(R.id.content).run {
            addView(productProcessInput, lp)
            // This title is added directly after the process input and heads the material and
            // choice fields that follow it.
            addView(getTitleComponent(requireContext(), "主要原材料/半成品/成品(如有多种则列出用/产量最大一种)"), titleLp)
        }
        //2
        materialNameInput = InputComponent(requireContext(), InputComponent.Builder("材料名称", true))
        requireView().findViewById<LinearLayout>(R.id.content).run {
            addView(materialNameInput, lp)
        }
        //3
        val report_simple_property_ignitionQuality = report_simple_property_ignitionQuality
        // The fragment itself is passed as the second argument alongside the context. This
        // listener later receives both a code and a value, and only the code is stored.
        ignitionQualitySc = SingleChoiceComponent(
            requireContext(),
            this, SingleChoiceComponent.Builder("物质燃烧性质", choiceMap = report_simple_property_ignitionQuality, markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).run {
            addView(ignitionQualitySc, lp)
        }
        //4
        val report_simple_property_waterSensitivity = report_simple_property_waterSensitivity
        waterSensitivitySc = SingleChoiceComponent(
            requireContext(),
            this, SingleChoiceComponent.Builder("物质对水敏感度", choiceMap = report_simple_property_waterSensitivity, markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).run {
            addView(waterSensitivitySc, lp)
        }

        //5title
        requireView().findViewById<LinearLayout>(R.id.content).run {
            // Heads the seven two-option groups that follow.
            addView(getTitleComponent(requireContext(), "生产特殊风险"), titleLp)
        }
        //6
        flaLiquidFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否包含易燃液体", true, listOf("是" to "A","否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).run {
            addView(flaLiquidFlagRB, lp)
        }
        //7
        flaGasFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否包含易燃气体", true, listOf("是" to "A","否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).run {
            addView(flaGasFlagRB, lp)
        }
        //8
        expDustFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否包含爆炸性粉尘", true, listOf("是" to "A","否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).run {
            addView(expDustFlagRB, lp)
        }
        //9
        hotWorkFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否包含动火作业", true, listOf("是" to "A","否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).run {
            addView(hotWorkFlagRB, lp)
        }
        //10
        cleanRoomFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否包含无尘车间", true, listOf("是" to "A","否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).run {
            addView(cleanRoomFlagRB, lp)
        }
        //11
        eleProcessFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否包含电镀工艺", true, listOf("是" to "A","否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).run {
            addView(eleProcessFlagRB, lp)
        }
        //12
        highTemPreFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否包含高温高压设备", true, listOf("是" to "A","否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).run {
            addView(highTemPreFlagRB, lp)
        }
        //13
        val report_simple_property_layingMode = report_simple_property_layingMode
        // Added last, so this choice sits below all the two-option groups.
        layingModeSc = SingleChoiceComponent(
            requireContext(),
            this, SingleChoiceComponent.Builder("仓储摆放形式", choiceMap = report_simple_property_layingMode, markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).run {
            addView(layingModeSc, lp)
        }

        // Must run after every component above exists, because both helpers read the `lateinit`
        // fields. Stored values are loaded before any listener is attached.
        initData()
        initListener()
    }

    /**
     * Every read goes through `riskReportOccupationList?.get(0)`. A null report, list or first
     * element falls back to an empty string, but an empty non-null list makes `get(0)` throw
     * `IndexOutOfBoundsException`.
     */
    private fun initData() {
        productProcessInput.updateValue(
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.productProcess ?: ""
        )
        // Single-choice components receive the stored code, the same string their listeners write
        // back.
        waterSensitivitySc.updateValue(
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.waterSensitivity ?: ""
        )
        ignitionQualitySc.updateValue(
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.ignitionQuality ?: ""
        )
        materialNameInput.updateValue(
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.materialName ?: ""
        )
        // The two-option groups receive the stored flag string directly, for example `A` or `B` as
        // set up in `onInitView`.
        flaLiquidFlagRB.updateValue(
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.flaLiquidFlag ?: ""
        )
        flaGasFlagRB.updateValue(
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.flaGasFlag ?: ""
        )
        expDustFlagRB.updateValue(
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.expDustFlag ?: ""
        )
        hotWorkFlagRB.updateValue(
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.hotWorkFlag ?: ""
        )
        cleanRoomFlagRB.updateValue(
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.cleanRoomFlag ?: ""
        )
        eleProcessFlagRB.updateValue(
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.eleProcessFlag ?: ""
        )
        highTemPreFlagRB.updateValue(
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.highTemPreFlag ?: ""
        )
        layingModeSc.updateValue(
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.layingMode ?: ""
        )
    }

    /**
     * Every listener writes into the same first entry that `initData` read from. Because of the
     * safe calls, an edit is silently dropped when the report, the list or its first element is
     * null.
     */
    private fun initListener() {
        productProcessInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.productProcess = it
        }
        // Only `code` is stored and `value` is ignored, so the model keeps the code rather than
        // the text shown to the user.
        waterSensitivitySc.resultListener = { code: String, value: String ->
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.waterSensitivity =
                code
        }
        ignitionQualitySc.resultListener = { code: String, value: String ->
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.ignitionQuality =
                code
        }
        // Text inputs deliver one string, which replaces the stored field unchanged.
        materialNameInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.materialName = it
        }
        // The string delivered by a two-option group is written unchanged into its flag.
        // `initData` reads the same flag back, so the stored value and the preset selection stay
        // in step.
        flaLiquidFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.flaLiquidFlag = it
        }
        flaGasFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.flaGasFlag = it
        }
        expDustFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.expDustFlag = it
        }
        hotWorkFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.hotWorkFlag = it
        }
        cleanRoomFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.cleanRoomFlag = it
        }
        eleProcessFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.eleProcessFlag = it
        }
        highTemPreFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.highTemPreFlag = it
        }
        // As with the other single choices, only the code reaches `layingMode`, and the displayed
        // value is discarded.
        layingModeSc.resultListener = { code: String, value: String ->
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.layingMode = code
        }
    }

}
