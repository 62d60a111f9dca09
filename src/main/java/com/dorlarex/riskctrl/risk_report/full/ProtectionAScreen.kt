/*
 * Builds a fire-protection form in code and keeps it in step with the first protection entry of
 * the report held by the parent fragment's view model. onInitView stacks four switches, each
 * followed by its group of answer rows, then the shared rows, then loads stored values with
 * initData and only after that wires callbacks with initListener. A switch that is on shows its
 * group and restores the stored answers; a switch that is off hides the group and blanks those
 * answers in the report. switchSet records which switch letters are on; it decides whether the
 * equipment-channel row is shown and is written back as fireEquipType after every toggle. Answer
 * rows push their codes into the report through resultListener callbacks.
 */
package com.dorlarex.riskctrl.risk_report.full

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.google.android.material.switchmaterial.SwitchMaterial
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_full_protection_alarmType
import com.dorlarex.riskctrl.commonn.data.report_full_protection_alarmWork
import com.dorlarex.riskctrl.commonn.data.report_full_protection_channelClear
import com.dorlarex.riskctrl.commonn.data.report_full_protection_equipmentChannel
import com.dorlarex.riskctrl.commonn.data.report_full_protection_extinguisherArea
import com.dorlarex.riskctrl.commonn.data.report_full_protection_extinguisherPos
import com.dorlarex.riskctrl.commonn.data.report_full_protection_extinguisherPre
import com.dorlarex.riskctrl.commonn.data.report_full_protection_impoundment
import com.dorlarex.riskctrl.commonn.data.report_full_protection_insHydrantArea
import com.dorlarex.riskctrl.commonn.data.report_full_protection_insHydrantHade
import com.dorlarex.riskctrl.commonn.data.report_full_protection_insHydrantPos
import com.dorlarex.riskctrl.commonn.data.report_full_protection_outHydrantArea
import com.dorlarex.riskctrl.commonn.data.report_full_protection_outHydrantBag
import com.dorlarex.riskctrl.commonn.data.report_full_protection_powerLed
import com.dorlarex.riskctrl.commonn.data.report_full_protection_selfExtCase
import com.dorlarex.riskctrl.commonn.data.report_full_protection_selfExtWay
import com.dorlarex.riskctrl.commonn.data.report_full_protection_waterSource
import com.dorlarex.riskctrl.components.input_component.CheckBoxABGroup
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.filter
import com.dorlarex.riskctrl.extension.proccessDigitsData
import com.dorlarex.riskctrl.extension.specialForm1

/**
 * 消防设施页：按设施类型开关显示或隐藏对应选项，并同步到报告数据
 */

class ProtectionAScreen(titl: String) : BaseScreen(titl) {

    /**
     * Scoped to the parent fragment, so this screen edits the same report object as the other
     * screens hosted by that parent. Every read and write below goes to entry 0 of
     * riskReportProtectionList: a null list turns them into no-ops, while a non-null list needs at
     * least one entry.
     */
    val vm: RiskReportFullVM by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Letters A to D of the switches that are currently on. mutableSetOf keeps insertion order, so
     * switching on D and then A makes toList() return [D, A]; adding a letter that is already
     * present changes nothing. An empty set hides the equipment-channel row.
     */
    private var switchSet: MutableSet<String> = mutableSetOf()

    //火警A 系统相关
    private lateinit var fireEquipTypeASwitch: SwitchMaterial
    private lateinit var alarmTypeSc: SingleChoiceComponent
    private lateinit var alarmWorkSc: SingleChoiceComponent

    //火警B 灭火相关
    private lateinit var fireEquipTypeBSwitch: SwitchMaterial
    private lateinit var selfExtCaseSc: SingleChoiceComponent
    private lateinit var selfExtAreaCB: CheckBoxABGroup
    private lateinit var powerLedSc: SingleChoiceComponent
    private lateinit var sprayBoltRB: RB2GroupComponent
    private lateinit var selfExtWaySc: SingleChoiceComponent
    private lateinit var waterSourceSc: SingleChoiceComponent
    private lateinit var impoundmentSc: SingleChoiceComponent

    //C室内室外消火栓
    private lateinit var fireEquipTypeCSwitch: SwitchMaterial
    private lateinit var insHydrantAreaSc: SingleChoiceComponent
    private lateinit var insHydrantPosSc: SingleChoiceComponent
    private lateinit var insHydrantHadeSc: SingleChoiceComponent
    private lateinit var outHydrantAreaSc: SingleChoiceComponent
    private lateinit var outHydrantBagSc: SingleChoiceComponent

