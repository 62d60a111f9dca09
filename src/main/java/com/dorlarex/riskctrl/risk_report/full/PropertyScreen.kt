/*
 * Builds the property-risk part of the full risk report as one long column of rows. The rows are
 * text inputs, single-choice pickers and two-option groups, and each is tied to a field of the
 * first entry in the report's occupation list held by the shared view model. onInitView creates
 * every control in display order and appends it to the content LinearLayout. It then calls
 * initData to copy the stored values into the controls, and initListener to wire each control's
 * callback to write its result back into that same entry. The entry is both the source of the
 * initial fill and the target of every edit, so any other holder of the same view model instance
 * reads edits as they are made. Controls must be built before either later step runs, since both
 * use the lateinit fields.
 */
package com.dorlarex.riskctrl.risk_report.full

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.showInfoDialog
import com.dorlarex.riskctrl.commonn.data.report_full_property_chargePosition
import com.dorlarex.riskctrl.commonn.data.report_full_property_cleanRoomArea
import com.dorlarex.riskctrl.commonn.data.report_full_property_equipmentLeak
import com.dorlarex.riskctrl.commonn.data.report_full_property_ignitionQuality
import com.dorlarex.riskctrl.commonn.data.report_full_property_layingMode
import com.dorlarex.riskctrl.commonn.data.report_full_property_lineLayout
import com.dorlarex.riskctrl.commonn.data.report_full_property_lineYear
import com.dorlarex.riskctrl.commonn.data.report_full_property_linePro
import com.dorlarex.riskctrl.commonn.data.report_full_property_siteEnvironment
import com.dorlarex.riskctrl.commonn.data.report_full_property_waterSensitivity
import com.dorlarex.riskctrl.commonn.data.report_full_property_combustibleRatio
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.getIconInfo
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.filter
import com.dorlarex.riskctrl.extension.proccessDigitsData

