/*
 * Builds the extension part of the full risk report form in code and binds it to the report DTO
 * held by the shared view model. onInitView creates two switch-led groups, theft/robbery and
 * supply interruption, plus a free-text note. It then calls initData to restore switch states from
 * addRisk and initListener to wire every component so it writes back into the DTO. The state of
 * each switch is kept in switchSet as "A" or "B", and every toggle rebuilds addRisk from that set.
 * Showing a group refills its components from the DTO, and hiding it blanks that group's fields in
 * the DTO.
 */
package com.dorlarex.riskctrl.risk_report.full2023.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.google.android.material.switchmaterial.SwitchMaterial
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_full_extension_insuredAttraction
import com.dorlarex.riskctrl.commonn.data.report_full_extension_interruptEffect
import com.dorlarex.riskctrl.commonn.data.report_full_extension_outagePro
import com.dorlarex.riskctrl.commonn.data.report_full_extension_powerSupply
import com.dorlarex.riskctrl.commonn.data.report_full_extension_publicSecurity
import com.dorlarex.riskctrl.commonn.data.report_full_extension_securityNumber
import com.dorlarex.riskctrl.commonn.data.report_full_extension_timingPatrol
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.specialForm1
import com.dorlarex.riskctrl.risk_report.full2023.RiskReportFullVM
import com.dorlarex.riskctrl.risk_report.full2023.activity.RiskReportTabActivity

class ExtensionScreen(titl: String): BaseScreen(titl) {
    override fun getLayoutId(): Int = R.layout.single_content_layout
    /**
     * The owner is the parent fragment, so this screen and any sibling screens under the same
     * parent share one RiskReportFullVM instance. requireParentFragment throws
     * IllegalStateException if this fragment is not nested in another fragment.
     */
    val vm: RiskReportFullVM by viewModels(
            ownerProducer = { requireParentFragment() }
    )

    /**
     * Switch that turns the theft/robbery extension on and off. Its state is mirrored by "A" in
     * switchSet.
     */
    private lateinit var theftSwitch: SwitchMaterial
    private lateinit var insuredAttractionSc: SingleChoiceComponent
    private lateinit var theftHistoryFlagRB: RB2GroupComponent
    private lateinit var antiTheftFlagRB: RB2GroupComponent
    /**
     * Visible only while antiTheftFlag is "A". When the flag changes to anything else, the stored
     * type is cleared.
     */
    private lateinit var antiTheftTypeInput: InputComponent
    private lateinit var netPoliceFlagRB: RB2GroupComponent
    private lateinit var securityNumberSc: SingleChoiceComponent
    private lateinit var timingPatrolSc: SingleChoiceComponent
    private lateinit var publicSecuritySc: SingleChoiceComponent



    /**
     * Switch that turns the supply-interruption extension on and off. Its state is mirrored by "B"
     * in switchSet.
     */
    private lateinit var tnterruptSwitch: SwitchMaterial
    private lateinit var powerSupplySc: SingleChoiceComponent
    private lateinit var outageProSc: SingleChoiceComponent
    private lateinit var interruptEffectSc: SingleChoiceComponent

    /**
     * Not part of either group, so neither switch hides it, but its value is stored under
     * riskReportInterrupt.
     */
    private lateinit var addMessageInput: InputComponent

    /**
     * mutableSetOf gives a LinkedHashSet, so the codes keep the order in which the switches were
     * turned on, and adding a code twice has no effect.
     */
    private val switchSet = mutableSetOf<String>()


