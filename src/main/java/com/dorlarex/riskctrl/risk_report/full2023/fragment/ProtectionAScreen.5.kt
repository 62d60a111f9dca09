package com.dorlarex.riskctrl.risk_report.full2023.fragment

import com.google.android.material.switchmaterial.SwitchMaterial
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.dorlarex.riskctrl.components.input_component.CheckBoxABGroup
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.specialForm1

// Holds the input fields of the protection step and wires each one to its listener,
// which writes the chosen value into the risk report protection data.
class ProtectionAScreen : BaseScreen() {

    private lateinit var alarmWorkSc: SingleChoiceComponent
    private lateinit var alarmTypeSc: SingleChoiceComponent
    private lateinit var impoundmentSc: SingleChoiceComponent
    private lateinit var waterSourceSc: SingleChoiceComponent
    private lateinit var selfExtWaySc: SingleChoiceComponent
    private lateinit var sprayBoltRB: RB2GroupComponent
    private lateinit var powerLedSc: SingleChoiceComponent
    private lateinit var selfExtAreaCB: CheckBoxABGroup
    private lateinit var selfExtCaseSc: SingleChoiceComponent
    private lateinit var outHydrantBagSc: SingleChoiceComponent
    private lateinit var outHydrantAreaSc: SingleChoiceComponent
    private lateinit var insHydrantHadeSc: SingleChoiceComponent
    private lateinit var insHydrantPosSc: SingleChoiceComponent
    private lateinit var insHydrantAreaSc: SingleChoiceComponent
    private lateinit var extinguisherPosSc: SingleChoiceComponent
    private lateinit var extinguisherPreSc: SingleChoiceComponent
    private lateinit var extinguisherAreaSc: SingleChoiceComponent
    private lateinit var equipmentChannelSc: SingleChoiceComponent
    private lateinit var channelSizeFlagRB: RB2GroupComponent
    private lateinit var fireProTakenRB: RB2GroupComponent
    private lateinit var checkFrequencySc: SingleChoiceComponent
    private lateinit var testFrequencySc: SingleChoiceComponent
    private lateinit var shortTimeInput: InputComponent
    private lateinit var channelClearSc: SingleChoiceComponent
    private lateinit var waterFacilityCB: CheckBoxABGroup
    private lateinit var lowEquipmentRB: RB2GroupComponent
    private lateinit var waterPlanSc: SingleChoiceComponent
    private lateinit var drainageBlockRB: RB2GroupComponent
    private lateinit var drainageMethodSc: SingleChoiceComponent
    private lateinit var thunderCheckRB: RB2GroupComponent
    private lateinit var staticWaterPreRB: RB2GroupComponent
    private lateinit var drainageReverseProRB: RB2GroupComponent
    private lateinit var draingeFullRB: RB2GroupComponent
    private lateinit var thunderRepportRB: RB2GroupComponent
    private lateinit var thunderResulyInput: InputComponent
    private lateinit var rivetConditionSc: SingleChoiceComponent
    private lateinit var thunderProSC: SingleChoiceComponent
    private lateinit var smokeeJectRb: RB2GroupComponent
    private lateinit var smokeeJectPowerSc: SingleChoiceComponent
    private lateinit var addMessageInput: InputComponent

    private lateinit var fireTimeSc: SingleChoiceComponent
    private lateinit var floodRecordRB: RB2GroupComponent
    private lateinit var floodLossHistorySC: SingleChoiceComponent
    private lateinit var bloomRecordRB: RB2GroupComponent
    private lateinit var bloomLossHistorySC: SingleChoiceComponent
    private lateinit var blizzardRecordRB: RB2GroupComponent
    private lateinit var blizzardLossHistorySC: SingleChoiceComponent
    private lateinit var thunderRecordRB: RB2GroupComponent
    private lateinit var thunderLossHistorySC: SingleChoiceComponent

    private lateinit var fireEquipTypeASwitch: SwitchMaterial
    private lateinit var fireEquipTypeBSwitch: SwitchMaterial
    private lateinit var fireEquipTypeCSwitch: SwitchMaterial
    private lateinit var fireEquipTypeDSwitch: SwitchMaterial