class PropertyScreen(titl: String) : BaseScreen(titl) {
    /**
     * single_content_layout must contain a LinearLayout with id content, because every row, title,
     * separator and the info icon are appended to it by id.
     */
    override fun getLayoutId(): Int = R.layout.single_content_layout
    /**
     * The view model is scoped to the parent fragment rather than this screen, so it outlives this
     * screen and is the instance any other screen of the same parent gets. requireParentFragment
     * throws when this screen is not nested in a fragment at first access.
     */
    private val vm by viewModels<RiskReportFullVM>(ownerProducer = { requireParentFragment() })
    /**
     * Every control field is lateinit and assigned only in onInitView, so initData, initListener
     * or any other access before onInitView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var productProcessInput: InputComponent
    private lateinit var materialNameInput: InputComponent
    private lateinit var ignitionQualitySc: SingleChoiceComponent
    private lateinit var waterSensitivitySc: SingleChoiceComponent
    private lateinit var combustibleRatioSc: SingleChoiceComponent
    /**
     * Each risk group starts with a two-option flag row, followed by its area and protection rows;
     * the three rows are stored separately and nothing here ties the lower two to the flag's
     * answer.
     */
    private lateinit var flaLiquidFlagRB: RB2GroupComponent
    private lateinit var flaLiquidAreaInput: InputComponent
    private lateinit var flaLiquidProInput: InputComponent
    private lateinit var flaGasFlagRB: RB2GroupComponent
    private lateinit var flaGasAreaInput: InputComponent
    private lateinit var flaGasProInput: InputComponent
    private lateinit var expDustFlagRB: RB2GroupComponent
    private lateinit var expDustAreaInput: InputComponent
    private lateinit var expDustProInput: InputComponent
    private lateinit var hotWorkFlagRB: RB2GroupComponent
    private lateinit var hotWorkAreaInput: InputComponent
    private lateinit var hotWorkProInput: InputComponent
    private lateinit var cleanRoomFlagRB: RB2GroupComponent
    private lateinit var cleanRoomAreaSc: SingleChoiceComponent
    private lateinit var cleanRoomProInput: InputComponent
    private lateinit var eleProcessFlagRB: RB2GroupComponent
    private lateinit var eleProcessAreaInput: InputComponent
    private lateinit var eleProcessProInput: InputComponent
    private lateinit var highTemPreFlagRB: RB2GroupComponent
    /**
     * The high-temperature group has four rows instead of three: an extra two-option record row
     * and a years input that is the only numeric field on the screen.
     */
    private lateinit var highTemPreHistoryRB: RB2GroupComponent
    private lateinit var highTemPreYearInput: InputComponent
    private lateinit var highTemPreProInput: InputComponent
    private lateinit var chargePositionSc: SingleChoiceComponent
    private lateinit var lifeEleFlagRB: RB2GroupComponent
    private lateinit var layingModeSc: SingleChoiceComponent
    private lateinit var riotGearFlagRB: RB2GroupComponent
    private lateinit var lineYearSc: SingleChoiceComponent
    private lateinit var lineLayoutSc: SingleChoiceComponent
    private lateinit var lineProSc: SingleChoiceComponent
    private lateinit var equipmentLeakSc: SingleChoiceComponent
    private lateinit var siteEnvironmentSc: SingleChoiceComponent
    /**
     * Builds the form from top to bottom, looking up R.id.content again for each row. It prepares
     * three layout-param objects first: lp for ordinary rows, titleLp for section titles and
     * iconInfoLp for the info icon.
     */
    override fun onInitView(view: View) {
        // One LayoutParams instance is shared by every row added with lp, so its margins must be
        // final before the first addView; changing it later would shift all those rows. Rows get
        // 20dp below and 23dp on each side.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        // Section titles keep the same 20dp bottom gap but have no side margins, so they start
        // further left than the 23dp-inset rows beneath them.
        val titleLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        titleLp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        val iconWidth = dp2px(requireContext(), R.dimen.dp_25)
        val iconHeight = dp2px(requireContext(), R.dimen.dp_25)
        val iconInfoLp = LinearLayout.LayoutParams(iconWidth, iconHeight)// 图标的宽度和高度
        // The 23dp start margin matches lp's, so the icon lines up with the left edge of the rows;
        // with no bottom margin, the next row follows the icon without a gap.
        iconInfoLp.setMarginStart(dp2px(requireContext(), R.dimen.dp_23))
        // 0 生产工艺流程
        productProcessInput = InputComponent(requireContext(), InputComponent.Builder("生产工艺流程", false))
        // Rows appear in the order of the addView calls, so the order of these blocks is the
        // on-screen order; moving a block moves its row.
        requireView().findViewById<LinearLayout>(R.id.content).addView(productProcessInput, lp)
        // 1 主要原材料/半成品/成品
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(), "主要原材料/半成品/成品(如有多种则列出用/产量最大一种)"), titleLp)
        // 1.1 材料名称
        materialNameInput = InputComponent(requireContext(), InputComponent.Builder("材料名称", markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(materialNameInput, lp)
        // 1.2 物质燃烧性质
        ignitionQualitySc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("物质燃烧性质", choiceMap = report_full_property_ignitionQuality, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(ignitionQualitySc, lp)
        // 1.3 物质对水敏感度
        waterSensitivitySc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("物质对水敏感度", choiceMap = report_full_property_waterSensitivity, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(waterSensitivitySc, lp)
        // 1.4 场所内可燃物空间占比
        combustibleRatioSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("场所内可燃物空间占比", choiceMap = report_full_property_combustibleRatio, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(combustibleRatioSc, lp)
        // 2 生产特殊风险
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(), "生产特殊风险"), titleLp)
        // 2.1 是否包含易燃液体
        val list = listOf("是" to "A", "否" to "B")
        // Each pair in list maps the label shown to the code paired with it. The second Builder
        // argument is true here and on every two-option row except the record row in the
        // high-temperature group.
        flaLiquidFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("是否包含易燃液体",true, list))
        requireView().findViewById<LinearLayout>(R.id.content).addView(flaLiquidFlagRB, lp)
        // 2.2 使用区域及情况
        flaLiquidAreaInput = InputComponent(requireContext(), InputComponent.Builder("使用区域及情况", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(flaLiquidAreaInput, lp)
        // 2.3 采取的保护措施
        flaLiquidProInput = InputComponent(requireContext(), InputComponent.Builder("采取的保护措施", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(flaLiquidProInput, lp)
        // Each risk group ends with a separator; getLine returns a new View on every call, because
        // an Android View can have only one parent and adding the same instance twice throws
        // IllegalStateException.
        requireView().findViewById<LinearLayout>(R.id.content).addView(this.getLine())
        // 2.4 是否包含易燃气体
        val list1 = listOf("是" to "A", "否" to "B")
        flaGasFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("是否包含易燃气体",true, list1))
        requireView().findViewById<LinearLayout>(R.id.content).addView(flaGasFlagRB, lp)
        // 2.5 使用区域及情况
        flaGasAreaInput = InputComponent(requireContext(), InputComponent.Builder("使用区域及情况", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(flaGasAreaInput, lp)
        // 2.6 采取的保护措施
        flaGasProInput = InputComponent(requireContext(), InputComponent.Builder("采取的保护措施", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(flaGasProInput, lp)
        requireView().findViewById<LinearLayout>(R.id.content).addView(this.getLine())
        // 2.7 是否包含爆炸性粉尘
        val list2 = listOf("是" to "A", "否" to "B")
        expDustFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("是否包含爆炸性粉尘",true, list2))
        requireView().findViewById<LinearLayout>(R.id.content).addView(expDustFlagRB, lp)
        // 2.8 使用区域及情况
        expDustAreaInput = InputComponent(requireContext(), InputComponent.Builder("使用区域及情况", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(expDustAreaInput, lp)
        // 2.9 采取的保护措施
        expDustProInput = InputComponent(requireContext(), InputComponent.Builder("采取的保护措施", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(expDustProInput, lp)
        requireView().findViewById<LinearLayout>(R.id.content).addView(this.getLine())
        // 2.10 是否包含动火作业
        val list3 = listOf("是" to "A", "否" to "B")
        hotWorkFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("是否包含动火作业",true, list3))
        requireView().findViewById<LinearLayout>(R.id.content).addView(hotWorkFlagRB, lp)
        // 2.11 使用区域及情况
        hotWorkAreaInput = InputComponent(requireContext(), InputComponent.Builder("使用区域及情况", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(hotWorkAreaInput, lp)
        // 2.12 采取的保护措施
        hotWorkProInput = InputComponent(requireContext(), InputComponent.Builder("采取的保护措施", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(hotWorkProInput, lp)
        requireView().findViewById<LinearLayout>(R.id.content).addView(this.getLine())
        // 2.13 是否包含无尘车间
        val list4 = listOf("是" to "A", "否" to "B")
        cleanRoomFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("是否包含无尘车间",true, list4))
        requireView().findViewById<LinearLayout>(R.id.content).addView(cleanRoomFlagRB, lp)
        // 2.14 等级（使用区域及情况）
        cleanRoomAreaSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("等级（使用区域及情况）", choiceMap = report_full_property_cleanRoomArea, markRequired = false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(cleanRoomAreaSc, lp)
        // 2.15 采取的保护措施
        cleanRoomProInput = InputComponent(requireContext(), InputComponent.Builder("采取的保护措施", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(cleanRoomProInput, lp)
        requireView().findViewById<LinearLayout>(R.id.content).addView(this.getLine())
        // 2.16 是否包含电镀工艺
        val list5 = listOf("是" to "A", "否" to "B")
        eleProcessFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("是否包含电镀工艺",true, list5))
        requireView().findViewById<LinearLayout>(R.id.content).addView(eleProcessFlagRB, lp)
        // 2.17 使用区域及情况
        eleProcessAreaInput = InputComponent(requireContext(), InputComponent.Builder("使用区域及情况", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(eleProcessAreaInput, lp)
        // 2.18 采取的保护措施
        eleProcessProInput = InputComponent(requireContext(), InputComponent.Builder("采取的保护措施", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(eleProcessProInput, lp)
        requireView().findViewById<LinearLayout>(R.id.content).addView(this.getLine())
        // 2.19 是否包含高温高压设备
        val list6 = listOf("是" to "A", "否" to "B")
        highTemPreFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("是否包含高温高压设备",true, list6))
        requireView().findViewById<LinearLayout>(R.id.content).addView(highTemPreFlagRB, lp)
        // 2.20 保修记录
        val list7 = listOf("有" to "A", "无" to "B")
        // Uses a different pair of labels from the yes/no rows, and is the only two-option row
        // built with false as the second argument; choiceList is passed by name.
        highTemPreHistoryRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("保修记录", false, choiceList = list7))
        requireView().findViewById<LinearLayout>(R.id.content).addView(highTemPreHistoryRB, lp)
        // 2.21 使用年限
        highTemPreYearInput = InputComponent(requireContext(), InputComponent.Builder("使用年限", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(highTemPreYearInput, lp)
        // 限制输入的数字格式
        highTemPreYearInput.textInputEditText.filter(0, max = Double.MAX_VALUE)
        // 2.22 采取的保护措施
        highTemPreProInput = InputComponent(requireContext(), InputComponent.Builder("采取的保护措施", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(highTemPreProInput, lp)
        requireView().findViewById<LinearLayout>(R.id.content).addView(this.getLine())
        // 3 现场环境
        siteEnvironmentSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("现场环境", choiceMap = report_full_property_siteEnvironment, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(siteEnvironmentSc, lp)
        // 4 生产设备泄漏情况
        equipmentLeakSc = SingleChoiceComponent(requireContext(), this,
            SingleChoiceComponent.Builder("生产设备泄漏情况", choiceMap = report_full_property_equipmentLeak, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(equipmentLeakSc, lp)
        // 5 线路防护
        lineProSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("线路防护", choiceMap = report_full_property_linePro, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(lineProSc, lp)
        // 6 线路布置
        lineLayoutSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("线路布置", choiceMap = report_full_property_lineLayout, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(lineLayoutSc, lp)
        // 7 电气线路的使用年限
        lineYearSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("电气线路的使用年限", choiceMap = report_full_property_lineYear, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(lineYearSc, lp)
        // 8 按要求使用防爆设备
        val list8 = listOf("是" to "A", "否" to "B")
        riotGearFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("按要求使用防爆设备",markRequired = true, list8))
        requireView().findViewById<LinearLayout>(R.id.content).addView(riotGearFlagRB, lp)
        // 是否按要求使用防爆设备的 图标
        requireView().findViewById<LinearLayout>(R.id.content).addView(getIconInfo(requireContext()){
            showInfoDialog(this, "请用户选择风险最高的一种")
        }, iconInfoLp)
        // 9 仓储摆放形式
        layingModeSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("仓储摆放形式", choiceMap = report_full_property_layingMode, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(layingModeSc, lp)
        // 10 作业车辆充电位置
        chargePositionSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("作业车辆充电位置", choiceMap = report_full_property_chargePosition, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(chargePositionSc, lp)
        // 11 仓库内是否有生活用电
        val list9 = listOf("是" to "A", "否" to "B")
        lifeEleFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("仓库内是否有生活用电",markRequired = true, list9))
        requireView().findViewById<LinearLayout>(R.id.content).addView(lifeEleFlagRB, lp)
        // Order matters here. The controls must exist before initData fills them, and the
        // write-back callbacks are attached only after the fill, so the initial values are pushed
        // in before any callback is set.
        initData()
        initListener()
    }

    /**
     * Reads each value from the first entry of riskReportOccupationList and pushes it into the
     * matching control. A safe call yields null when the report or the list is null, and ?: ""
     * turns that, or a null field, into an empty string, so the control shows empty text. get(0)
     * is not covered by the safe calls: the list must hold at least one entry, or this throws
     * IndexOutOfBoundsException.
     */
    private fun initData() {
        // For example, with riskInsRiskReportVo null the whole chain gives null and the input
        // receives ""; with a stored productProcess it receives that text unchanged.
        productProcessInput.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.productProcess?:"")
        combustibleRatioSc.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.combustibleRatio?:"")
        waterSensitivitySc.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.waterSensitivity?:"")
        ignitionQualitySc.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.ignitionQuality?:"")
        materialNameInput.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.materialName?:"")
        flaLiquidFlagRB.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.flaLiquidFlag?:"")
        flaLiquidAreaInput.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.flaLiquidArea?:"")
        flaLiquidProInput.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.flaLiquidPro?:"")
        flaGasFlagRB.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.flaGasFlag?:"")
        flaGasAreaInput.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.flaGasArea?:"")
        flaGasProInput.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.flaGasPro?:"")
        expDustFlagRB.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.expDustFlag?:"")
        expDustAreaInput.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.expDustArea?:"")
        expDustProInput.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.expDustPro?:"")
        hotWorkFlagRB.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.hotWorkFlag?:"")
        hotWorkAreaInput.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.hotWorkArea?:"")
        hotWorkProInput.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.hotWorkPro?:"")
        cleanRoomFlagRB.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.cleanRoomFlag?:"")
        cleanRoomAreaSc.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.cleanRoomArea?:"")
        cleanRoomProInput.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.cleanRoomPro?:"")
        eleProcessFlagRB.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.eleProcessFlag?:"")
        eleProcessAreaInput.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.eleProcessArea?:"")
        eleProcessProInput.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.eleProcessPro?:"")
        highTemPreFlagRB.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.highTemPreFlag?:"")
        highTemPreHistoryRB.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.highTemPreHistory?:"")
        // Before the stored year is shown, it is normalised to whole years; 1.0 is the minimum here,
        // so a year below 1 is cleared. Writing the result back means the report holds the value
        // exactly as displayed, even if the user never touches the field. If the report or the
        // list is null, the safe call chain skips the assignment.
        vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.highTemPreYear = proccessDigitsData(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.highTemPreYear, 0, 1.0)
        // Reads the field again after the write-back, so the control shows the normalised value;
        // when the chain was skipped it reads null and the field shows an empty string.
        highTemPreYearInput.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.highTemPreYear?:"")
        highTemPreProInput.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.highTemPrePro?:"")
        lifeEleFlagRB.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.lifeEleFlag?:"")
        chargePositionSc.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.chargePosition?:"")
        layingModeSc.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.layingMode?:"")
        riotGearFlagRB.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.riotGearFlag?:"")
        lineYearSc.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.lineYear?:"")
        lineLayoutSc.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.lineLayout?:"")
        lineProSc.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.linePro?:"")
        equipmentLeakSc.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.equipmentLeak?:"")
        siteEnvironmentSc.updateValue(vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.siteEnvironment?:"")
    }

    /**
     * Attaches one callback per control that writes its result into the entry initData read from.
     * Each write uses the same safe chain: with no report or no list the edit is dropped without
     * notice, and an empty list throws at get(0) when the callback fires. Input and two-option
     * callbacks take one value and single-choice callbacks take two.
     */
    private fun initListener() {
        productProcessInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.productProcess = it
        }
        // Stores the key selected from report_full_property_combustibleRatio; the second argument
        // is ignored.
        combustibleRatioSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.combustibleRatio = code
        }
        // Same shape as the ratio callback above: only the delivered code reaches the report, so
        // the stored value is always a key of the matching choiceMap and never its shown text.
        waterSensitivitySc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.waterSensitivity = code
        }
        ignitionQualitySc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.ignitionQuality = code
        }
        materialNameInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.materialName = it
        }
        // Stores whatever the two-option group reports for the chosen pair of list; answering this
        // does not clear or change the area and protection values below it.
        flaLiquidFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.flaLiquidFlag = it
        }
        flaLiquidAreaInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.flaLiquidArea = it
        }
        flaLiquidProInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.flaLiquidPro = it
        }
        flaGasFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.flaGasFlag = it
        }
        flaGasAreaInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.flaGasArea = it
        }
        flaGasProInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.flaGasPro = it
        }
        expDustFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.expDustFlag = it
        }
        expDustAreaInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.expDustArea = it
        }
        expDustProInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.expDustPro = it
        }
        hotWorkFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.hotWorkFlag = it
        }
        hotWorkAreaInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.hotWorkArea = it
        }
        hotWorkProInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.hotWorkPro = it
        }
        cleanRoomFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.cleanRoomFlag = it
        }
        // The clean-room grade is a single-choice row, unlike the free-text area rows of the other
        // risk groups. Its stored value is a key from report_full_property_cleanRoomArea.
        cleanRoomAreaSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.cleanRoomArea = code
        }
        cleanRoomProInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.cleanRoomPro = it
        }
        eleProcessFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.eleProcessFlag = it
        }
        eleProcessAreaInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.eleProcessArea = it
        }
        eleProcessProInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.eleProcessPro = it
        }
        highTemPreFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.highTemPreFlag = it
        }
        highTemPreHistoryRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.highTemPreHistory = it
        }
        // Writes the text as delivered, without the normalisation initData applies on load. After
        // an edit, the stored year is whatever the field produced under its filter, and the
        // normalised form returns only the next time initData runs.
        highTemPreYearInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.highTemPreYear = it
        }
        highTemPreProInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.highTemPrePro = it
        }
        lifeEleFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.lifeEleFlag = it
        }
        // The charge-position, laying-mode, line and site rows all store only the code, in the
        // same way as the section 1 single-choice rows.
        chargePositionSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.chargePosition = code
        }
        layingModeSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.layingMode = code
        }
        // Stores the answer to the explosion-proof question; the info icon added below this row
        // has no callback of its own and stores nothing.
        riotGearFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.riotGearFlag = it
        }
        lineYearSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.lineYear = code
        }
        lineLayoutSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.lineLayout = code
        }
        lineProSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.linePro = code
        }
        equipmentLeakSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.equipmentLeak = code
        }
        // This is the last callback. A new control needs its own field, a block in onInitView, a
        // line in initData and a callback here; without the last two, its value neither loads nor
        // saves.
        siteEnvironmentSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportOccupationList?.get(0)?.siteEnvironment = code
        }
    }

    // 获取分割线
    private fun getLine(): View {
        // The separator is 1dp tall with 10dp below it and 5dp at each side, so it reaches further
        // out than the 23dp-inset rows above it.
        val lineHeight = dp2px(requireContext(), R.dimen.dp_1)
        val linelp =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, lineHeight)
        linelp.bottomMargin = dp2px(requireContext(), R.dimen.dp_10)
        linelp.marginStart = dp2px(requireContext(), R.dimen.dp_5)
        linelp.marginEnd = dp2px(requireContext(), R.dimen.dp_5)
        val line = View(requireContext())
        // The View has no content of its own, so the color resource fills the whole 1dp strip.
        line.setBackgroundResource(R.color.gray_translucent_12)
        // The params are set on the view itself because callers add it with addView(View), which
        // takes the child's own layout params; without them the separator would fall back to the
        // container's default params and lose its 1dp height.
        line.layoutParams = linelp
        return line
    }
}
