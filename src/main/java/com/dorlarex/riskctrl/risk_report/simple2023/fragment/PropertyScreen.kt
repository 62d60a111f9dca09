/*
 * Builds a property and occupancy form in code and binds each field to the report object held in
 * the parent fragment's view model. onInitView adds every component, in display order, to the
 * layout's content container. It then calls initData to copy the current values of
 * riskReportTargetDTO.riskReportOccupation into the components and initListener to write user
 * changes back to the same fields. Last, the edit flag decides whether the components accept
 * input. The view model is the only state shared with other screens; this class keeps only
 * references to its components.
 */
package com.dorlarex.riskctrl.risk_report.simple2023.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.model.dto.risk.report.request.RiskReportMaterialDTO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_simple_property_ignitionQuality
import com.dorlarex.riskctrl.commonn.data.report_simple_property_layingMode
import com.dorlarex.riskctrl.commonn.data.report_simple_property_occupancyNature
import com.dorlarex.riskctrl.commonn.data.report_simple_property_waterSensitivity
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.risk_report.simple2023.RiskReportSimpleVM
import com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabActivity

/**
 * Every lateinit component is assigned in onInitView, and initData and initListener depend on
 * that. Reading one of them before onInitView has run throws UninitializedPropertyAccessException.
 */
class PropertyScreen(titl: String) : BaseScreen(titl) {
    private lateinit var occupancyNatureSC: SingleChoiceComponent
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
    private lateinit var otherInput: InputComponent
    private lateinit var layingModeSc: SingleChoiceComponent

    /**
     * The view model is scoped to the parent fragment, not to this screen, so other screens under
     * the same parent see the same riskReportTargetDTO. The lazy lookup calls
     * requireParentFragment, which throws if it is first read while this fragment has no parent
     * fragment.
     */
    val vm: RiskReportSimpleVM by viewModels(ownerProducer = { requireParentFragment() })


    /**
     * The returned layout must contain a LinearLayout with id content, because onInitView looks it
     * up and adds every component to it.
     */
    override fun getLayoutId(): Int {
        return R.layout.single_content_layout
    }


    override fun onInitView(view: View) {
        // Input components get full width plus bottom, start and end margins taken from dimension
        // resources.
        val commonParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        commonParam.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        commonParam.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        commonParam.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        // Section titles get only a bottom margin, so they span the full width without the side
        // indent that the fields have.
        val titleParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        titleParam.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)

        //主要占用性质
        occupancyNatureSC = SingleChoiceComponent(requireContext(), this,
            SingleChoiceComponent.Builder("主要占用性质", 0, report_simple_property_occupancyNature, true))
        // The order of the addView calls below sets the on-screen order of the form, top to
        // bottom.
        requireView().findViewById<LinearLayout>(R.id.content).addView(occupancyNatureSC, commonParam)

