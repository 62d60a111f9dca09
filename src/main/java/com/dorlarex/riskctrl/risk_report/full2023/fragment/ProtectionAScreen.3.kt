package com.dorlarex.riskctrl.risk_report.full2023.fragment

import com.dorlarex.riskctrl.components.input_component.CheckBoxABGroup
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.extension.BaseScreen

/**
 * Shows and hides the protection input groups and fills them from the risk report data.
 */
class ProtectionAScreen : BaseScreen() {

    /**
     * These are lateinit, so every show and hide method requires them to be bound first. Calling
     * one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var alarmTypeSc: SingleChoiceComponent
    private lateinit var alarmWorkSc: SingleChoiceComponent
    private lateinit var extinguisherAreaSc: SingleChoiceComponent
    private lateinit var extinguisherPosSc: SingleChoiceComponent
    private lateinit var extinguisherPreSc: SingleChoiceComponent
    private lateinit var impoundmentSc: SingleChoiceComponent
    private lateinit var insHydrantAreaSc: SingleChoiceComponent
    private lateinit var insHydrantHadeSc: SingleChoiceComponent
    private lateinit var insHydrantPosSc: SingleChoiceComponent
    private lateinit var outHydrantAreaSc: SingleChoiceComponent
    private lateinit var outHydrantBagSc: SingleChoiceComponent
    private lateinit var powerLedSc: SingleChoiceComponent
    private lateinit var selfExtAreaCB: CheckBoxABGroup
    private lateinit var selfExtCaseSc: SingleChoiceComponent
    private lateinit var selfExtWaySc: SingleChoiceComponent
    private lateinit var sprayBoltRB: RB2GroupComponent
    private lateinit var waterSourceSc: SingleChoiceComponent

    /**
     * Hiding clears the stored answers as well as the views, so a hidden question never keeps an
     * old answer in the report. The same rule holds for every group below.
     */
    private fun hideAGroup() {
        alarmWorkSc.hide()
        alarmTypeSc.hide()
        // These are set to empty strings, not null, so a later show puts back an empty choice
        // instead of an earlier one.
        getVm().riskReportTargetDTO.riskReportProtection.alarmWork = ""
        getVm().riskReportTargetDTO.riskReportProtection.alarmType = ""
    }

    /**
     * Showing a group refills each component from the report data. Calling it after the matching
     * hide shows empty components, because hiding cleared the fields.
     */
    private fun visibleAGroup() {
        alarmWorkSc.visible()
        alarmTypeSc.visible()
        // The stored value may be null, so it falls back to an empty string. A null and a cleared
        // field both reach the component as "".
        getVm().riskReportTargetDTO.riskReportProtection.alarmWork.also { alarmWorkSc.updateValue(it ?: "") }
        getVm().riskReportTargetDTO.riskReportProtection.alarmType.also { alarmTypeSc.updateValue(it ?: "") }
    }

    /**
     * Every field cleared here belongs to one of the seven components hidden above. A component
     * added to the group needs both a hide call and a matching reset.
     */
    private fun hideBGroup() {
        impoundmentSc.hide()
        waterSourceSc.hide()
        selfExtWaySc.hide()
        sprayBoltRB.hide()
        powerLedSc.hide()
        selfExtAreaCB.hide()
        selfExtCaseSc.hide()
        getVm().riskReportTargetDTO.riskReportProtection.impoundment = ""
        getVm().riskReportTargetDTO.riskReportProtection.waterSource = ""
        getVm().riskReportTargetDTO.riskReportProtection.selfExtWay = ""
        getVm().riskReportTargetDTO.riskReportProtection.sprayBolt = ""
        getVm().riskReportTargetDTO.riskReportProtection.powerLed = ""
        getVm().riskReportTargetDTO.riskReportProtection.selfExtArea = ""
        getVm().riskReportTargetDTO.riskReportProtection.selfExtCase = ""
    }

