/*
 * Builds the fire-protection part of a simple risk report. It has four equipment switches (A to
 * D), each followed by the inputs that belong to it, and a channel choice that depends on all
 * four. onInitView adds every widget in display order. initData then restores switch states from
 * fireEquipType of the first protection record. initListener then connects the widgets back to
 * that same record. switchSet mirrors which switches are on and drives both fireEquipType and the
 * channel visibility. Hiding a group blanks its fields in the record, and showing a group reloads
 * its widgets from the record.
 */
package com.dorlarex.riskctrl.risk_report.simple

import android.annotation.SuppressLint
import android.view.View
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

class ProtectionAScreen(titl:String):BaseScreen(titl) {

    override fun getLayoutId(): Int = R.layout.single_content_layout

    /**
     * The view model is owned by the parent fragment rather than this screen, so every edit made
     * here lands on the parent's RiskReportSimpleVM instance.
     */
    private val vm :RiskReportSimpleVM  by viewModels(ownerProducer = ::requireParentFragment)

    private lateinit var alarmTypeSc: SingleChoiceComponent
    private lateinit var extinguisherAreaSc: SingleChoiceComponent
    private lateinit var insHydrantAreaSc: SingleChoiceComponent
    private lateinit var outHydrantAreaSc: SingleChoiceComponent
    private lateinit var selfExtCaseSc: SingleChoiceComponent
    private lateinit var equipmentChannelSc: SingleChoiceComponent

    private lateinit var fireEquipTypeASwitch: SwitchMaterial
    private lateinit var fireEquipTypeBSwitch: SwitchMaterial
    private lateinit var fireEquipTypeCSwitch: SwitchMaterial
    private lateinit var fireEquipTypeDSwitch: SwitchMaterial

    private lateinit var selfExtAreaCB:CheckBoxABGroup

    /**
     * Holds the letters of the switches that are currently on. Because it is a set, adding a
     * letter twice does nothing. That matters here: initData adds letters, and the first emission
     * of checkedChanges adds them again. mutableSetOf keeps insertion order, so turning C on and
     * then A gives the list [C, A] before specialForm1.
     */
    private val switchSet =  mutableSetOf<String>()

    @SuppressLint("CheckResult")
    override fun onInitView(view: View) {
        // This one LayoutParams instance is passed to every addView below. All rows therefore
        // share full width, wrap-content height and the same margins, and changing it after the
        // views are added would affect all of them.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.bottomMargin = requireContext().dp2px(R.dimen.dp_20)
        lp.marginStart = requireContext().dp2px(R.dimen.dp_23)
        lp.marginEnd = requireContext().dp2px(R.dimen.dp_23)

        fireEquipTypeASwitch = SwitchMaterial(requireContext()).apply {
            text = "自动报警系统"
            textSize = 17f
            setTextColor(resources.getColor(R.color.colorSecondaryText))
        }

        // Each switch is appended directly above the inputs it controls, so the order of these
        // addView calls is the on-screen order.
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireEquipTypeASwitch,lp)
        val context = requireContext()
        alarmTypeSc = SingleChoiceComponent(context,this,
            SingleChoiceComponent.Builder("火灾报警系统类型", choiceMap = report_simple_protection_alarmType))
        requireView().findViewById<LinearLayout>(R.id.content).addView(alarmTypeSc,lp)

        fireEquipTypeBSwitch = SwitchMaterial(requireContext()).apply {
            text = "自动灭火系统"
            textSize = 17f
            setTextColor(resources.getColor(R.color.colorSecondaryText))
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireEquipTypeBSwitch,lp)

        selfExtCaseSc = SingleChoiceComponent(context,this,
            SingleChoiceComponent.Builder("自动灭火系统覆盖情况", choiceMap = report_simple_protection_selfExtCase))
        requireView().findViewById<LinearLayout>(R.id.content).addView(selfExtCaseSc,lp)

        // Each pair holds a displayed area label and its letter code.
        val areaList = listOf(Pair("生产区","A"),Pair("仓储区","B"),Pair("办公区","C"),Pair("生活区","D"))
        selfExtAreaCB = CheckBoxABGroup(context, CheckBoxABGroup.Builder("自动灭火系统覆盖区域", false, areaList))
        requireView().findViewById<LinearLayout>(R.id.content).addView(selfExtAreaCB,lp)

