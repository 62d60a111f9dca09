/*
 * Drives the fire-protection page of the simple risk report, where four switches (A to D) each
 * reveal a group of choice inputs and an equipment-channel choice appears once any switch is on.
 * Data starts in vm.riskReportTargetDTO.riskReportProtection: initData copies it into the widgets,
 * and the listeners write every change back to that same object. switchSet mirrors which switches
 * are on and is rebuilt into fireEquipType on each toggle. Hiding a group blanks its fields in the
 * report, so answers for a switched-off system are not kept. onInitView builds the views, then
 * runs initData, then initListener, then applies the edit-enable state.
 */
package com.dorlarex.riskctrl.risk_report.simple2023.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.google.android.material.switchmaterial.SwitchMaterial
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_simple_protection_alarmType
import com.dorlarex.riskctrl.commonn.data.report_simple_protection_equipmentChannel
import com.dorlarex.riskctrl.commonn.data.report_simple_protection_extinguisherArea
import com.dorlarex.riskctrl.commonn.data.report_simple_protection_insHydrantArea
import com.dorlarex.riskctrl.commonn.data.report_simple_protection_outHydrantArea
import com.dorlarex.riskctrl.commonn.data.report_simple_protection_selfExtCase
import com.dorlarex.riskctrl.components.input_component.CheckBoxABGroup
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.specialForm1
import com.dorlarex.riskctrl.risk_report.simple2023.RiskReportSimpleVM
import com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabActivity

/**
 * A tab page whose widgets are all built in code inside the content container of
 * single_content_layout.
 */
class ProtectionAScreen(titl: String) : BaseScreen(titl) {
    override fun getLayoutId(): Int = R.layout.single_content_layout

    /**
     * The view model is owned by the parent fragment, so this screen edits the report held there,
     * shared with anything else that asks that parent for it.
     */
    private val vm by viewModels<RiskReportSimpleVM>({ requireParentFragment() })

    //报警系统类型
    private lateinit var alarmTypeSc: SingleChoiceComponent

    //自动灭火系统覆盖区域
    private lateinit var selfExtAreaCB: CheckBoxABGroup

    //自动灭火系统覆盖情况
    private lateinit var selfExtCaseSc: SingleChoiceComponent

    //消防栓布置区域——室外消防栓
    private lateinit var outHydrantAreaSc: SingleChoiceComponent

    //消防栓布置区域——室内消防栓
    private lateinit var insHydrantAreaSc: SingleChoiceComponent

    //灭火器布置区域
    private lateinit var extinguisherAreaSc: SingleChoiceComponent

    //通往消防器材通道情况
    private lateinit var equipmentChannelSc: SingleChoiceComponent

    //设置A
    private lateinit var fireEquipTypeASwitch: SwitchMaterial

    //设置B
    private lateinit var fireEquipTypeBSwitch: SwitchMaterial

    //设置C
    private lateinit var fireEquipTypeCSwitch: SwitchMaterial

    //设置D
    private lateinit var fireEquipTypeDSwitch: SwitchMaterial

