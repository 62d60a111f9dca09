/*
 * Builds the property-risk part of a full risk report as a vertical form and binds each control to
 * one field of the report model. onInitView creates every component in display order and appends
 * it to the content LinearLayout. It then calls initData to copy model values into the controls
 * and initListener to attach callbacks that write user changes back into
 * vm.riskReportTargetDTO.riskReportOccupation. Finally it switches the whole form between editable
 * and read-only. One answer drives visibility: the explosion-proof choice shows two follow-up
 * controls only for code "B", and those two controls share one model field. Two list fields open
 * bottom-sheet dialogs and store the returned list and its size.
 */
package com.dorlarex.riskctrl.risk_report.full2023.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.components.view.BottomEquipmentCategoryListDialog
import com.dorlarex.components.view.BottomInventoryListDialog
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.showInfoDialog
import com.dorlarex.riskctrl.commonn.data.report_full_property_chargePosition
import com.dorlarex.riskctrl.commonn.data.report_full_property_cleanRoomArea
import com.dorlarex.riskctrl.commonn.data.report_full_property_combustibleRatio
import com.dorlarex.riskctrl.commonn.data.report_full_property_equipmentLeak
import com.dorlarex.riskctrl.commonn.data.report_full_property_highVoltFlag
import com.dorlarex.riskctrl.commonn.data.report_full_property_layingMode
import com.dorlarex.riskctrl.commonn.data.report_full_property_lineLayout
import com.dorlarex.riskctrl.commonn.data.report_full_property_linePro
import com.dorlarex.riskctrl.commonn.data.report_full_property_lineYear
import com.dorlarex.riskctrl.commonn.data.report_full_property_riotGearFlag
import com.dorlarex.riskctrl.commonn.data.report_full_property_riotGearUseFlag
import com.dorlarex.riskctrl.commonn.data.report_full_property_siteEnvironment
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.getIconInfo
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.filter
import com.dorlarex.riskctrl.extension.proccessDigitsData
import com.dorlarex.riskctrl.risk_report.full2023.RiskReportFullVM
import com.dorlarex.riskctrl.risk_report.full2023.activity.RiskReportTabActivity

/**
 * A titled BaseScreen whose whole UI is built in code rather than declared in XML; the layout only
 * supplies the empty container. Every lateinit component below is assigned in onInitView, so
 * reading any of them before that method has run throws UninitializedPropertyAccessException.
 */
class PropertyScreen(titl: String): BaseScreen(titl) {
    /**
     * The owner lambda scopes the ViewModel to the parent fragment, not to this screen, so every
     * sibling screen under that parent gets the same RiskReportFullVM instance and edits the same
     * riskReportTargetDTO.
     */
    val vm: RiskReportFullVM by viewModels({ requireParentFragment() })

    private lateinit var productProcessInput: InputComponent //生产工艺流程
    /**
     * Internal rather than private, so code elsewhere in the same module can reach these two count
     * rows; their displayed value is always a list size written as a string.
     */
    internal lateinit var reportMaterialListEClick: EndClickCustomComponent //主要存货
    internal lateinit var reportProductEquipListEClick: EndClickCustomComponent //主要设备类别
    private lateinit var flaLiquidFlagRB: RB2GroupComponent //是否包含易燃液体
    private lateinit var flaLiquidAreaInput: InputComponent //使用区域及情况
    private lateinit var flaLiquidProInput: InputComponent //采取的保护措施
    private lateinit var flaGasFlagRB: RB2GroupComponent //是否包含易燃气体
    private lateinit var flaGasAreaInput: InputComponent //使用区域及情况
    private lateinit var flaGasProInput: InputComponent //采取的保护措施
    private lateinit var expDustFlagRB: RB2GroupComponent //是否包含爆炸性粉尘
    private lateinit var expDustAreaInput: InputComponent //使用区域及情况
    private lateinit var expDustProInput: InputComponent //采取的保护措施
    private lateinit var hotWorkFlagRB: RB2GroupComponent //是否包含动火作业
    private lateinit var hotWorkAreaInput: InputComponent //使用区域及情况
    private lateinit var hotWorkProInput: InputComponent //采取的保护措施
    private lateinit var cleanRoomFlagRB: RB2GroupComponent //是否包含无尘车间
    private lateinit var cleanRoomAreaSc: SingleChoiceComponent //等级
    private lateinit var cleanRoomProInput: InputComponent //采取的保护措施