        fireEquipTypeCSwitch = SwitchMaterial(requireContext()).apply {
            text = "消防栓"
            textSize = 17f
            setTextColor(resources.getColor(R.color.colorSecondaryText))
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireEquipTypeCSwitch,lp)

        insHydrantAreaSc = SingleChoiceComponent(context,this,
            SingleChoiceComponent.Builder("室内消防栓——布置区域", choiceMap = report_simple_protection_insHydrantArea))
        requireView().findViewById<LinearLayout>(R.id.content).addView(insHydrantAreaSc,lp)

        outHydrantAreaSc = SingleChoiceComponent(context,this,
            SingleChoiceComponent.Builder("室外消防栓——布置区域", choiceMap = report_simple_protection_outHydrantArea))
        requireView().findViewById<LinearLayout>(R.id.content).addView(outHydrantAreaSc,lp)

        fireEquipTypeDSwitch = SwitchMaterial(requireContext()).apply {
            text = "灭火器"
            textSize = 17f
            setTextColor(resources.getColor(R.color.colorSecondaryText))
        }
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireEquipTypeDSwitch,lp)

        extinguisherAreaSc = SingleChoiceComponent(context,this,
            SingleChoiceComponent.Builder("灭火器布置区域", choiceMap = report_simple_protection_extinguisherArea))
        requireView().findViewById<LinearLayout>(R.id.content).addView(extinguisherAreaSc,lp)

        equipmentChannelSc = SingleChoiceComponent(context,this,
            SingleChoiceComponent.Builder("通往消防器材通道情况", choiceMap = report_simple_protection_equipmentChannel))
        requireView().findViewById<LinearLayout>(R.id.content).addView(equipmentChannelSc,lp)

        // initData has to run before initListener. It fills switchSet and sets the switches, so
        // the first values the subscriptions see already match the stored report.
        initData()
        initListener()

    }

    @SuppressLint("CheckResult")
    private fun initData(){

        // Only the first entry of riskReportProtectionList is read or written anywhere on this
        // screen. If the view model record, the list or fireEquipType is null, the whole block is
        // skipped, leaving switchSet empty and every switch off.
        val fireEquipType = vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.fireEquipType
        fireEquipType?.apply {
            // A letter found in the stored value turns its switch on and shows its group. A
            // missing letter hides the group, which also blanks that group's fields. For example,
            // a stored value containing A and C shows the alarm and hydrant inputs and clears the
            // automatic-extinguishing and extinguisher fields.
            if (contains("A")){
                fireEquipTypeASwitch.isChecked = true
                visibleAGroup()
                switchSet.add("A")
            }else hideAGroup()
            if (contains("B")){
                fireEquipTypeBSwitch.isChecked = true
                visibleBGroup()
                switchSet.add("B")
            }else hideBGroup()

            if (contains("C")){
                fireEquipTypeCSwitch.isChecked = true
                visibleCGroup()
                switchSet.add("C")
            }else hideCGroup()

            if (contains("D")){
                fireEquipTypeDSwitch.isChecked = true
                visibleDGroup()
                switchSet.add("D")
            }else hideDGroup()

            // This is called after all four checks so it sees the final switchSet.
            equipmentChannelScVisibility()
        }
    }

    @SuppressLint("CheckResult")
    private fun initListener(){
        // checkedChanges emits the switch's current state as soon as it is subscribed. Each
        // handler therefore also runs once here during setup, re-applying the show or hide and
        // rewriting fireEquipType from switchSet.
        fireEquipTypeASwitch.checkedChanges().subscribe {
            if (it){
                visibleAGroup()
                switchSet.add("A")
            }else{
                switchSet.remove("A")
                hideAGroup()
            }
            // This must come after the set update, because channel visibility is decided by
            // whether switchSet is empty.
            equipmentChannelScVisibility()
            // fireEquipType is rebuilt from the whole set on every toggle rather than patched one
            // letter at a time.
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.fireEquipType = switchSet.toList().specialForm1()
        }
        fireEquipTypeBSwitch.checkedChanges().subscribe {
            if (it){
                visibleBGroup()
                switchSet.add("B")
            }else{
                hideBGroup()
                switchSet.remove("B")
            }
            equipmentChannelScVisibility()
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.fireEquipType = switchSet.toList().specialForm1()
        }

        fireEquipTypeCSwitch.checkedChanges().subscribe {
            if (it){
                visibleCGroup()
                switchSet.add("C")
            }else{
                switchSet.remove("C")
                hideCGroup()
            }
            equipmentChannelScVisibility()
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.fireEquipType = switchSet.toList().specialForm1()
        }

        fireEquipTypeDSwitch.checkedChanges().subscribe {
            if (it){
                visibleDGroup()
                switchSet.add("D")
            }else{
                switchSet.remove("D")
                hideDGroup()
            }
            equipmentChannelScVisibility()
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.fireEquipType = switchSet.toList().specialForm1()
        }

        // Each single choice writes only its code into the matching field of the first protection
        // record; the second callback value is ignored.
        alarmTypeSc.resultListener = {code,_->
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.alarmType = code
        }

        // The group's result goes through specialForm1, the same conversion used for
        // fireEquipType, before it is stored as selfExtArea.
        selfExtAreaCB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.selfExtArea = it.specialForm1()
        }

        selfExtCaseSc.resultListener = {code,_->
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.selfExtCase = code
        }
        outHydrantAreaSc.resultListener = {code,_->
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.outHydrantArea = code
        }
        insHydrantAreaSc.resultListener = {code,_->
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.insHydrantArea = code
        }
        extinguisherAreaSc.resultListener = {code,_->
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.extinguisherArea = code
        }
        equipmentChannelSc.resultListener = {code,_->
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.equipmentChannel = code
        }


    }

    /**
     * The field is blanked so that answers for a switched-off equipment type do not remain in the
     * report. As a result, turning A off and back on shows an empty alarm choice, because
     * visibleAGroup reloads the now-blank value.
     */
    private fun hideAGroup(){
        alarmTypeSc.hide()
        vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.alarmType = ""
    }

    private fun visibleAGroup(){
        alarmTypeSc.visible()
        // The widget is refilled from the record, with an empty string standing in when the field
        // is null.
        alarmTypeSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.alarmType?:"")
    }

    /**
     * The B switch controls two inputs, which are hidden and cleared together.
     */
    private fun hideBGroup(){
        selfExtAreaCB.hide()
        selfExtCaseSc.hide()
        vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.selfExtArea = ""
        vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.selfExtCase = ""
    }

    /**
     * Both B inputs are shown and refilled from the record; the area group and the case choice
     * read separate fields.
     */
    private fun visibleBGroup(){
        selfExtAreaCB.visible()
        selfExtCaseSc.visible()
        selfExtAreaCB.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.selfExtArea?:"")
        selfExtCaseSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.selfExtCase?:"")
    }
    /**
     * The C switch controls both hydrant choices, indoor and outdoor, and both fields are blanked
     * together.
     */
    private fun hideCGroup(){
        outHydrantAreaSc.hide()
        insHydrantAreaSc.hide()
        vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.outHydrantArea = ""
        vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.insHydrantArea = ""
    }
    private fun visibleCGroup(){
        outHydrantAreaSc.visible()
        insHydrantAreaSc.visible()
        outHydrantAreaSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.outHydrantArea?:"")
        insHydrantAreaSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.insHydrantArea?:"")
    }

    /**
     * The D switch controls only the extinguisher area choice.
     */
    private fun hideDGroup(){
        extinguisherAreaSc.hide()
        vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.extinguisherArea = ""
    }

    private fun visibleDGroup(){
        extinguisherAreaSc.visible()
        extinguisherAreaSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.extinguisherArea?:"")
    }

    // The channel choice is only shown while at least one equipment switch is on
    private fun equipmentChannelScVisibility(){
        // With no switch on, the channel field is blanked like any other hidden group. Otherwise
        // the choice is shown and refilled from the record, so an answer entered earlier reappears
        // as long as at least one switch stayed on.
        if(switchSet.isEmpty()){
            equipmentChannelSc.hide()
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.equipmentChannel = ""
        }else{
            equipmentChannelSc.visible()
            equipmentChannelSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.equipmentChannel?:"")
        }
    }
}
