/*
 * Builds the protection part of a risk-report form: fire safety management, security patrol,
 * flood-defence facilities and drainage. onInitView creates each input component, adds it to the
 * content LinearLayout, then calls initData and initListener in that order. initData loads the
 * stored values into the components, and initListener then writes each later answer back into the
 * same record. That record is the first entry of riskReportProtectionList on a RiskReportGatherVM
 * shared with the parent fragment. Patrol frequency and area appear only while the patrol flag is
 * "A", and the supplementary note appears only while the flood-facility choice contains "E".
 */
package com.dorlarex.riskctrl.risk_report.gather2023

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_simple_protection_checkFrequency
import com.dorlarex.riskctrl.commonn.data.report_simple_protection_firePrePeople
import com.dorlarex.riskctrl.commonn.data.report_simple_protection_hotWorkSystem
import com.dorlarex.riskctrl.commonn.data.report_simple_protection_patrolArea
import com.dorlarex.riskctrl.commonn.data.report_simple_protection_patrolFrequency
import com.dorlarex.riskctrl.commonn.data.report_simple_protection_smokingControl
import com.dorlarex.riskctrl.components.input_component.CheckBoxABGroup
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.specialForm1

class ProtectionBScreen(titl: String) : BaseScreen(titl) {

    /**
     * The ViewModel is owned by the parent fragment, so every fragment asking for it from that
     * same owner reads and edits one report object; requireParentFragment() throws
     * IllegalStateException if this screen is not hosted inside another fragment.
     */
    private val vm: RiskReportGatherVM by viewModels({ requireParentFragment() })

    /**
     * The chosen layout must contain a LinearLayout with id content, because onInitView looks it
     * up by R.id.content for every addView call.
     */
    override fun getLayoutId(): Int {
        return R.layout.single_content_layout
    }

