/*
 * Builds a form with two switch-controlled sections, one for theft and one for open-air storage,
 * and keeps their inputs in step with the report held by RiskReportSimpleVM. onInitView adds the
 * switches and input components to the content LinearLayout in display order. It then calls
 * initData, which restores switch states and values from the report, and afterwards initListener,
 * which writes user edits back. Theft answers go to the first entry of riskReportTheftList, and
 * air-storage answers go to the first entry of riskReportAirStorageList. Each switch adds or
 * removes its code ("A" for theft, "C" for air storage) in switchSet and writes the set back as
 * addRisk; switching a section off hides its inputs and blanks its stored fields.
 */
package com.dorlarex.riskctrl.risk_report.simple

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.google.android.material.switchmaterial.SwitchMaterial
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_full_extension_insuredAttraction
import com.dorlarex.riskctrl.commonn.data.report_simple_extension_publicSecurity
import com.dorlarex.riskctrl.commonn.data.report_simple_extension_securityNumber
import com.dorlarex.riskctrl.commonn.data.report_simple_extension_timingPatrol
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.specialForm1

/**
 * The screen title is passed straight to BaseScreen; getLayoutId supplies the layout whose content
 * LinearLayout receives every component built in onInitView.
 */
class ExtensionScreen(titl: String) : BaseScreen(titl) {
    override fun getLayoutId(): Int {
        return R.layout.single_content_layout
    }

    /**
     * Fields from theftSwitch to publicSecuritySc form the theft section, which theftSwitch shows
     * or hides; antiTheftTypeInput is further gated by antiTheftFlagRB.
     */
    private lateinit var theftSwitch: SwitchMaterial
    private lateinit var insuredAttractionSc: SingleChoiceComponent
    private lateinit var theftHistoryFlagRB: RB2GroupComponent
    private lateinit var antiTheftFlagRB: RB2GroupComponent
    private lateinit var antiTheftTypeInput: InputComponent
    private lateinit var netPoliceFlagRB: RB2GroupComponent
    private lateinit var securityNumberSc: SingleChoiceComponent
    private lateinit var timingPatrolSc: SingleChoiceComponent
    private lateinit var publicSecuritySc: SingleChoiceComponent

    /**
     * Air-storage section: airStorageFlagRB gates protectionFlagRB and storageGoodsInput, and
     * protectionFlagRB in turn gates addProtectionInput.
     */
    private lateinit var airStorageSwitch: SwitchMaterial
    private lateinit var airStorageFlagRB: RB2GroupComponent
    private lateinit var protectionFlagRB: RB2GroupComponent
    private lateinit var addProtectionInput: InputComponent
    private lateinit var storageGoodsInput: InputComponent
    private lateinit var addMessageInput: InputComponent

