/*
 * Builds a form of two optional liability extensions, each behind its own switch, and keeps the
 * answers in the report object held by the view model shared with the parent fragment. onInitView
 * creates every control and adds it to the content layout. It then calls initData to show the
 * saved state, and only after that calls initListener to wire the controls back to the report.
 * Each switch shows or hides its group of questions: hiding also blanks that group's fields in the
 * report, and showing reloads them from it. The switch states are kept as codes in switchSet,
 * which is written back to addRisk after every toggle.
 */
package com.dorlarex.riskctrl.risk_report.full

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.google.android.material.switchmaterial.SwitchMaterial
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_full_extension_interruptEffect
import com.dorlarex.riskctrl.commonn.data.report_full_extension_insuredAttraction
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

/**
 * The screen title goes straight to BaseScreen. The layout supplies the R.id.content container
 * that all controls are appended to, in order.
 */
class ExtensionScreen(titl: String) : BaseScreen(titl) {
    override fun getLayoutId(): Int = R.layout.single_content_layout
    /**
     * Holds "A" while the theft switch is on and "B" while the supply-interruption switch is on.
     * mutableSetOf keeps insertion order, so turning on B and then A gives the list ["B", "A"],
     * and specialForm1 receives that order.
     */
    private val switchSet = mutableSetOf<String>()

    /**
     * Scoped to the parent fragment, so this screen and any other child of the same parent read
     * and write the same riskInsRiskReportVo. Every access here uses safe calls: with a null
     * report, reads fall back to "" and writes do nothing.
     */
    val vm: RiskReportFullVM by viewModels({ requireParentFragment() })

    /***盗抢***/
    private lateinit var theftSwitch: SwitchMaterial
    private lateinit var insuredAttractionSc: SingleChoiceComponent  //被保物吸引力
    private lateinit var theftHistoryFlagRB: RB2GroupComponent //是否有盗抢历史
    private lateinit var antiTheftFlagRB: RB2GroupComponent //是否有技术防盗措施
    private lateinit var antiTheftTypeInput: InputComponent //物理防盗设施类型
    private lateinit var netPoliceFlagRB: RB2GroupComponent //是否与公安机关连网
    private lateinit var securityNumberSc: SingleChoiceComponent //保安警卫人数
    private lateinit var timingPatrolSc: SingleChoiceComponent //是否定时巡逻
    private lateinit var publicSecuritySc: SingleChoiceComponent //所在区域社会治安

    /***中断***/
    private lateinit var tnterruptSwitch: SwitchMaterial
    private lateinit var powerSupplySc: SingleChoiceComponent   //公共供电环境
    private lateinit var outageProSc: SingleChoiceComponent //是否拥有断点保护设施
    private lateinit var interruptEffectSc: SingleChoiceComponent //电气等供应突然中断影响程度
    /**
     * Free-text note stored on the first interruption entry. It is not part of the interruption
     * group: it stays visible and keeps its value when that switch is off.
     */
    private lateinit var addMessageInput: InputComponent