    private lateinit var eleProcessFlagRB: RB2GroupComponent //是否包含电镀工艺
    private lateinit var eleProcessAreaInput: InputComponent //使用区域及情况
    private lateinit var eleProcessProInput: InputComponent //采取的保护措施

    private lateinit var highTemPreFlagRB: RB2GroupComponent //是否包含高温高压设备
    private lateinit var highTemPreHistoryRB: RB2GroupComponent //保修记录
    private lateinit var highTemPreYearInput: InputComponent //使用年限
    private lateinit var highTemPreProInput: InputComponent //采取的保护措施
    private lateinit var highTemPreCheckRB: RB2GroupComponent //仪表情况巡查记录

    private lateinit var combustibleRatioSc: SingleChoiceComponent //场所内可燃物空间占比
    private lateinit var siteEnvironmentSc: SingleChoiceComponent //场所内整洁情况
    private lateinit var riotGearFlagSc: SingleChoiceComponent //防爆设备使用情况
    private lateinit var riotGearUseFlagSc: SingleChoiceComponent //是否使用
    private lateinit var layingModeSc: SingleChoiceComponent // 仓储摆放形式
    private lateinit var lifeEleFlagRB: RB2GroupComponent // 仓库内是否有生活用电
    private lateinit var chargePositionSc: SingleChoiceComponent // 作业车辆充电位置
    private lateinit var waterSensitivitySc: SingleChoiceComponent
    private lateinit var equipmentLeakSc: SingleChoiceComponent //生产设备泄漏情况
    private lateinit var lineProSc: SingleChoiceComponent //线路防护
    private lateinit var lineLayoutSc: SingleChoiceComponent //线路布置
    private lateinit var lineYearSc: SingleChoiceComponent //电气线路的使用年限
    private lateinit var highVoltFlagSc: SingleChoiceComponent //是否有20千伏以上高压电缆
    private lateinit var riotGearFlagRB: RB2GroupComponent //按要求使用防爆设备
    private lateinit var ignitionQualitySc: SingleChoiceComponent
    private lateinit var materialNameInput: InputComponent
    private lateinit var otherInput: InputComponent //补充建议

    /**
     * The layout must contain a LinearLayout with id content; every row, title, divider and info
     * icon in onInitView is appended to it in call order.
     */
    override fun getLayoutId(): Int = R.layout.single_content_layout