    /**
     * These are assigned only in onInitView; initData and initListener read them, so calling
     * either earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var smokingControlSc: SingleChoiceComponent
    private lateinit var hotWorkSystemSc: SingleChoiceComponent
    private lateinit var checkFrequencySc: SingleChoiceComponent
    private lateinit var firePlanRB: RB2GroupComponent
    private lateinit var firePrePeopleSc: SingleChoiceComponent
    private lateinit var patrolFlagRB: RB2GroupComponent
    private lateinit var patrolFrequencySc: SingleChoiceComponent
    private lateinit var patrolAreaSc: SingleChoiceComponent
    private lateinit var waterFacilityCB: CheckBoxABGroup
    private lateinit var addWaterFacilityInput: InputComponent
    private lateinit var drainageBlockRB: RB2GroupComponent


    /**
     * The order of the addView calls sets the on-screen order, which differs from the field
     * declaration order: fire-safety people first, then the hot-work system, fire plan, smoking,
     * check frequency and the patrol block, followed by the flood section.
     */
    override fun onInitView(view: View) {
        // Field rows get a 20dp bottom margin plus 23dp start and end margins, converted from
        // dimension resources by dp2px; layoutParams2 keeps the bottom margin but has no side
        // margins and is used only for the two section titles.
        val layoutParams1 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams1.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        layoutParams1.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        layoutParams1.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        val layoutParams2 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams2.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        // Section header for fire safety management; getTitleComponent is a plain title view with
        // no stored value.
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "消防安全管理"), layoutParams2)
        val firePrePeopleBuilder = SingleChoiceComponent.Builder(
            title = "消防安全管理人员",
            choiceMap = report_simple_protection_firePrePeople,
            markRequired = true
        )
        firePrePeopleSc = SingleChoiceComponent(requireContext(), this, firePrePeopleBuilder)
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(firePrePeopleSc, layoutParams1)
        val hotWorkSystemBuilder = SingleChoiceComponent.Builder(
            title = "动火作业管理制度",
            choiceMap = report_simple_protection_hotWorkSystem,
            markRequired = true
        )
        hotWorkSystemSc = SingleChoiceComponent(requireContext(), this, hotWorkSystemBuilder)
        requireView().findViewById<LinearLayout>(R.id.content).addView(hotWorkSystemSc, layoutParams1)
        // Each pair maps a shown label to the code that gets stored, so picking 有 (have) saves "A"
        // and 无 (none) saves "B".
        val firePlanBuilder = RB2GroupComponent.Builder(
            title = "消防应急预案",
            markRequired = true,
            choiceList = listOf("有" to "A", "无" to "B")
        )
        firePlanRB = RB2GroupComponent(requireContext(), firePlanBuilder)
        requireView().findViewById<LinearLayout>(R.id.content).addView(firePlanRB, layoutParams1)
        val smokingControlBuilder = SingleChoiceComponent.Builder(
            title = "吸烟管理",
            choiceMap = report_simple_protection_smokingControl,
            markRequired = true
        )
        smokingControlSc = SingleChoiceComponent(requireContext(), this, smokingControlBuilder)
        requireView().findViewById<LinearLayout>(R.id.content).addView(smokingControlSc, layoutParams1)
        val checkFrequencyBuilder = SingleChoiceComponent.Builder(
            title = "消防设施维护检查频率",
            choiceMap = report_simple_protection_checkFrequency,
            markRequired = true
        )
        checkFrequencySc = SingleChoiceComponent(requireContext(), this, checkFrequencyBuilder)
        requireView().findViewById<LinearLayout>(R.id.content).addView(checkFrequencySc, layoutParams1)
        // The code stored by this group drives the visibility of the two patrol pickers below: "A"
        // (是, yes) shows them and "B" hides them.
        val patrolFlagBuilder = RB2GroupComponent.Builder(
            title = "是否有安保巡逻",
            markRequired = true,
            choiceList = listOf("是" to "A", "否" to "B")
        )
        patrolFlagRB = RB2GroupComponent(requireContext(), patrolFlagBuilder)
        requireView().findViewById<LinearLayout>(R.id.content).addView(patrolFlagRB, layoutParams1)

        // The two patrol pickers are added like any other row; whether they stay visible is
        // decided later by initData and the patrolFlag listener.
        val patrolAreaBuilder = SingleChoiceComponent.Builder(
            title = "巡逻区域",
            choiceMap = report_simple_protection_patrolArea,
            markRequired = true
        )
        patrolAreaSc = SingleChoiceComponent(requireContext(), this, patrolAreaBuilder)
        requireView().findViewById<LinearLayout>(R.id.content).addView(patrolAreaSc, layoutParams1)

        val patrolFrequencyBuilder = SingleChoiceComponent.Builder(
            title = "巡逻频次（h/次）",
            choiceMap = report_simple_protection_patrolFrequency,
            markRequired = true
        )
        patrolFrequencySc = SingleChoiceComponent(requireContext(), this, patrolFrequencyBuilder)
        requireView().findViewById<LinearLayout>(R.id.content).addView(patrolFrequencySc, layoutParams1)

        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "防水灾设施"), layoutParams2)
        // Five codes from A to E are offered, and several may be picked together; "E" is 其他
        // (other), the one option that opens the supplementary note input.
        val waterFacilityBuilder = CheckBoxABGroup.Builder(
            title = "企业防水灾设施",
            markRequired = false,
            choiceBList = listOf(
                "防洪墙" to "A",
                "挡水板" to "B",
                "沙袋" to "C",
                "水泵" to "D",
                "其他" to "E"
            )
        )
        waterFacilityCB = CheckBoxABGroup(requireContext(), waterFacilityBuilder)
        requireView().findViewById<LinearLayout>(R.id.content).addView(waterFacilityCB, layoutParams1)

        // Optional free-text note that belongs to the "other" flood facility and is shown only
        // while "E" is selected.
        val addWaterFacilityBuilder = InputComponent.Builder(
            title = "企业防水灾设施补充说明",
            markRequired = false
        )
        addWaterFacilityInput = InputComponent(requireContext(), addWaterFacilityBuilder)
        requireView().findViewById<LinearLayout>(R.id.content).addView(addWaterFacilityInput, layoutParams1)

        // Stored as "A" when the drainage system is blocked (是) and "B" when it is not (否).
        val drainageBlockBuilder = RB2GroupComponent.Builder(
            title = "排水系统是否有堵塞现象",
            markRequired = true,
            choiceList = listOf("是" to "A", "否" to "B")
        )
        drainageBlockRB = RB2GroupComponent(requireContext(), drainageBlockBuilder)
        requireView().findViewById<LinearLayout>(R.id.content).addView(drainageBlockRB, layoutParams1)

        // Values are loaded before any listener is attached, so the loading in initData runs while
        // no resultListener is set yet.
        initData()
        initListener()
    }

    private fun initData() {
        // Every read goes to element 0 of riskReportProtectionList; a missing report or list
        // yields "" through the elvis fallback, but an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        smokingControlSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.smokingControl ?: "")
        hotWorkSystemSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.hotWorkSystem ?: "")
        checkFrequencySc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.checkFrequency ?: "")
        firePlanRB.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.firePlan ?: "")
        firePrePeopleSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.firePrePeople ?: "")
        patrolFlagRB.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.patrolFlag ?: "")
        // Any patrolFlag other than "A", including null or "B", hides both pickers and leaves them
        // without their stored frequency and area.
        if (vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.patrolFlag == "A") {
            patrolFrequencySc.visible()
            patrolAreaSc.visible()
            patrolFrequencySc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.patrolFrequency ?: "")
            patrolAreaSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.patrolArea ?: "")
        } else {
            patrolFrequencySc.hide()
            patrolAreaSc.hide()
        }
        waterFacilityCB.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.waterFacility ?: "")
        // The stored waterFacility string is checked for "E"; for example, a stored selection that
        // includes E shows the note input filled with addWaterFacility, while one without E hides
        // it and loads no note.
        if (vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.waterFacility?.contains("E") == true) {
            addWaterFacilityInput.visible()
            addWaterFacilityInput.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.addWaterFacility ?: "")
        } else {
            addWaterFacilityInput.hide()
        }
        drainageBlockRB.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.drainageBlock ?: "")


    }

    /**
     * Each listener writes its new code into the same first protection entry that initData read
     * from; the SingleChoiceComponent callbacks receive a second argument that is ignored.
     */
    private fun initListener() {
        smokingControlSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.smokingControl = code

        }
        hotWorkSystemSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.hotWorkSystem = code
        }
        checkFrequencySc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.checkFrequency = code
        }
        // RB2GroupComponent reports only the selected code, so the whole callback argument is
        // stored.
        firePlanRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.firePlan = it
        }
        firePrePeopleSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.firePrePeople = code
        }
        // Choosing "A" (是) shows the frequency and area pickers and resets both stored values to
        // empty, so they must be picked again even if they were set before; choosing "B" hides
        // them and clears the stored values as well.
        patrolFlagRB.resultListener = {
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.patrolFlag = it
            if (it == "A") {
                patrolFrequencySc.visible()
                patrolAreaSc.visible()
                patrolFrequencySc.updateValue("")
                patrolAreaSc.updateValue("")
                vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.patrolFrequency = ""
                vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.patrolArea = ""
            } else {
                patrolFrequencySc.hide()
                patrolAreaSc.hide()
                vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.patrolFrequency = ""
                vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.patrolArea = ""
            }
        }
        // These writes matter only while the patrol flag is "A"; switching the flag afterwards
        // overwrites both fields with "".
        patrolFrequencySc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.patrolFrequency = code
        }
        patrolAreaSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.patrolArea = code
        }
        // The value is converted by specialForm1 before it is stored, but the "E" test below runs
        // on the listener's raw argument, not on the converted value.
        waterFacilityCB.resultListener = {
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.waterFacility = it.specialForm1()
            // "E" is the "other" option, which comes with a free-text note
            if (it.contains("E")) {
                // Showing the input does not clear any note already stored, so reselecting "E"
                // keeps the earlier text in the record.
                addWaterFacilityInput.visible()
            } else {
                addWaterFacilityInput.hide()
                // Dropping "E" both hides the note and blanks its stored text, so no note remains
                // saved for an option that is no longer chosen.
                vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.addWaterFacility = ""
            }
        }
        // Every change to the note text is written straight into the record, with no check for
        // length or content.
        addWaterFacilityInput.resultListener = {
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.addWaterFacility = it
        }
        // Like the other radio groups, only the selected code, "A" or "B", is kept.
        drainageBlockRB.resultListener = {
            vm.riskInsRiskReportVo.riskReportProtectionList?.get(0)?.drainageBlock = it
        }
    }


}