    //D灭火器
    private lateinit var fireEquipTypeDSwitch: SwitchMaterial
    private lateinit var extinguisherAreaSc: SingleChoiceComponent
    private lateinit var extinguisherPreSc: SingleChoiceComponent
    private lateinit var extinguisherPosSc: SingleChoiceComponent

    //公共部分
    private lateinit var equipmentChannelSc: SingleChoiceComponent
    private lateinit var channelClearSc: SingleChoiceComponent
    private lateinit var shortTimeInput: InputComponent


    override fun getLayoutId(): Int = R.layout.single_content_layout

    /**
     * Rows are added to R.id.content in the order they are created here, so this method fixes the
     * on-screen order. initData must run after every lateinit row exists, and initListener after
     * initData, because the switch subscriptions replay each switch's current state as soon as
     * they are made.
     */
    override fun onInitView(view: View) {
        // One params object, full width and wrapping height, is passed to every addView call
        // below, so all rows share the dp_20 bottom margin and the dp_23 side margins.
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // dp2px turns the named dimension resources into pixels for the current context.
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        //A
        fireEquipTypeASwitch = SwitchMaterial(requireContext()).apply {
            // The four switches share the same 17sp text size and secondary text colour; which
            // letter a switch stands for is set only by the listener that handles it in
            // initListener.
            text = "自动报警系统"; textSize = 17f; setTextColor(resources.getColor(R.color.colorSecondaryText))
        }
        // The content LinearLayout is looked up again for every addView call, and each new row
        // lands below the previous one.
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireEquipTypeASwitch, lp)
        alarmTypeSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                markRequired = true,
                choiceMap = report_full_protection_alarmType,
                title = "系统类型"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(alarmTypeSc, lp)
        alarmWorkSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                markRequired = true,
                choiceMap = report_full_protection_alarmWork,
                title = "工作状况"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(alarmWorkSc, lp)
        //B
        fireEquipTypeBSwitch = SwitchMaterial(requireContext()).apply {
            text = "自动灭火系统"; textSize = 17f; setTextColor(resources.getColor(R.color.colorSecondaryText))
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireEquipTypeBSwitch, lp)
        selfExtCaseSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                markRequired = true,
                choiceMap = report_full_protection_selfExtCase,
                title = "覆盖情况"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(selfExtCaseSc, lp)
        // Each area maps to its own code, so every ticked area is stored distinctly.
        val areaList = listOf(
            "生产区" to "A",
            "仓储区" to "B",
            "办公区" to "C",
            "生活区" to "D"
        )
        // Multi-select row for the covered areas. Unlike the single-choice rows it takes no
        // fragment argument and reports a list of codes, which initListener passes through
        // specialForm1 before storing.
        selfExtAreaCB = CheckBoxABGroup(
            requireContext(),
            CheckBoxABGroup.Builder(
                title = "覆盖区域",
                markRequired = false,
                choiceBList = areaList
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(selfExtAreaCB, lp)

        powerLedSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                markRequired = true,
                choiceMap = report_full_protection_powerLed,
                title = "喷淋主控电源灯"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(powerLedSc, lp)
        // Two-option radio row for the spray pump; the chosen code, A or B, is stored as sprayBolt
        // unchanged.
        val list1 = listOf("有" to "A", "无" to "B")
        sprayBoltRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                markRequired = true,
                choiceList = list1,
                title = "喷淋泵"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sprayBoltRB, lp)
        selfExtWaySc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                markRequired = true,
                choiceMap = report_full_protection_selfExtWay,
                title = "启动方式"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(selfExtWaySc, lp)
        waterSourceSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                markRequired = true,
                choiceMap = report_full_protection_waterSource,
                title = "消防水来源"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(waterSourceSc, lp)
        impoundmentSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                markRequired = true,
                choiceMap = report_full_protection_impoundment,
                title = "消防水池蓄水情况"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(impoundmentSc, lp)

        //C
        fireEquipTypeCSwitch = SwitchMaterial(requireContext()).apply {
            text = "消防栓"; textSize = 17f; setTextColor(resources.getColor(R.color.colorSecondaryText))
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireEquipTypeCSwitch, lp)
        insHydrantAreaSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                markRequired = true,
                choiceMap = report_full_protection_insHydrantArea,
                title = "室内消防栓——布置区域"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(insHydrantAreaSc, lp)
        insHydrantPosSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                markRequired = true,
                choiceMap = report_full_protection_insHydrantPos,
                title = "室内消防栓——部件是否齐全完好"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(insHydrantPosSc, lp)
        insHydrantHadeSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                markRequired = true,
                choiceMap = report_full_protection_insHydrantHade,
                title = "室内消防栓——周围遮挡情况"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(insHydrantHadeSc, lp)
        outHydrantAreaSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                markRequired = true,
                choiceMap = report_full_protection_outHydrantArea,
                title = "室外消防栓——布置区域"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(outHydrantAreaSc, lp)
        outHydrantBagSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                markRequired = true,
                choiceMap = report_full_protection_outHydrantBag,
                title = "室外消防栓——是否配备扳手水带"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(outHydrantBagSc, lp)

        //D灭火器
        fireEquipTypeDSwitch = SwitchMaterial(requireContext()).apply {
            text = "灭火器"; textSize = 17f; setTextColor(resources.getColor(R.color.colorSecondaryText))
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireEquipTypeDSwitch, lp)
        extinguisherAreaSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                markRequired = true,
                choiceMap = report_full_protection_extinguisherArea,
                title = "布置区域"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(extinguisherAreaSc, lp)
        extinguisherPreSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                markRequired = true,
                choiceMap = report_full_protection_extinguisherPre,
                title = "气压"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(extinguisherPreSc, lp)
        extinguisherPosSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                markRequired = true,
                choiceMap = report_full_protection_extinguisherPos,
                title = "摆放位置"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(extinguisherPosSc, lp)
        //公共部分
        equipmentChannelSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                markRequired = true,
                choiceMap = report_full_protection_equipmentChannel,
                title = "通往消防器材通道情况"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(equipmentChannelSc, lp)
        channelClearSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                markRequired = true,
                choiceMap = report_full_protection_channelClear,
                title = "消防通道畅通情况"
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(channelClearSc, lp)

        // Optional field for the arrival time in minutes. The filter call below gets the same 0
        // and 1.0 arguments that initData passes to proccessDigitsData for the stored value.
        shortTimeInput = InputComponent(
            requireContext(),
            InputComponent.Builder(markRequired = false, title = "公共消防队到达最短时间(分钟)")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(shortTimeInput, lp)
        shortTimeInput.textInputEditText?.filter(0, 1000.0, 1.0)
        initData()
        initListener()
    }

    //火警A 系统相关
    private fun hideAGroup() {
        // Hiding a group also blanks its stored answers, so turning a type off discards what was
        // entered. Turning it back on then shows empty choices, because visibleAGroup restores
        // from these cleared fields.
        alarmWorkSc.hide()
        alarmTypeSc.hide()
        vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.alarmWork = ""
        vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.alarmType = ""
    }

    /**
     * Shows the rows and pushes the stored codes back into them, using an empty string when the
     * entry or the field is null. The rows therefore show the report's values, not earlier
     * on-screen picks.
     */
    private fun visibleAGroup() {
        alarmWorkSc.visible()
        alarmTypeSc.visible()
        alarmWorkSc.updateValue(vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.alarmWork ?: "")
        alarmTypeSc.updateValue(vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.alarmType ?: "")
    }

    //火警B 灭火相关
    private fun hideBGroup() {
        // Hides seven rows, including the area checkboxes and the pump radio row, and sets the
        // matching seven report fields to empty.
        impoundmentSc.hide()
        waterSourceSc.hide()
        selfExtWaySc.hide()
        sprayBoltRB.hide()
        powerLedSc.hide()
        selfExtAreaCB.hide()
        selfExtCaseSc.hide()
        vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.impoundment = ""
        vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.waterSource = ""
        vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.selfExtWay = ""
        vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.sprayBolt = ""
        vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.powerLed = ""
        vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.selfExtArea = ""
        vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.selfExtCase = ""
    }

    private fun visibleBGroup() {
        impoundmentSc.visible()
        waterSourceSc.visible()
        selfExtWaySc.visible()
        sprayBoltRB.visible()
        powerLedSc.visible()
        selfExtAreaCB.visible()
        selfExtCaseSc.visible()
        // selfExtArea goes to the checkbox group in the stored form, which is whatever
        // specialForm1 produced when it was saved.
        impoundmentSc.updateValue(vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.impoundment ?: "")
        waterSourceSc.updateValue(vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.waterSource ?: "")
        selfExtWaySc.updateValue(vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.selfExtWay ?: "")
        sprayBoltRB.updateValue(vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.sprayBolt ?: "")
        powerLedSc.updateValue(vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.powerLed ?: "")
        selfExtAreaCB.updateValue(vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.selfExtArea ?: "")
        selfExtCaseSc.updateValue(vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.selfExtCase ?: "")
    }

    //C室内室外消火栓
    private fun hideCGroup() {
        // One switch controls both the indoor and the outdoor hydrant rows, five rows and five
        // fields in all.
        outHydrantBagSc.hide()
        outHydrantAreaSc.hide()
        insHydrantHadeSc.hide()
        insHydrantPosSc.hide()
        insHydrantAreaSc.hide()
        vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.outHydrantBag = ""
        vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.outHydrantArea = ""
        vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.insHydrantHade = ""
        vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.insHydrantPos = ""
        vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.insHydrantArea = ""
    }

    private fun visibleCGroup() {
        outHydrantBagSc.visible()
        outHydrantAreaSc.visible()
        insHydrantHadeSc.visible()
        insHydrantPosSc.visible()
        insHydrantAreaSc.visible()
        outHydrantBagSc.updateValue(vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.outHydrantBag ?: "")
        outHydrantAreaSc.updateValue(vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.outHydrantArea ?: "")
        insHydrantHadeSc.updateValue(vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.insHydrantHade ?: "")
        insHydrantPosSc.updateValue(vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.insHydrantPos ?: "")
        insHydrantAreaSc.updateValue(vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.insHydrantArea ?: "")
    }

    //D灭火器
    private fun hideDGroup() {
        // Clearing the three extinguisher fields means a later re-enable starts from empty
        // choices.
        extinguisherPosSc.hide()
        extinguisherPreSc.hide()
        extinguisherAreaSc.hide()
        vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.extinguisherPos = ""
        vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.extinguisherPre = ""
        vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.extinguisherArea = ""
    }

    /**
     * Restores the position, pressure and area codes from the report, or empty strings where they
     * are absent.
     */
    private fun visibleDGroup() {
        extinguisherPosSc.visible()
        extinguisherPreSc.visible()
        extinguisherAreaSc.visible()
        extinguisherPosSc.updateValue(vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.extinguisherPos ?: "")
        extinguisherPreSc.updateValue(vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.extinguisherPre ?: "")
        extinguisherAreaSc.updateValue(vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.extinguisherArea ?: "")
    }


    //公共部分

    private fun equipmentChannelScVisibility() {
        // Callers run this after switchSet has changed, so it sees the new state. Turning off the
        // last switch, for example going from {C} to {}, hides the row and blanks
        // equipmentChannel; any non-empty set shows it and restores the stored code.
        if (switchSet.isEmpty()) {
            equipmentChannelSc.hide()
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.equipmentChannel = ""
        } else {
            equipmentChannelSc.visible()
            equipmentChannelSc.updateValue(vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.equipmentChannel ?: "")
        }
    }

    /**
     * Loads the report into the screen before any listener exists. When fireEquipType is null the
     * whole switch block is skipped, so every switch stays off and every group stays shown until
     * the subscriptions in initListener replay the off state and hide them. shortTime is
     * normalised and written back before it is shown; channelClear has no switch and is always
     * shown.
     */
    private fun initData(){
        // contains looks for the letter anywhere in the stored string, so any stored form that
        // includes A turns this switch on, whatever the separators or the order.
        vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.fireEquipType?.let { fireEquipType ->
            if (fireEquipType.contains("A")) {
                // isChecked is set before initListener subscribes, so no listener runs for this
                // assignment; that is why the group is shown and the letter recorded by hand here.
                fireEquipTypeASwitch.isChecked = true
                visibleAGroup()
                switchSet.add("A")
            } else {
                // A type that is absent has its fields blanked, so answers left over in the report
                // from an earlier selection are removed on load.
                hideAGroup()
            }

            if (fireEquipType.contains("B")) {
                fireEquipTypeBSwitch.isChecked = true
                visibleBGroup()
                switchSet.add("B")
            } else {
                hideBGroup()
            }


            if (fireEquipType.contains("C")) {
                fireEquipTypeCSwitch.isChecked = true
                visibleCGroup()
                switchSet.add("C")
            } else {
                hideCGroup()
            }

            if (fireEquipType.contains("D")) {
                fireEquipTypeDSwitch.isChecked = true
                visibleDGroup()
                switchSet.add("D")
            } else {
                hideDGroup()
            }
            // Called only inside the let; with a null fireEquipType the channel row's state is set
            // later by the first emissions of the switch subscriptions.
            equipmentChannelScVisibility()
        }
        // The normalised value is stored back into the report, so the report keeps the processed
        // form even if the user never edits the field.
        vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.shortTime = proccessDigitsData(vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.shortTime, 0, 1.0)
        shortTimeInput.updateValue(vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.shortTime ?: "")
        channelClearSc.updateValue(vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.channelClear ?: "")

    }

    /**
     * RxBinding's checkedChanges emits the switch's current state as soon as it is subscribed, so
     * each of the four blocks below runs once right away. A switch that is on re-shows its group
     * and re-adds its letter; a switch that is off hides its group and blanks its fields again.
     * fireEquipType is rewritten from switchSet each time, so a null value becomes specialForm1 of
     * an empty list.
     */
    private fun initListener() {
        // The letter is added after the group is shown and removed before it is hidden. The hide
        // and visible helpers never read switchSet, so the only ordering that matters is that
        // equipmentChannelScVisibility runs after the set changes.
        fireEquipTypeASwitch.checkedChanges().subscribe {
            if (it) {
                visibleAGroup()
                switchSet.add("A")
            } else {
                switchSet.remove("A")
                hideAGroup()
            }
            equipmentChannelScVisibility()
            // Rebuilt from the whole set on every toggle, so the stored value lists letters in the
            // order they were switched on; switching on B and then A gives specialForm1 of [B, A].
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.fireEquipType = switchSet.toList().specialForm1()
        }

        // Same flow as switch A. Here the group is hidden before B is removed, which gives the
        // same result because hideBGroup does not read switchSet.
        fireEquipTypeBSwitch.checkedChanges().subscribe {
            if (it) {
                visibleBGroup()
                switchSet.add("B")
            } else {
                hideBGroup()
                switchSet.remove("B")
            }
            equipmentChannelScVisibility()
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.fireEquipType = switchSet.toList().specialForm1()
        }

        // Switch C controls the five hydrant fields.
        fireEquipTypeCSwitch.checkedChanges().subscribe {
            if (it) {
                visibleCGroup()
                switchSet.add("C")
            } else {
                switchSet.remove("C")
                hideCGroup()
            }
            equipmentChannelScVisibility()
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.fireEquipType = switchSet.toList().specialForm1()
        }

        // Switch D controls the three extinguisher fields.
        fireEquipTypeDSwitch.checkedChanges().subscribe {
            if (it) {
                visibleDGroup()
                switchSet.add("D")
            } else {
                switchSet.remove("D")
                hideDGroup()
            }
            equipmentChannelScVisibility()
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.fireEquipType = switchSet.toList().specialForm1()
        }


        //火警A 系统相关
        alarmWorkSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.alarmWork = code
        }
        // Single-choice callbacks store only the code and ignore the second argument, so whatever
        // the row passes there never reaches the report.
        alarmTypeSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.alarmType = code
        }


        impoundmentSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.impoundment = code
        }
        waterSourceSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.waterSource = code
        }
        selfExtWaySc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.selfExtWay = code
        }
        // The radio row's callback takes a single argument, the chosen code.
        sprayBoltRB.resultListener = { code -> vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.sprayBolt = code }
        powerLedSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.powerLed = code
        }
        // The list of ticked area codes goes through specialForm1, the same call used for
        // fireEquipType, before it is stored. Ticking the production and office areas gives [A,
        // C].
        selfExtAreaCB.resultListener = { codeList ->
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.selfExtArea = codeList.specialForm1()
        }
        selfExtCaseSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.selfExtCase = code
        }

        //C室内室外消火栓
        outHydrantBagSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.outHydrantBag = code
        }
        outHydrantAreaSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.outHydrantArea = code
        }
        insHydrantHadeSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.insHydrantHade = code
        }
        insHydrantPosSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.insHydrantPos = code
        }
        insHydrantAreaSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.insHydrantArea = code
        }

        //D灭火器
        extinguisherPosSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.extinguisherPos = code
        }
        extinguisherPreSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.extinguisherPre = code
        }
        extinguisherAreaSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.extinguisherArea = code
        }

        //公共部分
        equipmentChannelSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.equipmentChannel = code
        }
        // Stores the text as it comes from the input. The proccessDigitsData step in initData
        // applies only to the value loaded at start.
        shortTimeInput.resultListener = {
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.shortTime = it
        }
        // channelClear has no switch, so this callback is the only thing on this screen that
        // changes it; no hide helper blanks it.
        channelClearSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.channelClear = code
        }
    }

}