    /**
     * Scoped to the parent fragment, so every sibling screen under the same parent reads and
     * writes the same riskInsRiskReportVo.
     */
    val vm: RiskReportSimpleVM by viewModels({ requireParentFragment() })
    /**
     * Holds only the codes "A" and "C" for the switches that are on; being a set, adding a code
     * twice leaves one copy.
     */
    private var switchSet = mutableSetOf<String>()
    /**
     * The order matters: components must exist before initData fills them, and initData must fill
     * switchSet before initListener subscribes to the switches.
     */
    override fun onInitView(view: View) {
        // One LayoutParams instance is passed to every addView call, so all components get the
        // same full width, bottom margin and side margins taken from dimension resources through
        // dp2px.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }
        theftSwitch = SwitchMaterial(requireContext()).apply {
            text = "扩展盗窃、抢劫责任"
            textSize = 17F
            setTextColor(resources.getColor(R.color.colorSecondaryText))
        }
        // Switches are inserted straight above the components they control, so each section reads
        // top to bottom beneath its own switch.
        requireView().findViewById<LinearLayout>(R.id.content).addView(theftSwitch, layoutParams)
        insuredAttractionSc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder("被保物吸引力", choiceMap = report_full_extension_insuredAttraction, markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredAttractionSc, layoutParams)
        theftHistoryFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否有被盗抢记录", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(theftHistoryFlagRB, layoutParams)

        antiTheftFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否有技术防盗设施", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(antiTheftFlagRB, layoutParams)

        // Not marked required; it only appears when antiTheftFlagRB holds "A".
        antiTheftTypeInput = InputComponent(requireContext(), InputComponent.Builder("物理防盗设施类型", markRequired = false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(antiTheftTypeInput, layoutParams)

        netPoliceFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否与公安机关联网", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(netPoliceFlagRB, layoutParams)

        securityNumberSc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder("保安警卫人数", choiceMap = report_simple_extension_securityNumber, markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(securityNumberSc, layoutParams)
        timingPatrolSc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder("是否定时巡逻", choiceMap = report_simple_extension_timingPatrol, markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(timingPatrolSc, layoutParams)
        publicSecuritySc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder("所在区域社会治安情况", choiceMap = report_simple_extension_publicSecurity, markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(publicSecuritySc, layoutParams)
        airStorageSwitch = SwitchMaterial(requireContext()).apply {
            text = "扩展露天堆放"
            textSize = 17F
            setTextColor(resources.getColor(R.color.colorSecondaryText))
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(airStorageSwitch, layoutParams)

        // Each RB2GroupComponent gets two options: the first maps to the code "A" and the second
        // to "B", and only "A" reveals dependent inputs.
        airStorageFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("是否存在露天堆放财产", true, listOf("是" to "A", "否" to "B")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(airStorageFlagRB, layoutParams)
        protectionFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("是否有防护措施", true, listOf("是" to "A", "否" to "B")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(protectionFlagRB, layoutParams)
        addProtectionInput = InputComponent(requireContext(), InputComponent.Builder("防护措施说明", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(addProtectionInput, layoutParams)

        storageGoodsInput = InputComponent(requireContext(), InputComponent.Builder("主要堆放物", true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(storageGoodsInput, layoutParams)
        // addMessageInput sits outside both switched sections, so neither hide method hides it or
        // clears its value.
        addMessageInput = InputComponent(requireContext(), InputComponent.Builder("其他补充说明", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(addMessageInput, layoutParams)


        // initData sets isChecked before any subscription exists; only the later subscriptions in
        // initListener react to switch state.
        initData()
        initListener()
    }

    /**
     * Every listener writes one edited value into the shared report object through the view model;
     * where the report or list is null, the safe calls skip the write.
     */
    private fun initListener() {
        // RxBinding's checkedChanges emits the current state as soon as it is subscribed. With
        // addRisk null, both switches are off, so this first emission runs hideThetfGroup and
        // blanks the theft fields.
        theftSwitch.checkedChanges().subscribe {
            if (it) {
                visibleThetfGroup()
                switchSet.add("A")
            } else {
                hideThetfGroup()
                switchSet.remove("A")
            }
            // The set is rebuilt into addRisk on every toggle. With both switches on, switchSet is
            // {A, C}, so [A, C] goes to specialForm1; turning theft off leaves [C].
            vm.riskInsRiskReportVo?.riskReportMainVo?.addRisk = switchSet.toList().specialForm1()
        }
        // Only the choice key k is stored; the second lambda argument is ignored.
        insuredAttractionSc.resultListener = { k, _ ->
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.insuredAttraction = k
        }
        theftHistoryFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.theftHistoryFlag = it
        }
        // A "B" answer both hides antiTheftTypeInput and blanks antiTheftType, so the report never
        // keeps a type once the flag says there are no facilities.
        antiTheftFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.antiTheftFlag = it
            if (it == "A") {
                antiTheftTypeInput.visible()
            } else {
                antiTheftTypeInput.hide()
                vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.antiTheftType = ""
            }

        }
        antiTheftTypeInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.antiTheftType = it
        }
        netPoliceFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.netPoliceFlag = it
        }
        securityNumberSc.resultListener = { k, _ ->
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.securityNumber = k
        }
        timingPatrolSc.resultListener = { k, _ ->
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.timingPatrol = k
        }
        publicSecuritySc.resultListener = { k, _ ->
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.publicSecurity = k
        }

        // The air-storage switch follows the same pattern as theftSwitch, using code "C" and the
        // air-storage list instead.
        airStorageSwitch.checkedChanges().subscribe {
            if (it) {
                visibleAirStorageGroup()
                switchSet.add("C")
            } else {
                hideAirStorageGroup()
                switchSet.remove("C")
            }
            vm.riskInsRiskReportVo?.riskReportMainVo?.addRisk = switchSet.toList().specialForm1()
        }
        // Selecting "A" reveals protectionFlagRB and storageGoodsInput and reloads their saved
        // values from the report.
        airStorageFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.airStorageFlag = it
            if (it == "A") {
                protectionFlagRB.visible()
                // A null stored value becomes the empty string, so the component is reset rather
                // than left with stale text.
                protectionFlagRB.updateValue(vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.protectionFlag ?: "")
                storageGoodsInput.visible()
                storageGoodsInput.updateValue(vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.storageGoods ?: "")
            } else {
                protectionFlagRB.hide()
                storageGoodsInput.hide()
                addProtectionInput.hide()
                // Clears all three fields that depend on airStorageFlag, including addProtection,
                // whose input is also hidden here.
                vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.protectionFlag = ""
                vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.storageGoods = ""
                vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.addProtection = ""
            }

        }
        // protectionFlagRB mirrors the antiTheftFlagRB rule one level down: "A" shows and reloads
        // addProtection, and anything else hides it and blanks the value.
        protectionFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.protectionFlag = it
            if (it == "A") {
                addProtectionInput.visible()
                addProtectionInput.updateValue(vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.addProtection ?: "")
            } else {
                addProtectionInput.hide()
                vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.addProtection = ""
            }
        }
        storageGoodsInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.storageGoods = it
        }
        addProtectionInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.addProtection = it
        }
        // The note is stored on the first air-storage entry even though its input is shown
        // whatever the switch states are.
        addMessageInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.addMessage = it
        }

    }

    /**
     * Restores the screen from an existing report. If addRisk contains "A", the theft switch is
     * checked, its group is shown, and "A" is put into switchSet; "C" is handled the same way for
     * air storage.
     */
    private fun initData() {
        addMessageInput.updateValue(vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.addMessage ?: "")
        // When addRisk is null the let block is skipped, so neither group is shown or hidden here;
        // the first switch emission in initListener then hides both.
        vm.riskInsRiskReportVo?.riskReportMainVo?.addRisk?.let {
            // contains is a substring test on addRisk, so any value that contains the letter A
            // turns the theft section on.
            if (it.contains("A")) {
                theftSwitch.isChecked = true
                visibleThetfGroup()
                switchSet.add("A")
            } else {
                hideThetfGroup()
            }
            if (it.contains("C")) {
                airStorageSwitch.isChecked = true
                visibleAirStorageGroup()
                switchSet.add("C")
            } else {
                hideAirStorageGroup()
            }
        }
    }

    /**
     * Shows the seven always-present theft components and pushes each stored value into them, with
     * null shown as an empty string.
     */
    fun visibleThetfGroup() {
        insuredAttractionSc.visible()
        theftHistoryFlagRB.visible()
        antiTheftFlagRB.visible()
        netPoliceFlagRB.visible()
        securityNumberSc.visible()
        timingPatrolSc.visible()
        publicSecuritySc.visible()
        insuredAttractionSc.updateValue(vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.insuredAttraction
            ?: "")
        theftHistoryFlagRB.updateValue(vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.theftHistoryFlag
            ?: "")
        antiTheftFlagRB.updateValue(vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.antiTheftFlag
            ?: "")
        // antiTheftTypeInput is shown only when the restored antiTheftFlag is exactly "A", which
        // keeps it consistent with the rule in the antiTheftFlagRB listener.
        if (vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.antiTheftFlag == "A") {
            antiTheftTypeInput.visible()
        } else {
            antiTheftTypeInput.hide()
        }
        antiTheftTypeInput.updateValue(vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.antiTheftType
            ?: "")
        netPoliceFlagRB.updateValue(vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.netPoliceFlag
            ?: "")
        securityNumberSc.updateValue(vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.securityNumber
            ?: "")
        timingPatrolSc.updateValue(vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.timingPatrol
            ?: "")
        publicSecuritySc.updateValue(vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.publicSecurity
            ?: "")
    }

    /**
     * Hides every theft component and blanks all eight theft fields, so a switched-off section
     * leaves no answers in the report.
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
        vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.insuredAttraction = ""
        vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.theftHistoryFlag = ""
        vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.antiTheftFlag = ""
        vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.antiTheftType = ""
        vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.netPoliceFlag = ""
        vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.securityNumber = ""
        vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.timingPatrol = ""
        vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.publicSecurity = ""
    }

    /**
     * The air-storage counterpart of hideThetfGroup; addMessage is left untouched.
     */
    fun hideAirStorageGroup() {
        airStorageFlagRB.hide()
        protectionFlagRB.hide()
        storageGoodsInput.hide()
        addProtectionInput.hide()
        vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.airStorageFlag = ""
        vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.protectionFlag = ""
        vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.storageGoods = ""
        vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.addProtection = ""
    }

    /**
     * Rebuilds the nested visibility from stored values, for example airStorageFlag "A" with
     * protectionFlag "B" shows protectionFlagRB and storageGoodsInput but hides
     * addProtectionInput.
     */
    fun visibleAirStorageGroup() {
        airStorageFlagRB.visible()
        airStorageFlagRB.updateValue(vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.airStorageFlag
            ?: "")
        if (vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.airStorageFlag == "A") {
            protectionFlagRB.visible()
            protectionFlagRB.updateValue(vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.protectionFlag
                ?: "")
            // Only reached when airStorageFlag is "A", so addProtectionInput can appear only when
            // both flags are "A".
            if (vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.protectionFlag == "A") {
                addProtectionInput.visible()
                addProtectionInput.updateValue(vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.addProtection
                    ?: "")
            } else {
                addProtectionInput.hide()
            }
            storageGoodsInput.visible()
            storageGoodsInput.updateValue(vm.riskInsRiskReportVo?.riskReportAirStorageList?.get(0)?.storageGoods
                ?: "")
        } else {
            // Hides the dependent inputs without blanking their fields; that clearing is left to
            // hideAirStorageGroup and the airStorageFlagRB listener.
            protectionFlagRB.hide()
            storageGoodsInput.hide()
            addProtectionInput.hide()
        }
    }
}