    override fun onInitView(view: View) {
        // One LayoutParams instance is passed to every addView call, so all controls share the
        // same 20dp bottom margin and 23dp side margins.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }

        // The switch only carries a label here; its behaviour comes from initData and from its
        // checkedChanges handler in initListener.
        theftSwitch = SwitchMaterial(requireContext()).apply {
            text = "扩展盗窃、抢劫责任"
            textSize = 17F
            setTextColor(this@ExtensionScreen.resources.getColor(R.color.colorSecondaryText))
        }
        // Each control is appended to the same content LinearLayout, so the order of these addView
        // calls is the on-screen order: the switch first, then its group below it.
        requireView().findViewById<LinearLayout>(R.id.content).addView(theftSwitch, lp)
        insuredAttractionSc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                "被保物吸引力",
                choiceMap = report_full_extension_insuredAttraction,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredAttractionSc, lp)
        // Each radio pair maps a label to the stored code, so the report holds "A" for 是 and "B"
        // for 否.
        val theftHistoryFlagBs = listOf("是" to "A", "否" to "B")
        theftHistoryFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否有被盗抢记录", true, theftHistoryFlagBs)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(theftHistoryFlagRB, lp)
        val antiTheftFlagBs = listOf("是" to "A", "否" to "B")
        antiTheftFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否有技术防盗设施", true, antiTheftFlagBs)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(antiTheftFlagRB, lp)
        // Not required. Its visibility follows the anti-theft answer rather than the theft switch
        // alone; see the listener on antiTheftFlagRB.
        antiTheftTypeInput = InputComponent(
            requireContext(),
            InputComponent.Builder("物理防盗设施类型", false)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(antiTheftTypeInput, lp)
        val netPoliceFlagBs = listOf("是" to "A", "否" to "B")
        netPoliceFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否与公安机关联网", true, netPoliceFlagBs)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(netPoliceFlagRB, lp)
        securityNumberSc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                "保安警卫人数",
                choiceMap = report_full_extension_securityNumber,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(securityNumberSc, lp)
        timingPatrolSc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                "是否定时巡逻",
                choiceMap = report_full_extension_timingPatrol,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(timingPatrolSc, lp)
        publicSecuritySc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                "所在区域社会治安情况",
                choiceMap = report_full_extension_publicSecurity,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(publicSecuritySc, lp)


        tnterruptSwitch = SwitchMaterial(requireContext()).apply {
            text = "扩展供应中断责任"
            textSize = 17F
            setTextColor(this@ExtensionScreen.resources.getColor(R.color.colorSecondaryText))
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(tnterruptSwitch, lp)
        powerSupplySc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                "公共供电情况",
                choiceMap = report_full_extension_powerSupply,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(powerSupplySc, lp)
        outageProSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "是否拥有断电保护设施",
                choiceMap = report_full_extension_outagePro,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(outageProSc, lp)
        interruptEffectSc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                "电水气等供应突然中断",
                choiceMap = report_full_extension_interruptEffect,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(interruptEffectSc, lp)
        addMessageInput = InputComponent(
            requireContext(),
            InputComponent.Builder("信息补充", false)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(addMessageInput, lp)

        // initData must run before initListener. It sets isChecked and fills the controls while no
        // switch subscriber exists yet.
        initData()
        initListener()
    }

    /***扩展责任回显***/
    private fun initData(){
        // Reads the note from the first interruption entry whatever the switches say. A null
        // report or list gives "" here; the list must hold an entry at index 0.
        addMessageInput.updateValue(vm.riskInsRiskReportVo?.riskReportInterruptList?.get(0)?.addMessage ?: "")
        // addRisk is searched for the codes as substrings, so a value containing both "A" and "B"
        // turns on both switches. If addRisk is null, the block is skipped: neither group is shown
        // or hidden here, and switchSet stays empty.
        vm.riskInsRiskReportVo?.riskReportMainVo?.addRisk?.let {
           if (it.contains("A")){
               theftSwitch.isChecked=true
               visibleThetfGroup()
               switchSet.add("A")
           }else{
               hideThetfGroup()
           }
            if (it.contains("B")){
                tnterruptSwitch.isChecked=true
                visibleInterruptGroup()
                switchSet.add("B")
            }else{
                hideInterruptGroup()
            }
        }
    }

    private fun initListener() {
        // checkedChanges emits the current checked state as soon as it is subscribed, so this
        // handler runs once right away. With the switch off, it hides the theft group, clears its
        // eight report fields and rewrites addRisk from switchSet, even before the user touches
        // anything. Later emissions follow the user's toggles.
        theftSwitch.checkedChanges().subscribe {
            if (it) {
                visibleThetfGroup()
                switchSet.add("A")
            } else {
                hideThetfGroup()
                switchSet.remove("A")
            }
            // addRisk is rebuilt from the whole set on each toggle, so it reflects both switches
            // at once. For example, theft on and interruption off gives specialForm1 of ["A"].
            vm.riskInsRiskReportVo?.riskReportMainVo?.addRisk = switchSet.toList().specialForm1()
        }
        // Each listener writes the chosen value straight into the first theft entry; the second
        // lambda argument is ignored.
        insuredAttractionSc.resultListener = { value, _ ->
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.insuredAttraction = value
        }
        theftHistoryFlagRB.resultListener = { value ->
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.theftHistoryFlag = value
        }
        antiTheftFlagRB.resultListener = { value ->
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.antiTheftFlag = value
            if (value == "A") {
                antiTheftTypeInput.visible()
            } else {
                antiTheftTypeInput.hide()
                vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.antiTheftType = ""
            }
        }
        // Writes free text into the same field that the anti-theft listener clears.
        antiTheftTypeInput.resultListener = { value ->
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.antiTheftType = value
        }
        netPoliceFlagRB.resultListener = { value ->
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.netPoliceFlag = value
        }
        securityNumberSc.resultListener = { value, _ ->
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.securityNumber = value
        }
        timingPatrolSc.resultListener = { value, _ ->
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.timingPatrol = value

        }
        publicSecuritySc.resultListener = { value, _ ->
            vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.publicSecurity = value
        }

        /***中断***/
        tnterruptSwitch.checkedChanges().subscribe {
            // Mirrors the theft switch with code "B". Hiding blanks powerSupply, outagePro and
            // interruptEffect but leaves addMessage.
            if (it) {
                visibleInterruptGroup()
                switchSet.add("B")
            } else {
                hideInterruptGroup()
                switchSet.remove("B")
            }
            vm.riskInsRiskReportVo?.riskReportMainVo?.addRisk = switchSet.toList().specialForm1()
        }
        powerSupplySc.resultListener = { value, _ ->
            vm.riskInsRiskReportVo?.riskReportInterruptList?.get(0)?.powerSupply = value
        }
        outageProSc.resultListener = { value, _ ->
            vm.riskInsRiskReportVo?.riskReportInterruptList?.get(0)?.outagePro = value
        }
        interruptEffectSc.resultListener = { value, _ ->
            vm.riskInsRiskReportVo?.riskReportInterruptList?.get(0)?.interruptEffect = value
        }
        addMessageInput.resultListener = { value ->
            vm.riskInsRiskReportVo?.riskReportInterruptList?.get(0)?.addMessage = value
        }
    }

    /**
     * Shows the theft controls and refills every one from the report, so the report must already
     * be loaded. Values cleared by an earlier hide come back as "". For example, switching theft
     * off and then on again shows all fields empty, because hideThetfGroup wrote "" into them in
     * between.
     */
    fun visibleThetfGroup() {
        insuredAttractionSc.visible()
        theftHistoryFlagRB.visible()
        antiTheftFlagRB.visible()
        netPoliceFlagRB.visible()
        securityNumberSc.visible()
        timingPatrolSc.visible()
        publicSecuritySc.visible()

        val insuredAttraction = vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.insuredAttraction ?: ""
        insuredAttractionSc.updateValue(insuredAttraction)
        val theftHistoryFlag = vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.theftHistoryFlag ?: ""
        theftHistoryFlagRB.updateValue(theftHistoryFlag)
        val antiTheftFlag=vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.antiTheftFlag ?:""
        antiTheftFlagRB.updateValue(antiTheftFlag)
        // antiTheftTypeInput is not shown with the rest. It appears only when the stored
        // antiTheftFlag is "A", matching the rule in the antiTheftFlagRB listener. A null flag is
        // not "A", so the input is hidden.
        if (vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.antiTheftFlag == "A") {
            antiTheftTypeInput.visible()
        } else {
            antiTheftTypeInput.hide()
        }
        val antiTheftType=vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.antiTheftType ?:""
        antiTheftTypeInput.updateValue(antiTheftType)
        val netPoliceFlag = vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.netPoliceFlag ?: ""
        netPoliceFlagRB.updateValue(netPoliceFlag)
        val securityNumber = vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.securityNumber ?:""
        securityNumberSc.updateValue(securityNumber)
        val timingPatrol = vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.timingPatrol ?:""
        timingPatrolSc.updateValue(timingPatrol)
        val publicSecurity = vm.riskInsRiskReportVo?.riskReportTheftList?.get(0)?.publicSecurity ?:""
        publicSecuritySc.updateValue(publicSecurity)
    }

    /**
     * Hides all eight theft controls, including the type input, and then erases their report
     * fields, so an unchecked extension leaves no theft answers in the report.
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
        // The clearing goes through safe calls, so with a null report or list only the hiding
        // takes effect.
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
     * Follows the same pattern as visibleThetfGroup for the three supply controls. addMessageInput
     * is left alone, since it is never hidden.
     */
    fun visibleInterruptGroup() {
        powerSupplySc.visible()
        outageProSc.visible()
        interruptEffectSc.visible()

        val powerSupply = vm.riskInsRiskReportVo?.riskReportInterruptList?.get(0)?.powerSupply ?: ""
        powerSupplySc.updateValue(powerSupply)
        val outagePro = vm.riskInsRiskReportVo?.riskReportInterruptList?.get(0)?.outagePro ?: ""
        outageProSc.updateValue(outagePro)
        val interruptEffect =vm.riskInsRiskReportVo?.riskReportInterruptList?.get(0)?.interruptEffect ?:""
        interruptEffectSc.updateValue(interruptEffect)
    }

    /**
     * Hides the three supply controls and blanks their fields; addMessage on the same entry is
     * kept.
     */
    fun hideInterruptGroup() {
        powerSupplySc.hide()
        outageProSc.hide()
        interruptEffectSc.hide()
        vm.riskInsRiskReportVo?.riskReportInterruptList?.get(0)?.powerSupply = ""
        vm.riskInsRiskReportVo?.riskReportInterruptList?.get(0)?.outagePro = ""
        vm.riskInsRiskReportVo?.riskReportInterruptList?.get(0)?.interruptEffect = ""
    }

}
