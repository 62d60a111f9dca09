package com.dorlarex.riskctrl.risk_report.full2023.fragment

import com.google.android.material.switchmaterial.SwitchMaterial
import com.dorlarex.riskctrl.components.input_component.CheckBoxABGroup
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.proccessDigitsData

// Fills the protection form from the risk report data: sets the fire-equipment switches
// and their groups, then binds each stored value to its input component and shows or
// hides the dependent components.
class ProtectionAScreen : BaseScreen() {

    private lateinit var fireEquipTypeASwitch: SwitchMaterial
    private lateinit var waterFacilityCB: CheckBoxABGroup
    /**
     * Letters of the fire-equipment types whose switches are on, filled from fireEquipType when
     * the data is loaded.
     */
    private val switchSet = mutableSetOf<String>()
    private lateinit var lowEquipmentRB: RB2GroupComponent
    private lateinit var waterPlanSc: SingleChoiceComponent
    private lateinit var thunderCheckRB: RB2GroupComponent
    private lateinit var staticWaterPreRB: RB2GroupComponent
    private lateinit var rivetConditionSc: SingleChoiceComponent
    private lateinit var thunderRepportRB: RB2GroupComponent
    private lateinit var addMessageInput: InputComponent
    private lateinit var fireTimeSc: SingleChoiceComponent
    private lateinit var floodLossHistorySC: SingleChoiceComponent
    private lateinit var bloomLossHistorySC: SingleChoiceComponent
    private lateinit var blizzardLossHistorySC: SingleChoiceComponent
    private lateinit var thunderLossHistorySC: SingleChoiceComponent
    private lateinit var floodRecordRB: RB2GroupComponent
    private lateinit var bloomRecordRB: RB2GroupComponent
    private lateinit var blizzardRecordRB: RB2GroupComponent
    private lateinit var thunderRecordRB: RB2GroupComponent

    private lateinit var shortTimeInput: InputComponent
    private lateinit var channelClearSc: SingleChoiceComponent
    private lateinit var smokeeJectRb: RB2GroupComponent
    private lateinit var smokeeJectPowerSc: SingleChoiceComponent
    private lateinit var channelSizeFlagRB: RB2GroupComponent
    private lateinit var fireProTakenRB: RB2GroupComponent
    private lateinit var checkFrequencySc: SingleChoiceComponent
    private lateinit var testFrequencySc: SingleChoiceComponent
    private lateinit var equipmentChannelSc: SingleChoiceComponent
    private lateinit var drainageBlockRB: RB2GroupComponent
    private lateinit var drainageMethodSc: SingleChoiceComponent

    private lateinit var draingeFullRB: RB2GroupComponent
    private lateinit var drainageReverseProRB: RB2GroupComponent
    private lateinit var thunderProSC: SingleChoiceComponent
    private lateinit var thunderResulyInput: InputComponent

    private lateinit var fireEquipTypeBSwitch: SwitchMaterial
    private lateinit var fireEquipTypeCSwitch: SwitchMaterial
    private lateinit var fireEquipTypeDSwitch: SwitchMaterial

            /**
             * Copies every stored protection answer into its component. Null values are shown as
             * an empty string, and dependent components are shown only when their controlling
             * answer is "A". This reads the view model's report directly, so the views must
             * already be bound before it runs, or the lateinit fields throw.
             */
            private fun initData() {
        // A null fireEquipType skips this whole block, so no switch is set, no group is shown or
        // hidden, and switchSet stays empty. The groups keep whatever visibility they already had.
        getVm().riskReportTargetDTO.riskReportProtection.fireEquipType?.let {
            // Each letter is tested with contains on the stored string, so a value such as "AC"
            // turns on switches A and C. The letters may appear in any order or be repeated.
            // switchSet records the letters that are turned on here. Being a set, adding the same
            // letter twice keeps one entry.
            if (it.contains("A")) {
                fireEquipTypeASwitch.isChecked = true
                visibleAGroup()
                switchSet.add("A")
            } else {
                hideAGroup()
            }
            if (it.contains("B")) {
                fireEquipTypeBSwitch.isChecked = true
                visibleBGroup()
                switchSet.add("B")
            } else {
                hideBGroup()
            }
            if (it.contains("C")) {
                fireEquipTypeCSwitch.isChecked = true
                visibleCGroup()
                switchSet.add("C")
            } else {
                hideCGroup()
            }
            if (it.contains("D")) {
                fireEquipTypeDSwitch.isChecked = true
                visibleDGroup()
                switchSet.add("D")
            } else {
                hideDGroup()
            }


        }

        // Normalises the stored short time through proccessDigitsData with arguments 0 and 1.0 and
        // writes it back to the report before showing it, so the model and the field hold the same
        // value.
        getVm().riskReportTargetDTO.riskReportProtection.shortTime = proccessDigitsData(getVm().riskReportTargetDTO.riskReportProtection.shortTime, 0, 1.0)
        shortTimeInput.updateValue(getVm().riskReportTargetDTO.riskReportProtection.shortTime ?: "")

        channelClearSc.updateValue(getVm().riskReportTargetDTO.riskReportProtection.channelClear ?: "")

        smokeeJectRb.updateValue(getVm().riskReportTargetDTO.riskReportProtection.smokeeJect ?: "")

        channelSizeFlagRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.channelSizeFlag ?: "")

        fireProTakenRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.fireProTaken ?: "")

        checkFrequencySc.updateValue(getVm().riskReportTargetDTO.riskReportProtection.checkFrequency ?: "")

        testFrequencySc.updateValue(getVm().riskReportTargetDTO.riskReportProtection.testFrequency ?: "")

        equipmentChannelSc.updateValue(getVm().riskReportTargetDTO.riskReportProtection.equipmentChannel ?: "")

        waterFacilityCB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.waterFacility ?: "")
        lowEquipmentRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.lowEquipment ?: "")
        waterPlanSc.updateValue(getVm().riskReportTargetDTO.riskReportProtection.waterPlan ?: "")

        // drainageBlockRB is filled from drainageClear, not from a field of a matching name.
        drainageBlockRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.drainageClear ?: "")

        drainageMethodSc.updateValue(getVm().riskReportTargetDTO.riskReportProtection.drainageMethod ?: "")

        thunderCheckRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.thunderCheck ?: "")
        staticWaterPreRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.staticWaterPre ?: "")
        rivetConditionSc.updateValue(getVm().riskReportTargetDTO.riskReportProtection.rivetCondition ?: "")
        draingeFullRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.draingeFull ?: "")
        drainageReverseProRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.drainageReversePro ?: "")
        thunderProSC.updateValue(getVm().riskReportTargetDTO.riskReportProtection.thunderPro ?: "")
        thunderRepportRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.thunderRepport ?: "")
        // The result field only applies when thunderRepport is "A". Any other value, including
        // null, hides it and leaves its stored value unshown.
        if (getVm().riskReportTargetDTO.riskReportProtection.thunderRepport == "A") {
            thunderResulyInput.visible()
            thunderResulyInput.updateValue(getVm().riskReportTargetDTO.riskReportProtection.thunderResuly ?: "")
        } else {
            thunderResulyInput.hide()
        }

        // The power choice depends on the smoke exhaust answer. It is shown and filled only when
        // smokeeJect is "A", and hidden otherwise.
        if (getVm().riskReportTargetDTO.riskReportProtection.smokeeJect == "A") {
            smokeeJectPowerSc.visible()
            smokeeJectPowerSc.updateValue(getVm().riskReportTargetDTO.riskReportProtection.smokeeJectPower ?: "")
        } else {
            smokeeJectPowerSc.hide()
        }

        addMessageInput.updateValue(getVm().riskReportTargetDTO.riskReportProtection.addMessage ?: "")

        fireTimeSc.updateValue(getVm().riskReportTargetDTO.riskReportProtection.fireTime ?: "")

        // A loss history is shown only when its record answer is "A". Null or any other code hides
        // it.
        if (getVm().riskReportTargetDTO.riskReportProtection.floodRecord == "A") {
            floodLossHistorySC.visible()
            floodLossHistorySC.updateValue(getVm().riskReportTargetDTO.riskReportProtection.floodLossHistory ?: "")
        } else {
            floodLossHistorySC.hide()
        }

        if (getVm().riskReportTargetDTO.riskReportProtection.bloomRecord == "A") {
            bloomLossHistorySC.visible()
            bloomLossHistorySC.updateValue(getVm().riskReportTargetDTO.riskReportProtection.bloomLossHistory ?: "")
        } else {
            bloomLossHistorySC.hide()
        }

        if (getVm().riskReportTargetDTO.riskReportProtection.blizzardRecord == "A") {
            blizzardLossHistorySC.visible()
            blizzardLossHistorySC.updateValue(getVm().riskReportTargetDTO.riskReportProtection.blizzardLossHistory ?: "")
        } else {
            blizzardLossHistorySC.hide()
        }

        if (getVm().riskReportTargetDTO.riskReportProtection.thunderRecord == "A") {
            thunderLossHistorySC.visible()
            thunderLossHistorySC.updateValue(getVm().riskReportTargetDTO.riskReportProtection.thunderLossHistory ?: "")
        } else {
            thunderLossHistorySC.hide()
        }

        // Sets the record radio groups after their dependent loss histories have already been
        // handled above. The checks that follow repeat that handling.
        floodRecordRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.floodRecord ?: "")

        bloomRecordRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.bloomRecord ?: "")

        blizzardRecordRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.blizzardRecord ?: "")

        thunderRecordRB.updateValue(getVm().riskReportTargetDTO.riskReportProtection.thunderRecord ?: "")

        // Repeats the loss-history visibility checks after the record groups are updated. Their
        // updateValue calls may change the dependent components, and this pass makes each loss
        // history end up filled or hidden to match the stored record. The second pass does not
        // call visible(), so it relies on the first pass having shown the component.
        if (getVm().riskReportTargetDTO.riskReportProtection.floodRecord == "A") {
            floodLossHistorySC.updateValue(getVm().riskReportTargetDTO.riskReportProtection.floodLossHistory ?: "")
        } else {
            floodLossHistorySC.hide()
        }

        if (getVm().riskReportTargetDTO.riskReportProtection.bloomRecord == "A") {
            bloomLossHistorySC.updateValue(getVm().riskReportTargetDTO.riskReportProtection.bloomLossHistory ?: "")
        } else {
            bloomLossHistorySC.hide()
        }

        if (getVm().riskReportTargetDTO.riskReportProtection.blizzardRecord == "A") {
            blizzardLossHistorySC.updateValue(getVm().riskReportTargetDTO.riskReportProtection.blizzardLossHistory ?: "")
        } else {
            blizzardLossHistorySC.hide()
        }

        if (getVm().riskReportTargetDTO.riskReportProtection.thunderRecord == "A") {
            thunderLossHistorySC.updateValue(getVm().riskReportTargetDTO.riskReportProtection.thunderLossHistory ?: "")
        } else {
            thunderLossHistorySC.hide()
        }
    }

}