    //存放开关选项的集合
    private val switchSet = mutableSetOf<String>()
    /**
     * Widgets are created in code rather than inflated, so their on-screen order is purely the
     * order of the addView calls below.
     */
    override fun onInitView(view: View) {
        // One LayoutParams instance is reused for every child, so all rows get the same full
        // width, wrap height and dp-based margins converted to pixels by dp2px.
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        fireEquipTypeASwitch = SwitchMaterial(requireContext()).apply {
            text = "自动报警系统"
            textSize = 17F
            setTextColor(resources.getColor(R.color.colorSecondaryText))
        }
        alarmTypeSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "火灾报警系统类型",
                choiceMap = report_simple_protection_alarmType,
                markRequired = true,
            )
        )
        fireEquipTypeBSwitch = SwitchMaterial(requireContext()).apply {
            text = "自动灭火系统"
            textSize = 17F
            setTextColor(resources.getColor(R.color.colorSecondaryText))
        }
        selfExtCaseSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "自动灭火系统覆盖情况",
                choiceMap = report_simple_protection_selfExtCase,
                markRequired = true,
            )
        )
        // Each label is paired with a one-letter code, the same letters the switches use for
        // fireEquipType.
        selfExtAreaCB = CheckBoxABGroup(
            requireContext(),
            CheckBoxABGroup.Builder(
                "自动灭火系统覆盖区域",
                false,
                listOf("生产区" to "A", "仓储区" to "B", "办公区" to "C", "生活区" to "D")
            )
        )
        fireEquipTypeCSwitch = SwitchMaterial(requireContext()).apply {
            text = "消防栓"
            textSize = 17F
            setTextColor(resources.getColor(R.color.colorSecondaryText))
        }
        insHydrantAreaSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "室内消防栓——布置区域",
                choiceMap = report_simple_protection_insHydrantArea,
                markRequired = true,
            )
        )
        outHydrantAreaSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "室外消防栓——布置区域",
                choiceMap = report_simple_protection_outHydrantArea,
                markRequired = true,
            )
        )
        fireEquipTypeDSwitch = SwitchMaterial(requireContext()).apply {
            text = "灭火器"
            textSize = 17F
            setTextColor(resources.getColor(R.color.colorSecondaryText))
        }
        extinguisherAreaSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "灭火器布置区域",
                choiceMap = report_simple_protection_extinguisherArea,
                markRequired = true,
            )
        )
        equipmentChannelSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "通往消防器材通道情况",
                choiceMap = report_simple_protection_equipmentChannel,
                markRequired = true,
            )
        )
        // Each switch is added directly above the group it controls, and the equipment-channel
        // choice goes last.
        requireView().findViewById<LinearLayout>(R.id.content).apply {
            addView(fireEquipTypeASwitch, lp)
            addView(alarmTypeSc, lp)
            addView(fireEquipTypeBSwitch, lp)
            addView(selfExtCaseSc, lp)
            addView(selfExtAreaCB, lp)
            addView(fireEquipTypeCSwitch, lp)
            addView(insHydrantAreaSc, lp)
            addView(outHydrantAreaSc, lp)
            addView(fireEquipTypeDSwitch, lp)
            addView(extinguisherAreaSc, lp)
            addView(equipmentChannelSc, lp)
        }
        // initData sets isChecked before any listener exists, so nothing fires there. RxBinding's
        // checkedChanges then emits each switch's current state on subscribe, so every listener
        // runs once at once. Switches that are off hide their group again, and fireEquipType is
        // rewritten from switchSet.
        initData()
        initListener()
        // The edit-enable state is applied last so it covers every child already added to content;
        // it is editable only when vm.isEdit is 1.
        RiskReportTabActivity.setXmlLayoutEditEnableComponents(
            requireView().findViewById(R.id.content),
            vm.isEdit == 1
        )
    }

    /**
     * Restores the switch states by looking for each letter in the stored fireEquipType. For
     * example, if it holds A and C, those two switches are checked and their groups filled in.
     * Groups B and D are hidden, which also blanks their fields in the report. switchSet is filled
     * by hand here because no listener is attached yet.
     */
    private fun initData() {
        // If riskReportProtection or fireEquipType is null, this block is skipped. Groups then end
        // up hidden only through the first emission of the switch listeners.
        vm.riskReportTargetDTO.riskReportProtection.let {
            it?.fireEquipType?.apply {
                if (this.contains("A")) {
                    fireEquipTypeASwitch.isChecked = true
                    visibleAGroup()
                    switchSet.add("A")
                } else {
                    hideAGroup()
                }
                if (this.contains("B")) {
                    fireEquipTypeBSwitch.isChecked = true
                    visibleBGroup()
                    switchSet.add("B")
                } else
                    hideBGroup()
                if (this.contains("C")) {
                    fireEquipTypeCSwitch.isChecked = true
                    visibleCGroup()
                    switchSet.add("C")
                } else
                    hideCGroup()
                if (this.contains("D")) {
                    fireEquipTypeDSwitch.isChecked = true
                    visibleDGroup()
                    switchSet.add("D")
                } else
                    hideDGroup()
                // Checked only after all four letters, so switchSet is complete when the channel
                // choice decides whether to show.
                equipmentChannelScVisibility()
            }
        }

    }

    /**
     * Every switch listener follows the same pattern: show or hide its group, update switchSet,
     * recheck the channel choice, then store the whole set. The single-choice and checkbox
     * listeners only copy their result into the matching report field.
     */
    private fun initListener() {
        fireEquipTypeASwitch.checkedChanges().subscribe {
            if (it) {
                visibleAGroup()
                switchSet.add("A")
            } else {
                switchSet.remove("A")
                hideAGroup()
            }
            // This runs after switchSet has changed. With only A on, turning A off leaves the set
            // empty, so the channel choice hides and equipmentChannel is cleared.
            equipmentChannelScVisibility()
            // fireEquipType is rebuilt from the whole set rather than patched. mutableSetOf keeps
            // insertion order, so turning on C and then A gives the list C, A.
            vm.riskReportTargetDTO.riskReportProtection?.fireEquipType =
                switchSet.toList().specialForm1()
        }
        fireEquipTypeBSwitch.checkedChanges().subscribe {
            if (it) {
                visibleBGroup()
                switchSet.add("B")
            } else {
                hideBGroup()
                switchSet.remove("B")
            }
            equipmentChannelScVisibility()
            vm.riskReportTargetDTO.riskReportProtection?.fireEquipType =
                switchSet.toList().specialForm1()
        }
        fireEquipTypeCSwitch.checkedChanges().subscribe {
            if (it) {
                visibleCGroup()
                switchSet.add("C")
            } else {
                switchSet.remove("C")
                hideCGroup()
            }
            equipmentChannelScVisibility()
            vm.riskReportTargetDTO.riskReportProtection?.fireEquipType =
                switchSet.toList().specialForm1()
        }
        fireEquipTypeDSwitch.checkedChanges().subscribe {
            if (it) {
                visibleDGroup()
                switchSet.add("D")
            } else {
                switchSet.remove("D")
                hideDGroup()
            }
            equipmentChannelScVisibility()
            vm.riskReportTargetDTO.riskReportProtection?.fireEquipType =
                switchSet.toList().specialForm1()
        }

        // Only the key is stored; the second callback value is ignored.
        alarmTypeSc.resultListener = { key, _ ->
            vm.riskReportTargetDTO.riskReportProtection?.alarmType = key
        }

        // The checkbox result goes through the same specialForm1 conversion as the switch set
        // before it is stored.
        selfExtAreaCB.resultListener = {
            vm.riskReportTargetDTO.riskReportProtection?.selfExtArea = it.specialForm1()
        }

        selfExtCaseSc.resultListener = { key, _ ->
            vm.riskReportTargetDTO.riskReportProtection?.selfExtCase = key
        }

        outHydrantAreaSc.resultListener = { key, _ ->
            vm.riskReportTargetDTO.riskReportProtection?.outHydrantArea = key
        }

        insHydrantAreaSc.resultListener = { key, _ ->
            vm.riskReportTargetDTO.riskReportProtection?.insHydrantArea = key
        }

        extinguisherAreaSc.resultListener = { key, _ ->
            vm.riskReportTargetDTO.riskReportProtection?.extinguisherArea = key
        }

        equipmentChannelSc.resultListener = { key, _ ->
            vm.riskReportTargetDTO.riskReportProtection?.equipmentChannel = key
        }

    }

    //A
    private fun hideAGroup() {
        // Clearing alarmType means a system switched off leaves no stale answer, and switching it
        // back on shows an empty choice.
        alarmTypeSc.hide()
        vm.riskReportTargetDTO.riskReportProtection?.alarmType = ""
    }

    /**
     * Re-syncs the widget from the report; a null protection object shows as an empty value.
     */
    private fun visibleAGroup() {
        alarmTypeSc.visible()
        alarmTypeSc.updateValue(
            vm.riskReportTargetDTO.riskReportProtection?.alarmType ?: ""
        )
    }

    //B
    private fun hideBGroup() {
        // Group B has two inputs, so both are hidden and both fields are blanked together.
        selfExtAreaCB.hide()
        selfExtCaseSc.hide()
        vm.riskReportTargetDTO.riskReportProtection?.selfExtArea = ""
        vm.riskReportTargetDTO.riskReportProtection?.selfExtCase = ""
    }

    /**
     * Each input is reloaded from the report. Right after a hide these values are empty, so the
     * inputs reappear unselected.
     */
    private fun visibleBGroup() {
        selfExtAreaCB.visible()
        selfExtCaseSc.visible()
        selfExtAreaCB.updateValue(
            vm.riskReportTargetDTO.riskReportProtection?.selfExtArea ?: ""
        )
        selfExtCaseSc.updateValue(
            vm.riskReportTargetDTO.riskReportProtection?.selfExtCase ?: ""
        )
    }

    //C
    private fun hideCGroup() {
        // Both hydrant inputs belong to switch C and are cleared together.
        outHydrantAreaSc.hide()
        insHydrantAreaSc.hide()
        vm.riskReportTargetDTO.riskReportProtection?.outHydrantArea = ""
        vm.riskReportTargetDTO.riskReportProtection?.insHydrantArea = ""
    }

    /**
     * Shows and refills both hydrant inputs from the report when switch C turns on.
     */
    private fun visibleCGroup() {
        outHydrantAreaSc.visible()
        insHydrantAreaSc.visible()
        outHydrantAreaSc.updateValue(
            vm.riskReportTargetDTO.riskReportProtection?.outHydrantArea ?: ""
        )
        insHydrantAreaSc.updateValue(
            vm.riskReportTargetDTO.riskReportProtection?.insHydrantArea ?: ""
        )
    }

    //D
    private fun hideDGroup() {
        // Switch D controls only the extinguisher area, so only that field is blanked.
        extinguisherAreaSc.hide()
        vm.riskReportTargetDTO.riskReportProtection?.extinguisherArea = ""
    }

    /**
     * Shows the extinguisher area choice and refills it from the stored extinguisherArea value.
     */
    private fun visibleDGroup() {
        extinguisherAreaSc.visible()
        extinguisherAreaSc.updateValue(
            vm.riskReportTargetDTO.riskReportProtection?.extinguisherArea ?: ""
        )
    }

    // 有任一开关打开时才显示通道情况
    private fun equipmentChannelScVisibility() {
        // switchSet is the only input here, so it must be updated before each call. An empty set
        // also clears equipmentChannel, so turning off every switch discards that answer.
        if (switchSet.isEmpty()) {
            equipmentChannelSc.hide()
            vm.riskReportTargetDTO.riskReportProtection?.equipmentChannel = ""
        } else {
            equipmentChannelSc.visible()
            equipmentChannelSc.updateValue(
                vm.riskReportTargetDTO.riskReportProtection?.equipmentChannel ?: ""
            )
        }
    }

}