    /**
     * The order of the addView calls is the on-screen order, and every lateinit field must be
     * created here before initData and initListener run, because both dereference all of them.
     */
    override fun onInitView(view: View) {
        // One LayoutParams instance is passed to almost every addView call, so all those rows
        // share a single object; changing it later would change the margins of every row at once.
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply{
            bottomMargin = requireContext().dp2px(R.dimen.dp_20)
            marginStart = requireContext().dp2px(R.dimen.dp_23)
            marginEnd = requireContext().dp2px(R.dimen.dp_23)
        }
        // Section titles get only a bottom margin and no side margins, so they sit wider than the
        // 23 dp-inset rows built with lp.
        val titleLp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply{
            bottomMargin = requireContext().dp2px(R.dimen.dp_20)
        }
        // A fixed 25 x 25 dp box for the info icon, inset by the same 23 dp start margin as the
        // rows so it lines up with their left edge.
        val iconInfoLp = LinearLayout.LayoutParams(
            requireContext().dp2px(R.dimen.dp_25),
            requireContext().dp2px(R.dimen.dp_25)
        ).apply{
            marginStart = requireContext().dp2px(R.dimen.dp_23)
        }

        // Free-text row for the production process; its text is later loaded from and written back
        // to productProcess.
        productProcessInput = InputComponent(requireContext(), InputComponent.Builder("生产工艺流程", true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(productProcessInput, lp)

        // Count-only rows: instead of editing text, the user taps the end icon to open a list
        // dialog, and the row shows how many entries the list holds.
        reportMaterialListEClick = EndClickCustomComponent(requireContext(),EndClickCustomComponent.Builder("主要存货", R.drawable.ic_add, "共有", "项", "数量不能为0"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(reportMaterialListEClick, lp)
        reportProductEquipListEClick = EndClickCustomComponent(requireContext(),EndClickCustomComponent.Builder("主要设备类别", R.drawable.ic_add, "共有", "项", "数量不能为0"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(reportProductEquipListEClick, lp)

        // Starts the special production risks section. Each hazard after it uses the same pattern:
        // a yes/no group, an area text field, a protection-measures text field, then a divider.
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(), "生产特殊风险"), titleLp)
        // The pairs map a visible label to the stored code, so choosing 是 stores "A" and 否 stores
        // "B". The Flag fields in the model therefore hold "A", "B" or empty, never the label
        // text.
        flaLiquidFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("是否包含易燃液体",true, listOf(Pair("是","A"),Pair("否","B"))))
        requireView().findViewById<LinearLayout>(R.id.content).addView(flaLiquidFlagRB, lp)
        flaLiquidAreaInput = InputComponent(requireContext(), InputComponent.Builder("使用区域及情况", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(flaLiquidAreaInput, lp)
        flaLiquidProInput = InputComponent(requireContext(), InputComponent.Builder("采取的保护措施", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(flaLiquidProInput, lp)
        // getLine builds a new View on every call. A new divider per section is needed because a
        // View can have only one parent, and adding the same instance twice would throw.
        requireView().findViewById<LinearLayout>(R.id.content).addView(getLine())

        flaGasFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("是否包含易燃气体",true, listOf(Pair("是","A"),Pair("否","B"))))
        requireView().findViewById<LinearLayout>(R.id.content).addView(flaGasFlagRB, lp)
        flaGasAreaInput = InputComponent(requireContext(), InputComponent.Builder("使用区域及情况", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(flaGasAreaInput, lp)
        flaGasProInput = InputComponent(requireContext(), InputComponent.Builder("采取的保护措施", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(flaGasProInput, lp)
        requireView().findViewById<LinearLayout>(R.id.content).addView(getLine())

        expDustFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("是否包含爆炸性粉尘",true, listOf(Pair("是","A"),Pair("否","B"))))
        requireView().findViewById<LinearLayout>(R.id.content).addView(expDustFlagRB, lp)
        expDustAreaInput = InputComponent(requireContext(), InputComponent.Builder("使用区域及情况", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(expDustAreaInput, lp)
        expDustProInput = InputComponent(requireContext(), InputComponent.Builder("采取的保护措施", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(expDustProInput, lp)
        requireView().findViewById<LinearLayout>(R.id.content).addView(getLine())

        hotWorkFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("是否包含动火作业",true, listOf(Pair("是","A"),Pair("否","B"))))
        requireView().findViewById<LinearLayout>(R.id.content).addView(hotWorkFlagRB, lp)
        hotWorkAreaInput = InputComponent(requireContext(), InputComponent.Builder("使用区域及情况", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(hotWorkAreaInput, lp)
        hotWorkProInput = InputComponent(requireContext(), InputComponent.Builder("采取的保护措施", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(hotWorkProInput, lp)
        requireView().findViewById<LinearLayout>(R.id.content).addView(getLine())

        cleanRoomFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("是否包含无尘车间",true, listOf(Pair("是","A"),Pair("否","B"))))
        requireView().findViewById<LinearLayout>(R.id.content).addView(cleanRoomFlagRB, lp)
        // Unlike the other hazards, the clean-room grade is a single choice whose options and
        // codes come from report_full_property_cleanRoomArea, so the model stores one of that
        // map's codes instead of free text.
        cleanRoomAreaSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("等级（使用区域及情况）", choiceMap = report_full_property_cleanRoomArea, markRequired = false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(cleanRoomAreaSc, lp)
        cleanRoomProInput = InputComponent(requireContext(), InputComponent.Builder("采取的保护措施", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(cleanRoomProInput, lp)
        requireView().findViewById<LinearLayout>(R.id.content).addView(getLine())

        eleProcessFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("是否包含电镀工艺",true, listOf(Pair("是","A"),Pair("否","B"))))
        requireView().findViewById<LinearLayout>(R.id.content).addView(eleProcessFlagRB, lp)
        eleProcessAreaInput = InputComponent(requireContext(), InputComponent.Builder("使用区域及情况", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(eleProcessAreaInput, lp)
        eleProcessProInput = InputComponent(requireContext(), InputComponent.Builder("采取的保护措施", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(eleProcessProInput, lp)
        requireView().findViewById<LinearLayout>(R.id.content).addView(getLine())

        // The high-temperature/high-pressure block has no area field. It adds a history yes/no, a
        // service-years number, a measures text field and an inspection-record yes/no, and ends
        // without a divider because the next section title follows.
        highTemPreFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("是否包含高温高压设备",true, listOf(Pair("是","A"),Pair("否","B"))))
        requireView().findViewById<LinearLayout>(R.id.content).addView(highTemPreFlagRB, lp)
        // The labels here are 有/无 rather than 是/否, but the stored codes are still "A" and "B".
        highTemPreHistoryRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("保修记录",false, listOf(Pair("有","A"),Pair("无","B"))))
        requireView().findViewById<LinearLayout>(R.id.content).addView(highTemPreHistoryRB, lp)
        // The EditText under this row is passed to the filter extension with 0 and a max of
        // Double.MAX_VALUE. Its stored value is also run through proccessDigitsData in initData
        // before it is shown.
        highTemPreYearInput = InputComponent(requireContext(), InputComponent.Builder("使用年限", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(highTemPreYearInput, lp)
        (highTemPreYearInput.textInputEditText as EditText).filter(0, max = Double.MAX_VALUE)

        highTemPreProInput = InputComponent(requireContext(), InputComponent.Builder("采取的保护措施", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(highTemPreProInput, lp)
        highTemPreCheckRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("仪表情况巡查记录",true, listOf(Pair("有","A"),Pair("无","B"))))
        requireView().findViewById<LinearLayout>(R.id.content).addView(highTemPreCheckRB, lp)

        // Site-environment section: single choices whose options come from the
        // report_full_property_* maps, followed by the explosion-proof controls.
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(), "现场环境"), titleLp)
        combustibleRatioSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("场所内可燃物空间占比", choiceMap = report_full_property_combustibleRatio, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(combustibleRatioSc, lp)
        siteEnvironmentSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("场所内整洁情况", choiceMap = report_full_property_siteEnvironment, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(siteEnvironmentSc, lp)
        // This choice's code decides whether the next row, riotGearUseFlagSc, and riotGearFlagRB
        // are shown. Both initData and its listener treat only "B" as the case that shows them.
        riotGearFlagSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("防爆设备使用情况", choiceMap = report_full_property_riotGearFlag, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(riotGearFlagSc, lp)
        // Follow-up to riotGearFlagSc. It is created and added like any other row, and only
        // initData and the riotGearFlagSc listener decide whether it is visible.
        riotGearUseFlagSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("是否使用", choiceMap = report_full_property_riotGearUseFlag, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(riotGearUseFlagSc, lp)
        equipmentLeakSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("生产设备泄漏情况", choiceMap = report_full_property_equipmentLeak, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(equipmentLeakSc, lp)
        lineProSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("线路防护", choiceMap = report_full_property_linePro, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(lineProSc, lp)
        lineLayoutSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("线路布置", choiceMap = report_full_property_lineLayout, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(lineLayoutSc, lp)
        lineYearSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("电气线路的使用年限", choiceMap = report_full_property_lineYear, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(lineYearSc, lp)
        highVoltFlagSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("是否有20千伏以上高压电缆", choiceMap = report_full_property_highVoltFlag, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(highVoltFlagSc, lp)
        // This yes/no group stores into riotGearUseFlag, not riotGearFlag, despite its name. It
        // uses "A" for 是 and "B" for 否, the same codes riotGearUseFlagSc sends.
        riotGearFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("按要求使用防爆设备",true, listOf(Pair("是","A"),Pair("否","B"))))
        requireView().findViewById<LinearLayout>(R.id.content).addView(riotGearFlagRB, lp)

        // An info icon placed above the storage-layout choice; tapping it runs the lambda, which
        // shows a dialog asking the user to pick the single highest-risk option.
        requireView().findViewById<LinearLayout>(R.id.content).addView(getIconInfo(requireContext()){
            showInfoDialog("请用户选择风险最高的一种")
        }, iconInfoLp)
        // The warehouse rows follow the info icon and reuse lp, so they line up with the rows
        // above.
        layingModeSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("仓储摆放形式", choiceMap = report_full_property_layingMode, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(layingModeSc, lp)
        chargePositionSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("作业车辆充电位置", choiceMap = report_full_property_chargePosition, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(chargePositionSc, lp)
        lifeEleFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("仓库内是否有生活用电",true, listOf(Pair("是","A"),Pair("否","B"))))
        requireView().findViewById<LinearLayout>(R.id.content).addView(lifeEleFlagRB, lp)

        // Free-text supplementary advice row; its value is stored in the model field addMessage,
        // not a field named after the row.
        otherInput = InputComponent(requireContext(), InputComponent.Builder("补充建议", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(otherInput, lp)

        // Values are loaded before any resultListener is assigned, so the updateValue calls in
        // initData cannot reach the write-back lambdas set up in initListener.
        initData()
        initListener()

        // Edit state is applied last, after every component has been added and filled. Components
        // added after this call would not be switched to read-only when vm.isEdit is not 1.
        RiskReportTabActivity.setXmlLayoutEditEnableComponents(
            requireView().findViewById<LinearLayout>(R.id.content),
            vm.isEdit == 1
        )
    }

    /**
     * Copies every model value into its control. Null strings become "" so each control receives a
     * non-null value, and the dialog-backed lists are shown only as their size.
     */
    private fun initData() {
        // The order of these calls matters only for the explosion-proof controls further down;
        // every other row reads its own field and could be loaded in any order.
        highVoltFlagSc.updateValue(vm.riskReportTargetDTO.riskReportOccupation.highVoltFlag?:"")
        highTemPreCheckRB.updateValue(vm.riskReportTargetDTO.riskReportOccupation.highTemPreCheck?:"")
        otherInput.updateValue(vm.riskReportTargetDTO.riskReportOccupation.addMessage?:"")

        productProcessInput.updateValue(vm.riskReportTargetDTO.riskReportOccupation.productProcess?:"")
        combustibleRatioSc.updateValue(vm.riskReportTargetDTO.riskReportOccupation.combustibleRatio?:"")
        flaLiquidFlagRB.updateValue(vm.riskReportTargetDTO.riskReportOccupation.flaLiquidFlag?:"")
        flaLiquidAreaInput.updateValue(vm.riskReportTargetDTO.riskReportOccupation.flaLiquidArea?:"")
        flaLiquidProInput.updateValue(vm.riskReportTargetDTO.riskReportOccupation.flaLiquidPro?:"")
        flaGasFlagRB.updateValue(vm.riskReportTargetDTO.riskReportOccupation.flaGasFlag?:"")
        flaGasAreaInput.updateValue(vm.riskReportTargetDTO.riskReportOccupation.flaGasArea?:"")
        flaGasProInput.updateValue(vm.riskReportTargetDTO.riskReportOccupation.flaGasPro?:"")
        expDustFlagRB.updateValue(vm.riskReportTargetDTO.riskReportOccupation.expDustFlag?:"")
        expDustAreaInput.updateValue(vm.riskReportTargetDTO.riskReportOccupation.expDustArea?:"")
        expDustProInput.updateValue(vm.riskReportTargetDTO.riskReportOccupation.expDustPro?:"")
        hotWorkFlagRB.updateValue(vm.riskReportTargetDTO.riskReportOccupation.hotWorkFlag?:"")
        hotWorkAreaInput.updateValue(vm.riskReportTargetDTO.riskReportOccupation.hotWorkArea?:"")
        hotWorkProInput.updateValue(vm.riskReportTargetDTO.riskReportOccupation.hotWorkPro?:"")
        cleanRoomFlagRB.updateValue(vm.riskReportTargetDTO.riskReportOccupation.cleanRoomFlag?:"")
        cleanRoomAreaSc.updateValue(vm.riskReportTargetDTO.riskReportOccupation.cleanRoomArea?:"")
        cleanRoomProInput.updateValue(vm.riskReportTargetDTO.riskReportOccupation.cleanRoomPro?:"")
        eleProcessFlagRB.updateValue(vm.riskReportTargetDTO.riskReportOccupation.eleProcessFlag?:"")
        eleProcessAreaInput.updateValue(vm.riskReportTargetDTO.riskReportOccupation.eleProcessArea?:"")
        eleProcessProInput.updateValue(vm.riskReportTargetDTO.riskReportOccupation.eleProcessPro?:"")
        highTemPreFlagRB.updateValue(vm.riskReportTargetDTO.riskReportOccupation.highTemPreFlag?:"")
        highTemPreHistoryRB.updateValue(vm.riskReportTargetDTO.riskReportOccupation.highTemPreHistory?:"")
        // The stored service years are normalized by proccessDigitsData and written back into the
        // model first, so the model and the field hold the same text even if the user never edits
        // it.
        vm.riskReportTargetDTO.riskReportOccupation.highTemPreYear = proccessDigitsData(vm.riskReportTargetDTO.riskReportOccupation.highTemPreYear,0,1.0)
        highTemPreYearInput.updateValue(vm.riskReportTargetDTO.riskReportOccupation.highTemPreYear?:"")
        highTemPreProInput.updateValue(vm.riskReportTargetDTO.riskReportOccupation.highTemPrePro?:"")
        lifeEleFlagRB.updateValue(vm.riskReportTargetDTO.riskReportOccupation.lifeEleFlag?:"")

        // The explosion-proof answer is loaded before the visibility check, which reads the same
        // model field directly.
        riotGearFlagSc.updateValue(vm.riskReportTargetDTO.riskReportOccupation.riotGearFlag?:"")
        // The follow-up questions (是否使用 and 按要求使用防爆设备, both riotGearUseFlag) only apply
        // when the explosion-proof answer is "B". For any other answer they are hidden and the
        // choice is left empty, even if the model still holds an old value.
        if(vm.riskReportTargetDTO.riskReportOccupation.riotGearFlag == "B"){
            // With riotGearFlag "B", both follow-up controls are shown and the choice row is
            // filled from riotGearUseFlag. For "A", null or "", both are hidden and this choice
            // row gets no value here.
            riotGearUseFlagSc.visible()
            riotGearUseFlagSc.updateValue(vm.riskReportTargetDTO.riskReportOccupation.riotGearUseFlag?:"")
            riotGearFlagRB.visible()
        }else{
            riotGearUseFlagSc.hide()
            riotGearFlagRB.hide()
        }

        // Loading continues with plain one-field-per-row values; none of the rows below depend on
        // another row.
        chargePositionSc.updateValue(vm.riskReportTargetDTO.riskReportOccupation.chargePosition?:"")
        layingModeSc.updateValue(vm.riskReportTargetDTO.riskReportOccupation.layingMode?:"")
        // This loads the same riotGearUseFlag value that riotGearUseFlagSc receives above (是 is
        // 使用 "A", 否 is 未使用 "B"), so both controls start from one field.
        riotGearFlagRB.updateValue(vm.riskReportTargetDTO.riskReportOccupation.riotGearUseFlag?:"")
        lineYearSc.updateValue(vm.riskReportTargetDTO.riskReportOccupation.lineYear?:"")
        lineLayoutSc.updateValue(vm.riskReportTargetDTO.riskReportOccupation.lineLayout?:"")
        lineProSc.updateValue(vm.riskReportTargetDTO.riskReportOccupation.linePro?:"")
        equipmentLeakSc.updateValue(vm.riskReportTargetDTO.riskReportOccupation.equipmentLeak?:"")
        siteEnvironmentSc.updateValue(vm.riskReportTargetDTO.riskReportOccupation.siteEnvironment?:"")
        // Shows the inventory list count, for example a list of 4 entries displays "4".
        reportMaterialListEClick.updateValue(vm.riskReportTargetDTO.riskReportOccupation.reportMaterialList.size.toString())

        // The equipment list may be null; a null list displays "0" instead of throwing, and a list
        // of 2 displays "2".
        reportProductEquipListEClick.updateValue(
            (vm.riskReportTargetDTO.riskReportOccupation.reportProductEquipList?.size ?: 0).toString())

    }

    /**
     * Every listener writes straight into the shared model the moment the control reports a
     * change; nothing is buffered or saved here. Single choices deliver a code plus a second value
     * that is ignored. Yes/no groups and text inputs deliver one string.
     */
    private fun initListener() {
        // Tapping the inventory row opens the inventory dialog on the current list, or an empty
        // ArrayList when it is null. The dialog's button is shown only when vm.isEdit is 1.
        reportMaterialListEClick.endClickFunc = {
            BottomInventoryListDialog(requireContext())
                .showButton(vm.isEdit==1)
                .setTitle("库存列表")
                .setAllData(vm.riskReportTargetDTO.riskReportOccupation.reportMaterialList?: arrayListOf())
                .successCallBack { list ->
                    vm.riskReportTargetDTO.riskReportOccupation.reportMaterialList = list.toMutableList()
                    // On success the model list is replaced by a new mutable copy of the returned
                    // list, and the row shows its size; a dialog returning 3 entries makes the row
                    // read "3".
                    reportMaterialListEClick.updateValue(list.size.toString())
                }
                .show()
        }
        // Same flow as the inventory row, but for the equipment-category list and its own dialog
        // type.
        reportProductEquipListEClick.endClickFunc = {
            BottomEquipmentCategoryListDialog(requireContext())
                .showButton(vm.isEdit==1)
                .setTitle("主要设备类型列表")
                .setAllData(vm.riskReportTargetDTO.riskReportOccupation.reportProductEquipList?: arrayListOf())
                .successCallBack { list ->
                    vm.riskReportTargetDTO.riskReportOccupation.reportProductEquipList = list.toMutableList()
                    // Keeps the displayed count equal to the size of the list just stored;
                    // returning an empty list stores an empty list and shows "0".
                    reportProductEquipListEClick.updateValue(list.size.toString())
                }
                .show()
        }

        // From here on, most listeners only copy the reported value into the matching model field
        // and touch no other control.
        highTemPreCheckRB.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.highTemPreCheck = it
        }
        otherInput.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.addMessage = it
        }
        productProcessInput.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.productProcess = it
        }
        // Only the code is kept; the second lambda argument is discarded, so the model never
        // stores the option's display text.
        combustibleRatioSc.resultListener = { code, _ ->
            vm.riskReportTargetDTO.riskReportOccupation.combustibleRatio = code
        }
        highVoltFlagSc.resultListener = { code, _ ->
            vm.riskReportTargetDTO.riskReportOccupation.highVoltFlag = code
        }
        // Besides storing the code, this listener repeats at runtime the visibility rule that
        // initData applies on load.
        riotGearFlagSc.resultListener = { code, _ ->
            vm.riskReportTargetDTO.riskReportOccupation.riotGearFlag = code
            if(code=="B"){
                // Picking "B" only reveals the follow-up controls; any earlier riotGearUseFlag
                // value stays in the model until the user changes it.
                riotGearUseFlagSc.visible()
                riotGearFlagRB.visible()
            }else{
                // Any code other than "B" hides both follow-ups and clears the field they share.
                // For example, switching from "B" to "A" while riotGearUseFlag is "A" leaves the
                // model with "" and the choice row blank.
                riotGearUseFlagSc.hide()
                riotGearFlagRB.hide()
                // The model field is cleared as well as the view, so a hidden answer is not left
                // in the report data.
                vm.riskReportTargetDTO.riskReportOccupation.riotGearUseFlag = ""
                riotGearUseFlagSc.updateValue("")
            }
        }
        // The single-choice follow-up and riotGearFlagRB both edit riotGearUseFlag, so a choice
        // here is pushed into the radio group to keep the two controls showing the same code.
        riotGearUseFlagSc.resultListener = { code, _ ->
            vm.riskReportTargetDTO.riskReportOccupation.riotGearUseFlag = code
            riotGearFlagRB.updateValue(code)
        }
        // The hazard rows below are independent: answering 否 in a flag group neither hides nor
        // clears its area and measures fields.
        flaLiquidFlagRB.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.flaLiquidFlag = it
        }
        flaLiquidAreaInput.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.flaLiquidArea = it
        }
        flaLiquidProInput.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.flaLiquidPro = it
        }
        flaGasFlagRB.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.flaGasFlag = it
        }
        flaGasAreaInput.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.flaGasArea = it
        }
        flaGasProInput.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.flaGasPro = it
        }
        expDustFlagRB.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.expDustFlag = it
        }
        expDustAreaInput.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.expDustArea = it
        }
        expDustProInput.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.expDustPro = it
        }
        hotWorkFlagRB.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.hotWorkFlag = it
        }
        hotWorkAreaInput.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.hotWorkArea = it
        }
        hotWorkProInput.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.hotWorkPro = it
        }
        cleanRoomFlagRB.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.cleanRoomFlag = it
        }
        cleanRoomAreaSc.resultListener = { code, _ ->
            vm.riskReportTargetDTO.riskReportOccupation.cleanRoomArea = code
        }
        cleanRoomProInput.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.cleanRoomPro = it
        }
        eleProcessFlagRB.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.eleProcessFlag = it
        }
        eleProcessAreaInput.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.eleProcessArea = it
        }
        eleProcessProInput.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.eleProcessPro = it
        }
        highTemPreFlagRB.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.highTemPreFlag = it
        }
        highTemPreHistoryRB.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.highTemPreHistory = it
        }
        // The service-years text is stored exactly as the control reports it; proccessDigitsData
        // is applied only once, when data is loaded in initData.
        highTemPreYearInput.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.highTemPreYear = it
        }
        highTemPreProInput.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.highTemPrePro = it
        }
        lifeEleFlagRB.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.lifeEleFlag = it
        }
        // The warehouse choices store only their codes, like the site-environment choices above.
        chargePositionSc.resultListener = { code, _ ->
            vm.riskReportTargetDTO.riskReportOccupation.chargePosition = code
        }
        layingModeSc.resultListener = { code, _ ->
            vm.riskReportTargetDTO.riskReportOccupation.layingMode = code
        }
        // This radio group writes the same model field, riotGearUseFlag, that riotGearUseFlagSc
        // writes, in the same codes, and each shows the other's answer.
        riotGearFlagRB.resultListener = {
            vm.riskReportTargetDTO.riskReportOccupation.riotGearUseFlag = it
            riotGearUseFlagSc.updateValue(it)
        }
        // The wiring choices each store their code into the field of the same name; there is no
        // cross-field logic among them.
        lineYearSc.resultListener = { code, _ ->
            vm.riskReportTargetDTO.riskReportOccupation.lineYear = code
        }
        lineLayoutSc.resultListener = { code, _ ->
            vm.riskReportTargetDTO.riskReportOccupation.lineLayout = code
        }
        lineProSc.resultListener = { code, _ ->
            vm.riskReportTargetDTO.riskReportOccupation.linePro = code
        }
        equipmentLeakSc.resultListener = { code, _ ->
            vm.riskReportTargetDTO.riskReportOccupation.equipmentLeak = code
        }
        siteEnvironmentSc.resultListener = { code, _ ->
            vm.riskReportTargetDTO.riskReportOccupation.siteEnvironment = code
        }
    }

    /**
     * Builds one thin horizontal divider with its own new LayoutParams, so each returned View can
     * be added to the container exactly once.
     */
    private fun getLine() : View{
        // The height is 1 dp converted to pixels, and the divider is inset by only 5 dp on each
        // side, so it spans wider than the 23 dp-inset rows.
        val lineHeight = requireContext().dp2px(R.dimen.dp_1)
        val linelp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lineHeight).apply {
            bottomMargin = requireContext().dp2px(R.dimen.dp_10)
            marginStart = requireContext().dp2px(R.dimen.dp_5)
            marginEnd = requireContext().dp2px(R.dimen.dp_5)
        }
        val line = View(requireContext())
        // The colour resource is set as the background, so the divider's whole 1 dp height is
        // filled with that colour.
        line.setBackgroundResource(R.color.gray_translucent_12)
        line.layoutParams = linelp
        return line
    }
}