    /**
     * The components are made visible before their values are pushed, so each one holds the stored
     * answer once it is on screen.
     */
    private fun visibleBGroup() {
        impoundmentSc.visible()
        waterSourceSc.visible()
        selfExtWaySc.visible()
        sprayBoltRB.visible()
        powerLedSc.visible()
        selfExtAreaCB.visible()
        selfExtCaseSc.visible()
        getVm().riskReportTargetDTO.riskReportProtection.impoundment.also { impoundmentSc.updateValue(it ?: "") }
        getVm().riskReportTargetDTO.riskReportProtection.waterSource.also { waterSourceSc.updateValue(it ?: "") }
        getVm().riskReportTargetDTO.riskReportProtection.selfExtWay.also { selfExtWaySc.updateValue(it ?: "") }
        // This field goes to the two-option radio group. Null is mapped to "" here too.
        getVm().riskReportTargetDTO.riskReportProtection.sprayBolt.also { sprayBoltRB.updateValue(it ?: "") }
        getVm().riskReportTargetDTO.riskReportProtection.powerLed.also { powerLedSc.updateValue(it ?: "") }
        // This field goes to a checkbox group, not a single choice, yet it is stored in the same
        // single string field.
        getVm().riskReportTargetDTO.riskReportProtection.selfExtArea.also { selfExtAreaCB.updateValue(it ?: "") }
        getVm().riskReportTargetDTO.riskReportProtection.selfExtCase.also { selfExtCaseSc.updateValue(it ?: "") }
    }

    private fun hideCGroup() {
        outHydrantBagSc.hide()
        outHydrantAreaSc.hide()
        insHydrantHadeSc.hide()
        insHydrantPosSc.hide()
        insHydrantAreaSc.hide()
        getVm().riskReportTargetDTO.riskReportProtection.outHydrantBag = ""
        getVm().riskReportTargetDTO.riskReportProtection.outHydrantArea = ""
        getVm().riskReportTargetDTO.riskReportProtection.insHydrantHade = ""
        getVm().riskReportTargetDTO.riskReportProtection.insHydrantPos = ""
        getVm().riskReportTargetDTO.riskReportProtection.insHydrantArea = ""
    }

    private fun visibleCGroup() {
        outHydrantBagSc.visible()
        outHydrantAreaSc.visible()
        insHydrantHadeSc.visible()
        insHydrantPosSc.visible()
        insHydrantAreaSc.visible()
        getVm().riskReportTargetDTO.riskReportProtection.outHydrantBag.also { outHydrantBagSc.updateValue(it ?: "") }
        getVm().riskReportTargetDTO.riskReportProtection.outHydrantArea.also { outHydrantAreaSc.updateValue(it ?: "") }
        getVm().riskReportTargetDTO.riskReportProtection.insHydrantHade.also { insHydrantHadeSc.updateValue(it ?: "") }
        getVm().riskReportTargetDTO.riskReportProtection.insHydrantPos.also { insHydrantPosSc.updateValue(it ?: "") }
        getVm().riskReportTargetDTO.riskReportProtection.insHydrantArea.also { insHydrantAreaSc.updateValue(it ?: "") }
    }

    private fun hideDGroup() {
        extinguisherPosSc.hide()
        extinguisherPreSc.hide()
        extinguisherAreaSc.hide()
        getVm().riskReportTargetDTO.riskReportProtection.extinguisherPos = ""
        getVm().riskReportTargetDTO.riskReportProtection.extinguisherPre = ""
        getVm().riskReportTargetDTO.riskReportProtection.extinguisherArea = ""
    }

    private fun visibleDGroup() {
        extinguisherPosSc.visible()
        extinguisherPreSc.visible()
        extinguisherAreaSc.visible()
        getVm().riskReportTargetDTO.riskReportProtection.extinguisherPos.also { extinguisherPosSc.updateValue(it ?: "") }
        getVm().riskReportTargetDTO.riskReportProtection.extinguisherPre.also { extinguisherPreSc.updateValue(it ?: "") }
        getVm().riskReportTargetDTO.riskReportProtection.extinguisherArea.also { extinguisherAreaSc.updateValue(it ?: "") }
    }

}