    /**
     * Each switch emits through checkedChanges and is handed to its own lambda. These
     * subscriptions are never disposed here, so they last as long as the switch views.
     */
    private fun initListener() {
        // The checkedChanges observable from RxBinding emits the current checked state as soon as
        // it is subscribed, so initListenerLambda2 also runs once at setup, not only when the user
        // toggles.
        fireEquipTypeASwitch.checkedChanges()
            .subscribe {
                initListenerLambda2(it)
            }

        fireEquipTypeBSwitch.checkedChanges()
            .subscribe {
                initListenerLambda4(it)
            }

        fireEquipTypeCSwitch.checkedChanges()
            .subscribe {
                initListenerLambda6(it)
            }

        fireEquipTypeDSwitch.checkedChanges()
            .subscribe {
                initListenerLambda8(it)
            }



        // Every single-choice listener receives both a code and a display name. Only the code is
        // stored; the name is ignored throughout.
        alarmWorkSc.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.alarmWork = code
        }

        alarmTypeSc.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.alarmType = code
        }
        impoundmentSc.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.impoundment = code
        }
        waterSourceSc.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.waterSource = code
        }
        selfExtWaySc.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.selfExtWay = code
        }
        // Two-option groups report just a code. "A" is the value the dependent fields below test
        // for.
        sprayBoltRB.setResultListener { code ->
            getVm().riskReportTargetDTO.riskReportProtection.sprayBolt = code
        }
        powerLedSc.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.powerLed = code
        }
        // A checkbox group can return several codes. specialForm1 folds the list into the single
        // value that selfExtArea stores.
        selfExtAreaCB.setResultListener { codeList ->
            getVm().riskReportTargetDTO.riskReportProtection.selfExtArea = codeList.specialForm1()
        }
        selfExtCaseSc.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.selfExtCase = code
        }
        outHydrantBagSc.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.outHydrantBag = code
        }
        outHydrantAreaSc.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.outHydrantArea = code
        }
        insHydrantHadeSc.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.insHydrantHade = code
        }
        insHydrantPosSc.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.insHydrantPos = code
        }
        insHydrantAreaSc.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.insHydrantArea = code
        }
        extinguisherPosSc.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.extinguisherPos = code
        }
        extinguisherPreSc.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.extinguisherPre = code
        }
        extinguisherAreaSc.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.extinguisherArea = code
        }
        equipmentChannelSc.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.equipmentChannel = code
        }
        channelSizeFlagRB.setResultListener { code ->
            getVm().riskReportTargetDTO.riskReportProtection.channelSizeFlag = code
        }
        fireProTakenRB.setResultListener { code ->
            getVm().riskReportTargetDTO.riskReportProtection.fireProTaken = code
        }
        checkFrequencySc.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.checkFrequency = code
        }
        testFrequencySc.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.testFrequency = code
        }
        // Free-text inputs pass their text straight into the protection data with no trimming or
        // validation here.
        shortTimeInput.setResultListener {
            getVm().riskReportTargetDTO.riskReportProtection.shortTime = it
        }
        channelClearSc.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.channelClear = code
        }
        // waterFacility is multi-select like selfExtArea, so its code list goes through the same
        // specialForm1 conversion.
        waterFacilityCB.setResultListener { codeList ->
            getVm().riskReportTargetDTO.riskReportProtection.waterFacility = codeList.specialForm1()
        }
        lowEquipmentRB.setResultListener { code ->
            getVm().riskReportTargetDTO.riskReportProtection.lowEquipment = code
        }
        waterPlanSc.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.waterPlan = code
        }
        // This group is named drainageBlock, but its code is written to drainageClear, not to a
        // field of the same name.
        drainageBlockRB.setResultListener { code ->
            getVm().riskReportTargetDTO.riskReportProtection.drainageClear = code
        }
        drainageMethodSc.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.drainageMethod = code
        }
        thunderCheckRB.setResultListener { code ->
            getVm().riskReportTargetDTO.riskReportProtection.thunderCheck = code
        }
        staticWaterPreRB.setResultListener { code ->
            getVm().riskReportTargetDTO.riskReportProtection.staticWaterPre = code
        }
        drainageReverseProRB.setResultListener { code ->
            getVm().riskReportTargetDTO.riskReportProtection.drainageReversePro = code
        }
        draingeFullRB.setResultListener { code ->
            getVm().riskReportTargetDTO.riskReportProtection.draingeFull = code
        }
        // Only code "A" keeps the result field shown. Any other code hides it and blanks
        // thunderResuly, so a result typed earlier is never saved against a report whose answer is
        // no longer "A".
        thunderRepportRB.setResultListener { code ->
            getVm().riskReportTargetDTO.riskReportProtection.thunderRepport = code

            if (code == "A") {
                thunderResulyInput.visible()
            } else {
                thunderResulyInput.hide()
                getVm().riskReportTargetDTO.riskReportProtection.thunderResuly = ""
            }
        }
        // This listener only fires while the field can be edited. Hiding the field does not
        // trigger it, which is why the thunderRepport handler clears thunderResuly itself.
        thunderResulyInput.setResultListener {
            getVm().riskReportTargetDTO.riskReportProtection.thunderResuly = it
        }
        rivetConditionSc.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.rivetCondition = code
        }
        thunderProSC.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.thunderPro = code
        }
        smokeeJectRb.setResultListener { code ->
            getVm().riskReportTargetDTO.riskReportProtection.smokeeJect = code

            // smokeeJectPower is shown only while smokeeJect is "A". On any other code it is
            // cleared before the picker is hidden, so a power choice left over from an earlier "A"
            // is not submitted.
            if (code == "A") {
                smokeeJectPowerSc.visible()
            } else {
                getVm().riskReportTargetDTO.riskReportProtection.smokeeJectPower = ""
                smokeeJectPowerSc.hide()
            }
        }
        // It writes smokeeJectPower whenever a choice is made. The value is kept only as long as
        // smokeeJect stays "A".
        smokeeJectPowerSc.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.smokeeJectPower = code
        }
        addMessageInput.setResultListener {
            getVm().riskReportTargetDTO.riskReportProtection.addMessage = it
        }


        fireTimeSc.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.fireTime = code
        }

        // Same rule as the other record groups: the loss-history picker applies only when the
        // record answer is "A". Switching away blanks floodLossHistory so the stored data matches
        // what is visible.
        floodRecordRB.setResultListener { code ->
            getVm().riskReportTargetDTO.riskReportProtection.floodRecord = code

            if (code == "A") {
                floodLossHistorySC.visible()
            } else {
                getVm().riskReportTargetDTO.riskReportProtection.floodLossHistory = ""
                floodLossHistorySC.hide()
            }
        }
        floodLossHistorySC.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.floodLossHistory = code
        }

        // Choosing a code other than "A" discards bloomLossHistory and hides its picker. Choosing
        // "A" again shows the picker but restores nothing, so the user must pick again.
        bloomRecordRB.setResultListener { code ->
            getVm().riskReportTargetDTO.riskReportProtection.bloomRecord = code

            if (code == "A") {
                bloomLossHistorySC.visible()
            } else {
                getVm().riskReportTargetDTO.riskReportProtection.bloomLossHistory = ""
                bloomLossHistorySC.hide()
            }
        }
        bloomLossHistorySC.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.bloomLossHistory = code
        }


        // blizzardLossHistory is tied to blizzardRecord being "A". Every other code, including one
        // not listed, clears it.
        blizzardRecordRB.setResultListener { code ->
            getVm().riskReportTargetDTO.riskReportProtection.blizzardRecord = code

            if (code == "A") {
                blizzardLossHistorySC.visible()
            } else {
                getVm().riskReportTargetDTO.riskReportProtection.blizzardLossHistory = ""
                blizzardLossHistorySC.hide()
            }
        }
        blizzardLossHistorySC.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.blizzardLossHistory = code
        }


        // thunderLossHistory is kept only while thunderRecord is "A". Otherwise it is reset to an
        // empty string and its picker is hidden.
        thunderRecordRB.setResultListener { code ->
            getVm().riskReportTargetDTO.riskReportProtection.thunderRecord = code

            if (code == "A") {
                thunderLossHistorySC.visible()
            } else {
                getVm().riskReportTargetDTO.riskReportProtection.thunderLossHistory = ""
                thunderLossHistorySC.hide()
            }
        }
        thunderLossHistorySC.setResultListener { code, name ->
            getVm().riskReportTargetDTO.riskReportProtection.thunderLossHistory = code
        }
    }

}