    override fun onInitView(view: View) {
        // A single LayoutParams object with the same bottom and side margins is passed to every
        // addView call below.
        val ll = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        ll.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        ll.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        ll.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        theftSwitch = SwitchMaterial(requireContext())
        theftSwitch.text = "扩展盗窃、抢劫责任"
        theftSwitch.textSize = 17f
        theftSwitch.setTextColor(resources.getColor(R.color.colorSecondaryText))
        // The switch is added first, so the theft group's components appear below it in the
        // vertical container.
        val content = requireView().findViewById<LinearLayout>(R.id.content)
        content.addView(theftSwitch, ll)

        insuredAttractionSc = SingleChoiceComponent(requireContext(), this,
                SingleChoiceComponent.Builder("被保物吸引力", choiceMap = report_full_extension_insuredAttraction, markRequired = true))
        content.addView(insuredAttractionSc, ll)
        theftHistoryFlagRB = RB2GroupComponent(requireContext(),
                RB2GroupComponent.Builder("是否有被盗抢记录", true, listOf("是" to "A", "否" to "B")))
        content.addView(theftHistoryFlagRB, ll)
        antiTheftFlagRB = RB2GroupComponent(requireContext(),
                RB2GroupComponent.Builder("是否有技术防盗设施", true, listOf("是" to "A", "否" to "B")))
        content.addView(antiTheftFlagRB, ll)
        antiTheftTypeInput = InputComponent(requireContext(), InputComponent.Builder("物理防盗设施类型", false))
        content.addView(antiTheftTypeInput, ll)
        netPoliceFlagRB = RB2GroupComponent(requireContext(),
                RB2GroupComponent.Builder("是否与公安机关联网", true, listOf("是" to "A", "否" to "B")))
        content.addView(netPoliceFlagRB, ll)
        securityNumberSc = SingleChoiceComponent(requireContext(), this,
                SingleChoiceComponent.Builder("保安警卫人数", choiceMap = report_full_extension_securityNumber, markRequired = true))
        content.addView(securityNumberSc, ll)
        timingPatrolSc = SingleChoiceComponent(requireContext(), this,
                SingleChoiceComponent.Builder("是否定时巡逻", choiceMap = report_full_extension_timingPatrol, markRequired = true))
        content.addView(timingPatrolSc, ll)
        publicSecuritySc = SingleChoiceComponent(requireContext(), this,
                SingleChoiceComponent.Builder("所在区域社会治安情况", choiceMap = report_full_extension_publicSecurity, markRequired = true))
        content.addView(publicSecuritySc, ll)

        tnterruptSwitch = SwitchMaterial(requireContext())
        tnterruptSwitch.text = "扩展供应中断责任"
        tnterruptSwitch.textSize = 17f
        tnterruptSwitch.setTextColor(resources.getColor(R.color.colorSecondaryText))
        content.addView(tnterruptSwitch, ll)
        powerSupplySc = SingleChoiceComponent(requireContext(), this,
                SingleChoiceComponent.Builder("公共供电情况", choiceMap = report_full_extension_powerSupply, markRequired = true))
        content.addView(powerSupplySc, ll)
        outageProSc = SingleChoiceComponent(requireContext(), this,
                SingleChoiceComponent.Builder("是否拥有断电保护设施", choiceMap = report_full_extension_outagePro, markRequired = true))
        content.addView(outageProSc, ll)
        interruptEffectSc = SingleChoiceComponent(requireContext(), this,
                SingleChoiceComponent.Builder("电水气等供应突然中断", choiceMap = report_full_extension_interruptEffect, markRequired = true))
        content.addView(interruptEffectSc, ll)

        addMessageInput = InputComponent(requireContext(), InputComponent.Builder("信息补充", false))
        content.addView(addMessageInput, ll)

        // Must run after all components exist and before initListener. It sets isChecked while
        // nothing is subscribed yet, so those assignments do not fire the toggle handlers.
        initData()

        initListener()
        // Runs after every component has been added, so the whole content container is handed
        // over, together with whether isEdit equals 1.
        RiskReportTabActivity.setXmlLayoutEditEnableComponents(content, vm.isEdit == 1)
    }

    private fun initData() {
        // A null note is shown as an empty input.
        val addMessage = vm.riskReportTargetDTO.extendInfo.riskReportInterrupt.addMessage ?: ""
        addMessageInput.updateValue(addMessage)

        val addRisk = vm.riskReportTargetDTO.riskReportAddress.addRisk

        // When addRisk is null, neither branch runs and both groups stay visible for now. The
        // subscriptions in initListener then hide them, because the switches start unchecked.
        if(addRisk != null) {
            //扩展盗窃
            if(addRisk.contains("A")){
                theftSwitch.isChecked = true
                visibleThetfGroup()
                // Seeds switchSet so that the first rebuild of addRisk still includes "A".
                switchSet.add("A")
            } else {
                hideThetfGroup()
            }

            //扩展中断
            if(addRisk.contains("B")){
                tnterruptSwitch.isChecked = true
                visibleInterruptGroup()
                switchSet.add("B")
            } else {
                hideInterruptGroup()
            }
        }
    }