        //产品工艺
        productProcessInput = InputComponent(requireContext(), InputComponent.Builder("生产工艺流程", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(productProcessInput, commonParam)

        // This title and the three components after it describe one material, and they are bound
        // to the first entry of reportMaterialList.
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(),"主要原材料/半成品/成品(如有多种则列出用/产量最大一种)"), titleParam)
        materialNameInput = InputComponent(requireContext(), InputComponent.Builder("材料名称", true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(materialNameInput, commonParam)
        ignitionQualitySc = SingleChoiceComponent(requireContext(), this,
            SingleChoiceComponent.Builder("物质燃烧性质", 0, report_simple_property_ignitionQuality, true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(ignitionQualitySc, commonParam)
        waterSensitivitySc = SingleChoiceComponent(requireContext(), this,
            SingleChoiceComponent.Builder("物质对水敏感度", 0, report_simple_property_waterSensitivity, true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(waterSensitivitySc, commonParam)
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(),"生产特殊风险"), titleParam)
        // Each option pairs a visible label with a code, "A" or "B". The yes/no groups below all
        // use the same pair list.
        flaLiquidFlagRB =
            RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("是否包含易燃液体", true, listOf("是" to "A", "否" to "B")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(flaLiquidFlagRB, commonParam)
        flaGasFlagRB =
            RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("是否包含易燃气体", true, listOf("是" to "A", "否" to "B")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(flaGasFlagRB, commonParam)
        expDustFlagRB =
            RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("是否包含爆炸性粉尘", true, listOf("是" to "A", "否" to "B")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(expDustFlagRB, commonParam)
        hotWorkFlagRB =
            RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("是否包含动火作业", true, listOf("是" to "A", "否" to "B")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(hotWorkFlagRB, commonParam)
        cleanRoomFlagRB =
            RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("是否包含无尘车间", true, listOf("是" to "A", "否" to "B")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(cleanRoomFlagRB, commonParam)
        eleProcessFlagRB =
            RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("是否包含电镀工艺", true, listOf("是" to "A", "否" to "B")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(eleProcessFlagRB, commonParam)
        highTemPreFlagRB =
            RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("是否包含高温高压设备", true, listOf("是" to "A", "否" to "B")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(highTemPreFlagRB, commonParam)

        layingModeSc = SingleChoiceComponent(requireContext(), this,
            SingleChoiceComponent.Builder("仓储摆放形式", 0, report_simple_property_layingMode, true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(layingModeSc, commonParam)

        otherInput = InputComponent(requireContext(), InputComponent.Builder("补充建议", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(otherInput, commonParam)
        // Values are loaded before the listeners are attached, and the edit-enable call comes
        // last. That way it runs after every component is already in the container it receives.
        initData()
        initListener()
        //编辑模式=1的时候启用编辑控件
        RiskReportTabActivity.setXmlLayoutEditEnableComponents(requireView().findViewById<LinearLayout>(R.id.content), vm.isEdit == 1)

    }


    /**
     * Copies the stored values into the components. When riskReportOccupation is null, every field
     * falls back to an empty string.
     */
    private fun initData() {
        productProcessInput.updateValue(vm.riskReportTargetDTO.riskReportOccupation?.productProcess ?: "")
        // An empty list gets one new RiskReportMaterialDTO so that get(0) here and in the material
        // listeners has an element to read and write. A null list gives size null, which is not
        // equal to 0. In that case nothing is added, and the material fields below read as "".
        if (vm.riskReportTargetDTO.riskReportOccupation?.reportMaterialList?.size == 0){ vm.riskReportTargetDTO.riskReportOccupation?.reportMaterialList?.add(
            RiskReportMaterialDTO("1")) }
        // Only the first material entry is shown. For example, a list of three materials loads the
        // values of index 0, and indexes 1 and 2 are never displayed or changed here.
        waterSensitivitySc.updateValue(vm.riskReportTargetDTO.riskReportOccupation?.reportMaterialList?.get(0)?.waterSensitivity ?: "")
        ignitionQualitySc.updateValue(vm.riskReportTargetDTO.riskReportOccupation?.reportMaterialList?.get(0)?.ignitionQuality ?: "")
        materialNameInput.updateValue(vm.riskReportTargetDTO.riskReportOccupation?.reportMaterialList?.get(0)?.materialName ?: "")
        flaLiquidFlagRB.updateValue(vm.riskReportTargetDTO.riskReportOccupation?.flaLiquidFlag ?: "")
        flaGasFlagRB.updateValue(vm.riskReportTargetDTO.riskReportOccupation?.flaGasFlag ?: "")
        expDustFlagRB.updateValue(vm.riskReportTargetDTO.riskReportOccupation?.expDustFlag ?: "")
        hotWorkFlagRB.updateValue(vm.riskReportTargetDTO.riskReportOccupation?.hotWorkFlag ?: "")
        cleanRoomFlagRB.updateValue(vm.riskReportTargetDTO.riskReportOccupation?.cleanRoomFlag ?: "")
        eleProcessFlagRB.updateValue(vm.riskReportTargetDTO.riskReportOccupation?.eleProcessFlag ?: "")
        highTemPreFlagRB.updateValue(vm.riskReportTargetDTO.riskReportOccupation?.highTemPreFlag ?: "")
        layingModeSc.updateValue(vm.riskReportTargetDTO.riskReportOccupation?.layingMode ?: "")
        otherInput.updateValue(vm.riskReportTargetDTO.riskReportOccupation?.addMessage ?: "")
        // Each component receives the stored code, or "" when the field is null. What an unmatched
        // code shows depends on updateValue in the component class.
        occupancyNatureSC.updateValue(vm.riskReportTargetDTO.riskReportOccupation?.mainOccupationNature ?: "")

    }


    /**
     * Each listener writes the component's latest value straight into the shared DTO field it was
     * loaded from. Nothing is saved here; the updated object stays in the view model for whatever
     * code reads it later.
     */
    private fun initListener() {
        otherInput.resultListener = { vm.riskReportTargetDTO.riskReportOccupation?.addMessage = it }
        productProcessInput.resultListener = { vm.riskReportTargetDTO.riskReportOccupation?.productProcess = it }
        // Single-choice listeners receive a code and a second value. Only the code is stored, so
        // the DTO keeps the same form of value that initData passes back to updateValue.
        waterSensitivitySc.resultListener = { code, _ ->
            vm.riskReportTargetDTO.riskReportOccupation?.reportMaterialList?.get(0)?.waterSensitivity = code
        }
        ignitionQualitySc.resultListener = { code, _ ->
            vm.riskReportTargetDTO.riskReportOccupation?.reportMaterialList?.get(0)?.ignitionQuality = code
        }
        // This writes to index 0, the same entry initData displayed. If reportMaterialList is
        // null, the ?. chain skips the write.
        materialNameInput.resultListener = { vm.riskReportTargetDTO.riskReportOccupation?.reportMaterialList?.get(0)?.materialName = it }
        // The flag field receives the value the group reports; with the pair list used above, that
        // is expected to be "A" or "B".
        flaLiquidFlagRB.resultListener = { vm.riskReportTargetDTO.riskReportOccupation?.flaLiquidFlag = it }
        // Like the other listeners, this one silently drops the value if riskReportOccupation is
        // null when a choice is made.
        occupancyNatureSC.resultListener = { code, _ -> vm.riskReportTargetDTO.riskReportOccupation?.mainOccupationNature = code }
        flaGasFlagRB.resultListener = { vm.riskReportTargetDTO.riskReportOccupation?.flaGasFlag = it }
        expDustFlagRB.resultListener = { vm.riskReportTargetDTO.riskReportOccupation?.expDustFlag = it }
        hotWorkFlagRB.resultListener = { vm.riskReportTargetDTO.riskReportOccupation?.hotWorkFlag = it }
        cleanRoomFlagRB.resultListener = { vm.riskReportTargetDTO.riskReportOccupation?.cleanRoomFlag = it }
        eleProcessFlagRB.resultListener = { vm.riskReportTargetDTO.riskReportOccupation?.eleProcessFlag = it }
        highTemPreFlagRB.resultListener = { vm.riskReportTargetDTO.riskReportOccupation?.highTemPreFlag = it }
        // The storage layout code is written to layingMode on the occupation object, not on the
        // material entry, even though storage relates to the materials section.
        layingModeSc.resultListener = { code, _ -> vm.riskReportTargetDTO.riskReportOccupation?.layingMode = code }
    }
}
