/*
 * Builds the property section of a risk report form and keeps it in step with a view model shared
 * with the parent fragment. onInitView stacks text inputs, section titles, single-choice pickers
 * and two-option groups into one container. initData then fills every component from the first
 * occupation entry of the view model's report object, and initListener wires each component to
 * write edits back into that same entry. The form and the report object stay in sync only while
 * that entry exists and the report object is not replaced.
 */
package com.dorlarex.riskctrl.risk_report.gather2023

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_simple_property_waterSensitivity
import com.dorlarex.riskctrl.commonn.data.report_simple_property_ignitionQuality
import com.dorlarex.riskctrl.commonn.data.report_simple_property_layingMode
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.extension.BaseScreen

/**
 * Form screen whose title is passed to BaseScreen; the fields it edits all live on the first
 * occupation entry of the shared report object.
 */
class PropertyScreen(titl: String) : BaseScreen(titl) {
    /**
     * The inflated layout must contain a LinearLayout with id content, because onInitView adds
     * every component to it.
     */
    override fun getLayoutId(): Int {
        return R.layout.single_content_layout
    }

    // shares the view model of the parent fragment
    val vm by viewModels<RiskReportGatherVM>({
        requireParentFragment()
    })

    /**
     * The components are lateinit because they are created in onInitView; initData and
     * initListener read them, so they may run only after onInitView has built them.
     */
    private lateinit var productProcessInput: InputComponent
    private lateinit var materialNameInput: InputComponent
    private lateinit var ignitionQualitySc: SingleChoiceComponent
    private lateinit var waterSensitivitySc: SingleChoiceComponent
    private lateinit var flaLiquidFlagRB: RB2GroupComponent
    private lateinit var flaGasFlagRB: RB2GroupComponent
    private lateinit var expDustFlagRB: RB2GroupComponent
    private lateinit var hotWorkFlagRB: RB2GroupComponent
    private lateinit var cleanRoomFlagRB: RB2GroupComponent
    private lateinit var eleProcessFlagRB: RB2GroupComponent
    private lateinit var highTemPreFlagRB: RB2GroupComponent
    private lateinit var layingModeSc: SingleChoiceComponent


    /**
     * Adds the components top to bottom in display order, then fills them and attaches listeners.
     * Filling comes first, so no listener exists while the stored values are loaded.
     */
    override fun onInitView(view: View) {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Input rows get a bottom gap plus matching start and end margins; this params object is
        // reused for every input, choice and option row.
        params.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        params.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        params.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        // Section titles share the bottom gap but have no side margins, so they sit further left
        // than the rows beneath them.
        val params1 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params1.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)

        // The second Builder argument is false here and true for the material name input; the code
        // gives no other difference between the two.
        productProcessInput = InputComponent(
            requireContext(),
            InputComponent.Builder("生产工艺流程", false)
        )
        // The content container is looked up again for each add; the lookup depends on
        // requireView, so this code runs only once the view exists.
        requireView().findViewById<LinearLayout>(R.id.content).addView(productProcessInput, params)
        // A title component adds a heading between rows and is not kept in a field, so it takes no
        // data.
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "主要原材料/半成品/成品(如有多种则列出用/产量最大一种)"), params1)
        materialNameInput = InputComponent(requireContext(), InputComponent.Builder("材料名称", true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(materialNameInput, params)
        // The picker receives this screen as well as the context. Its options come from a shared
        // choice map, and the code it reports is what initListener stores.
        ignitionQualitySc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "物质燃烧性质", choiceMap = report_simple_property_ignitionQuality, markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(ignitionQualitySc, params)
        waterSensitivitySc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "物质对水敏感度", choiceMap = report_simple_property_waterSensitivity, markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(waterSensitivitySc, params)

        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "生产特殊风险"), params1)
        // Each two-option group pairs a label with a stored code, so yes maps to A and no to B;
        // the seven flag groups below follow the same pattern.
        flaLiquidFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否包含易燃液体", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(flaLiquidFlagRB, params)

        flaGasFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否包含易燃气体", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(flaGasFlagRB, params)

        expDustFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否包含爆炸性粉尘", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(expDustFlagRB, params)

        hotWorkFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否包含动火作业", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(hotWorkFlagRB, params)

        cleanRoomFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否包含无尘车间", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(cleanRoomFlagRB, params)

        eleProcessFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否包含电镀工艺", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(eleProcessFlagRB, params)

        highTemPreFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否包含高温高压设备", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(highTemPreFlagRB, params)
        // The storage layout picker is added last, so it appears at the bottom of the form.
        layingModeSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "仓储摆放形式", choiceMap = report_simple_property_layingMode, markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(layingModeSc, params)
        initData()
        initListener()
    }

    /**
     * Reads each field from element 0 of riskReportOccupationList. A null report object, a null
     * list or a null field all fall back to an empty string. The list must hold at least one
     * entry, because get(0) is called whenever the list is non-null.
     */
    private fun initData() {
        // An empty string is passed on a null, so every component receives a non-null value and
        // shows its unset state rather than keeping stale text.
        val productProcess = vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.productProcess ?: ""
        productProcessInput.updateValue(productProcess)
        val waterSensitivity =
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.waterSensitivity ?: ""
        waterSensitivitySc.updateValue(waterSensitivity)
        val ignitionQuality =
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.ignitionQuality ?: ""
        ignitionQualitySc.updateValue(ignitionQuality)
        val materialName =
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.materialName ?: ""
        materialNameInput.updateValue(materialName)
        val flaLiquidFlag =
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.flaLiquidFlag ?: ""
        // The flag is expected to hold one of the group's codes, A or B; the group decides what
        // any other value shows.
        flaLiquidFlagRB.updateValue(flaLiquidFlag)
        val flaGasFlag = vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.flaGasFlag ?: ""
        flaGasFlagRB.updateValue(flaGasFlag)
        val expDustFlag =
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.expDustFlag ?: ""
        expDustFlagRB.updateValue(expDustFlag)
        val hotWorkFlag =
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.hotWorkFlag ?: ""
        hotWorkFlagRB.updateValue(hotWorkFlag)
        val cleanRoomFlag =
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.cleanRoomFlag ?: ""
        cleanRoomFlagRB.updateValue(cleanRoomFlag)
        val eleProcessFlag =
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.eleProcessFlag ?: ""
        eleProcessFlagRB.updateValue(eleProcessFlag)
        val highTemPreFlag =
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.highTemPreFlag ?: ""
        highTemPreFlagRB.updateValue(highTemPreFlag)
        val layingMode =
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.layingMode ?: ""
        layingModeSc.updateValue(layingMode)
    }

    /**
     * Each listener writes straight into element 0 of the occupation list, the same entry initData
     * read. Because the view model comes from the parent fragment, the edits persist beyond this
     * screen's view. If the report object or list is null, the safe calls drop the edit without
     * notice.
     */
    private fun initListener() {
        // Text inputs report a single value, which is stored as is.
        productProcessInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.productProcess = it
        }
        // Single-choice pickers report a code and a second value. Only the code is stored, which
        // matches the codes initData passes back through updateValue.
        waterSensitivitySc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.waterSensitivity = code
        }
        ignitionQualitySc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.ignitionQuality = code
        }
        materialNameInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.materialName = it
        }
        // Two-option groups report one value, which is stored directly in the matching flag field.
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
        // Same pattern as the other pickers. Like every listener here, it stores nothing until the
        // user changes the selection.
        layingModeSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.layingMode = code
        }
    }

}