    private fun initListener() {

        //扩展盗抢
        theftSwitch.checkedChanges().subscribe {
            if(it) {
                visibleThetfGroup()
                switchSet.add( "A")
                // A static flag on RiskReportFullFragment that is set only by this switch.
                RiskReportFullFragment.isShowPhotoTipTxt = true
            } else {
                hideThetfGroup()
                switchSet.remove("A")
                RiskReportFullFragment.isShowPhotoTipTxt = false
            }
            // Copies switchSet in insertion order before passing it to specialForm1. For example,
            // turning interrupt on and then theft gives ["B", "A"], and turning theft off leaves
            // ["B"].
            vm.riskReportTargetDTO.riskReportAddress.addRisk = (0..<switchSet.size).map { switchSet.elementAt(it) }.specialForm1()
        }
        insuredAttractionSc.resultListener = { id, _ ->
            vm.riskReportTargetDTO.extendInfo.riskReportTheft?.insuredAttraction = id
        }
        // RB2Group answers arrive as the codes from the builder, "A" for 是 and "B" for 否.
        theftHistoryFlagRB.resultListener = {
            vm.riskReportTargetDTO.extendInfo.riskReportTheft?.theftHistoryFlag = it
        }
        // Only "A" shows the type input. Any other answer hides it and blanks the stored
        // antiTheftType, so a type never stays saved without the flag.
        antiTheftFlagRB.resultListener = {
            vm.riskReportTargetDTO.extendInfo.riskReportTheft.antiTheftFlag = it
            if(it == "A") {
                antiTheftTypeInput.visible()
            } else {
                antiTheftTypeInput.hide()
                vm.riskReportTargetDTO.extendInfo.riskReportTheft.antiTheftType = ""
            }
        }
        antiTheftTypeInput.resultListener = {
            vm.riskReportTargetDTO.extendInfo?.riskReportTheft?.antiTheftType = it
        }
        addMessageInput.resultListener = {
            vm.riskReportTargetDTO.extendInfo.riskReportInterrupt.addMessage = it
        }
        netPoliceFlagRB.resultListener = {
            vm.riskReportTargetDTO.extendInfo?.riskReportTheft?.netPoliceFlag = it
        }
        securityNumberSc.resultListener = { id, _ ->
            vm.riskReportTargetDTO.extendInfo?.riskReportTheft?.securityNumber = id
        }
        timingPatrolSc.resultListener = { id, _ ->
            vm.riskReportTargetDTO.extendInfo?.riskReportTheft?.timingPatrol = id
        }
        publicSecuritySc.resultListener = { id, _ ->
            vm.riskReportTargetDTO.extendInfo?.riskReportTheft?.publicSecurity = id
        }

        //扩展供应中断
        tnterruptSwitch.checkedChanges().subscribe {
            if(it) {
                visibleInterruptGroup()
                switchSet.add("B")
            } else {
                hideInterruptGroup()
                switchSet.remove("B")
            }
            // Recomputed the same way as for the theft switch, so addRisk always reflects both
            // switches.
            vm.riskReportTargetDTO.riskReportAddress.addRisk = (0..<switchSet.size).map { switchSet.elementAt(it) }.specialForm1()
        }
        powerSupplySc.resultListener = { id, _ ->
            vm.riskReportTargetDTO.extendInfo?.riskReportInterrupt?.powerSupply = id
        }
        outageProSc.resultListener = { id, _ ->
            vm.riskReportTargetDTO.extendInfo?.riskReportInterrupt?.outagePro = id
        }
        interruptEffectSc.resultListener = { id, _ ->
            vm.riskReportTargetDTO.extendInfo?.riskReportInterrupt?.interruptEffect = id
        }
    }


    /**
     * Shows the seven always-present theft components and pushes stored DTO values back into them.
     * A null field is pushed as "". After hideThetfGroup has run, every field is "", so answers
     * given before the switch was turned off come back empty.
     */
    fun visibleThetfGroup() {
        insuredAttractionSc.visible()
        theftHistoryFlagRB.visible()
        antiTheftFlagRB.visible()
        netPoliceFlagRB.visible()
        securityNumberSc.visible()
        timingPatrolSc.visible()
        publicSecuritySc.visible()

        //数据回填
        vm.riskReportTargetDTO.extendInfo?.riskReportTheft?.insuredAttraction?.let {
            insuredAttractionSc.updateValue(it)
        }?: insuredAttractionSc.updateValue("")

        vm.riskReportTargetDTO.extendInfo?.riskReportTheft?.theftHistoryFlag?.let {
            theftHistoryFlagRB.updateValue(it)
        }?: theftHistoryFlagRB.updateValue("")

        vm.riskReportTargetDTO.extendInfo?.riskReportTheft?.antiTheftFlag?.let {
            antiTheftFlagRB.updateValue(it)
        }?: antiTheftFlagRB.updateValue("")

        // The type input follows the stored flag rather than being shown with the rest of the
        // group. A null or "B" flag keeps it hidden.
        when(vm.riskReportTargetDTO.extendInfo?.riskReportTheft?.antiTheftFlag){
            "A" -> antiTheftTypeInput.visible()
            else -> antiTheftTypeInput.hide()
        }
        vm.riskReportTargetDTO.extendInfo?.riskReportTheft?.antiTheftType?.let {
            antiTheftTypeInput.updateValue(it)
        }?: antiTheftTypeInput.updateValue("")

        vm.riskReportTargetDTO.extendInfo?.riskReportTheft?.netPoliceFlag?.let {
            netPoliceFlagRB.updateValue(it)
        }?: netPoliceFlagRB.updateValue("")

        vm.riskReportTargetDTO.extendInfo?.riskReportTheft?.securityNumber?.let {
            securityNumberSc.updateValue(it)
        }?: securityNumberSc.updateValue("")

        vm.riskReportTargetDTO.extendInfo?.riskReportTheft?.timingPatrol?.let {
            timingPatrolSc.updateValue(it)
        }?: timingPatrolSc.updateValue("")

        vm.riskReportTargetDTO.extendInfo?.riskReportTheft?.publicSecurity?.let {
            publicSecuritySc.updateValue(it)
        }?: publicSecuritySc.updateValue("")

    }
    /**
     * Also hides antiTheftTypeInput, which visibleThetfGroup shows only conditionally. All eight
     * theft fields in the DTO are set to "" so the report stops carrying them. Nothing is written
     * if extendInfo or riskReportTheft is null.
     */
    fun hideThetfGroup() {
        insuredAttractionSc.hide()
        theftHistoryFlagRB.hide()
        antiTheftTypeInput.hide()
        antiTheftFlagRB.hide()
        netPoliceFlagRB.hide()
        securityNumberSc.hide()
        timingPatrolSc.hide()
        publicSecuritySc.hide()

        vm.riskReportTargetDTO.extendInfo?.riskReportTheft?.insuredAttraction = ""
        vm.riskReportTargetDTO.extendInfo?.riskReportTheft?.theftHistoryFlag = ""
        vm.riskReportTargetDTO.extendInfo?.riskReportTheft?.antiTheftFlag = ""
        vm.riskReportTargetDTO.extendInfo?.riskReportTheft?.antiTheftType = ""
        vm.riskReportTargetDTO.extendInfo?.riskReportTheft?.netPoliceFlag = ""
        vm.riskReportTargetDTO.extendInfo?.riskReportTheft?.securityNumber = ""
        vm.riskReportTargetDTO.extendInfo?.riskReportTheft?.timingPatrol = ""
        vm.riskReportTargetDTO.extendInfo?.riskReportTheft?.publicSecurity = ""
    }
    /**
     * Shows the three interruption components and refills them from riskReportInterrupt. Missing
     * values are shown as "".
     */
    fun visibleInterruptGroup(){
        powerSupplySc.visible()
        outageProSc.visible()
        interruptEffectSc.visible()

        vm.riskReportTargetDTO.extendInfo?.riskReportInterrupt?.powerSupply?.let {
            powerSupplySc.updateValue(it)
        }?: powerSupplySc.updateValue("")
        vm.riskReportTargetDTO.extendInfo?.riskReportInterrupt?.outagePro?.let {
            outageProSc.updateValue(it)
        }?: outageProSc.updateValue("")
        vm.riskReportTargetDTO.extendInfo?.riskReportInterrupt?.interruptEffect?.let {
            interruptEffectSc.updateValue(it)
        }?: interruptEffectSc.updateValue("")
    }
    /**
     * Hides the interruption components and blanks their three DTO fields. addMessage is left
     * alone even though it lives in the same riskReportInterrupt object.
     */
    fun hideInterruptGroup() {
        powerSupplySc.hide()
        outageProSc.hide()
        interruptEffectSc.hide()
        vm.riskReportTargetDTO.extendInfo?.riskReportInterrupt?.powerSupply = ""
        vm.riskReportTargetDTO.extendInfo?.riskReportInterrupt?.outagePro = ""
        vm.riskReportTargetDTO.extendInfo?.riskReportInterrupt?.interruptEffect = ""
    }
}
