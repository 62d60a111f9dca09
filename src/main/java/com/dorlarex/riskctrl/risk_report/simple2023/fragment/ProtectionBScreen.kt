/*
 * Builds the protection form of the risk report: a fire-safety section and a flood-protection
 * section, added in a fixed order into the content LinearLayout of the layout. onInitView creates
 * each component, then initData fills them from vm.riskReportTargetDTO.riskReportProtection, then
 * initListener wires each component to write changes back into that same object. The view model is
 * requested with the parent fragment as its owner, so other screens under the same parent read and
 * write the same DTO. Two groups are conditional: patrol area and frequency follow the patrol flag
 * code "A", and the water-facility note follows the presence of "E" in the water-facility value.
 */
package com.dorlarex.riskctrl.risk_report.simple2023.fragment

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
import com.dorlarex.riskctrl.risk_report.simple2023.RiskReportSimpleVM
import com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabActivity

/**
 * Screen whose title text is passed straight to BaseScreen. It keeps no form state of its own;
 * every answer lives in the shared view model's riskReportProtection.
 */
class ProtectionBScreen(titl: String) : BaseScreen(titl) {

    /**
     * Scoped through ownerProducer to requireParentFragment(), so this screen must be hosted
     * inside a parent fragment. Without one, the first access to vm throws.
     */
    private val vm: RiskReportSimpleVM by viewModels(ownerProducer = {requireParentFragment()})
    /**
     * These lateinit components are assigned only in onInitView. initData and initListener must
     * run after that, or the first access throws UninitializedPropertyAccessException.
     */
    private lateinit var smokingControlSc: SingleChoiceComponent
    private lateinit var hotWorkSystemSc: SingleChoiceComponent
    private lateinit var checkFrequencySc: SingleChoiceComponent
    private lateinit var firePlanRB: RB2GroupComponent
    private lateinit var firePrePeopleSc: SingleChoiceComponent
    /**
     * Its code decides whether patrolAreaSc and patrolFrequencySc are shown. Only "A" (是) shows
     * them.
     */
    private lateinit var patrolFlagRB: RB2GroupComponent
    private lateinit var patrolAreaSc: SingleChoiceComponent
    private lateinit var patrolFrequencySc: SingleChoiceComponent
    /**
     * Its option "E" (其他) decides whether addWaterFacilityInput is shown.
     */
    private lateinit var waterFacilityCB: CheckBoxABGroup
    private lateinit var addWaterFacilityInput: InputComponent
    /**
     * Its answer is stored in the riskReportProtection field drainageClear. "A" is 是 and "B" is 否.
     */
    private lateinit var drainageBlockRB: RB2GroupComponent
    private lateinit var otherInput: InputComponent
    
    override fun getLayoutId(): Int =
        R.layout.single_content_layout

    override fun onInitView(view: View) {
        
        
        // One LayoutParams instance is passed to every input component. Each gets a dp_20 bottom
        // margin and dp_23 start and end margins, converted to pixels through dp2px.
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
            .apply {
                bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
                marginStart = dp2px(requireContext(), R.dimen.dp_23)
                marginEnd = dp2px(requireContext(), R.dimen.dp_23)
            }
        
        //标题的布局参数
        val titleLp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
            .apply {
                bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            }
        
        
        // Each addView appends to the same container. The order of these calls is the order shown
        // on screen, so moving a block moves its question.
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "消防安全管理"), titleLp)
        
        firePrePeopleSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "消防安全管理人员",
                choiceMap = report_simple_protection_firePrePeople,
            )
        )
        
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(firePrePeopleSc, lp)
        
        hotWorkSystemSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "动火作业管理制度",
                choiceMap = report_simple_protection_hotWorkSystem
            )
        )
        
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(hotWorkSystemSc, lp)
        
        
        // choiceList pairs the shown label with the stored code. 有 is stored as "A" and 无 as "B".
        firePlanRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                title = "消防应急预案",
                markRequired = true,
                choiceList = listOf("有" to "A", "无" to "B")
            )
        )
        
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(firePlanRB, lp)
        
        smokingControlSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "吸烟管理",
                choiceMap = report_simple_protection_smokingControl
            )
        )
        
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(smokingControlSc, lp)
        
        
        checkFrequencySc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "消防设施维护检查频率",
                choiceMap = report_simple_protection_checkFrequency
            )
        )
        
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(checkFrequencySc, lp)
        
        
        // Here "A" means 是. That code is the one initData and the listener test to reveal the
        // patrol questions.
        patrolFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                title = "是否有安保巡逻",
                markRequired = true,
                choiceList = listOf(
                    "是" to "A",
                    "否" to "B"
                )
            )
        )
        
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(patrolFlagRB, lp)
        
        patrolAreaSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "巡逻区域",
                choiceMap = report_simple_protection_patrolArea,
            )
        )
        
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(patrolAreaSc, lp)
        
        patrolFrequencySc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "巡逻频次（h/次）",
                choiceMap = report_simple_protection_patrolFrequency,
            )
        )
        
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(patrolFrequencySc, lp)
        
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "防水灾设施"), titleLp)
        
        
        // The five facilities are stored by their codes A to E. Only E, the 其他 entry, unlocks the
        // supplementary description input.
        waterFacilityCB = CheckBoxABGroup(
            requireContext(),
            CheckBoxABGroup.Builder(
                "企业防水灾设施",
                markRequired = false,
                listOf(
                    Pair("防洪墙", "A"),
                    Pair("挡水板", "B"),
                    Pair("沙袋", "C"),
                    Pair("水泵", "D"),
                    Pair("其他", "E")
                )
            )
        )
        
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(waterFacilityCB, lp)
        
        // Hidden unless the water-facility value contains "E"; initData and waterFacilityCB's
        // listener switch it.
        addWaterFacilityInput = InputComponent(
            requireContext(),
            InputComponent.Builder(
                title = "企业防水灾设施补充说明",
                markRequired = false,
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(addWaterFacilityInput, lp)
        
        
        drainageBlockRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                title = "排水系统是否有堵塞现象",
                markRequired = true,
                choiceList = listOf("是" to "A", "否" to "B")
            )
        )
        
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(drainageBlockRB, lp)
        
        otherInput = InputComponent(
            requireContext(),
            InputComponent.Builder(
                title = "补充建议",
                markRequired = false,
            )
        )
        
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(otherInput, lp)
        
        // 赋值
        initData()
        // 监听
        initListener()
        
        // 编辑状态
        RiskReportTabActivity
            .setXmlLayoutEditEnableComponents(
                requireView().findViewById(R.id.content),
                vm.isEdit == 1
            )
        
    }
    
    
    /**
     * Copies stored answers into the components. Each null field is shown as an empty string
     * through the elvis operator, so a new report starts with nothing selected.
     */
    private fun initData() {
        smokingControlSc.updateValue(vm.riskReportTargetDTO.riskReportProtection.smokingControl ?: "")
        hotWorkSystemSc.updateValue(vm.riskReportTargetDTO.riskReportProtection.hotWorkSystem ?: "")
        checkFrequencySc.updateValue(vm.riskReportTargetDTO.riskReportProtection.checkFrequency ?: "")
        firePlanRB.updateValue(vm.riskReportTargetDTO.riskReportProtection.firePlan ?: "")
        firePrePeopleSc.updateValue(vm.riskReportTargetDTO.riskReportProtection.firePrePeople ?: "")
        patrolFlagRB.updateValue(vm.riskReportTargetDTO.riskReportProtection.patrolFlag ?: "")
        // For example, a stored patrolFlag of "B" or null hides both patrol components and does
        // not load their stored values into them.
        if (vm.riskReportTargetDTO.riskReportProtection.patrolFlag == "A") {
            patrolFrequencySc.visible()
            patrolAreaSc.visible()
            patrolFrequencySc.updateValue(vm.riskReportTargetDTO.riskReportProtection.patrolFrequency ?: "")
            patrolAreaSc.updateValue(vm.riskReportTargetDTO.riskReportProtection.patrolArea ?: "")
        } else {
            patrolFrequencySc.hide()
            patrolAreaSc.hide()
        }
        
        waterFacilityCB.updateValue(vm.riskReportTargetDTO.riskReportProtection.waterFacility ?: "")
        
        // Tests for "E" anywhere in the stored string. A value holding both A and E therefore
        // shows the description, and a null value counts as "" and hides it.
        if ((vm.riskReportTargetDTO.riskReportProtection.waterFacility ?: "").contains("E")) {
            addWaterFacilityInput.visible()
            addWaterFacilityInput.updateValue(vm.riskReportTargetDTO.riskReportProtection.waterFacilityDesc ?: "")
        } else {
            addWaterFacilityInput.hide()
        }
        
        drainageBlockRB.updateValue(vm.riskReportTargetDTO.riskReportProtection.drainageClear ?: "")
        otherInput.updateValue(vm.riskReportTargetDTO.riskReportProtection.addMessage ?: "")
    }
    
    /**
     * Each listener writes its component's result straight into the shared riskReportProtection.
     * The two-argument single-choice listeners ignore their second parameter.
     */
    private fun initListener() {
        otherInput.resultListener = {
            vm.riskReportTargetDTO.riskReportProtection.addMessage = it
        }
        smokingControlSc.resultListener = { result, _ ->
            vm.riskReportTargetDTO.riskReportProtection.smokingControl = result
        }
        hotWorkSystemSc.resultListener = { result, _ ->
            vm.riskReportTargetDTO.riskReportProtection.hotWorkSystem = result
        }
        checkFrequencySc.resultListener = { result, _ ->
            vm.riskReportTargetDTO.riskReportProtection.checkFrequency = result
        }
        firePlanRB.resultListener = {
            vm.riskReportTargetDTO.riskReportProtection.firePlan = it
        }
        firePrePeopleSc.resultListener = { result, _ ->
            vm.riskReportTargetDTO.riskReportProtection.firePrePeople = result
        }
        // The patrol flag is stored before the visibility change, so the DTO and the screen agree
        // on which branch applied.
        patrolFlagRB.resultListener = {
            vm.riskReportTargetDTO.riskReportProtection.patrolFlag = it
            
            if (it == "A") {
                patrolFrequencySc.visible()
                patrolAreaSc.visible()
                // Choosing "A" clears both stored answers and the shown choices, so each switch to
                // 是 starts the patrol questions blank. Choosing anything else only hides them and
                // keeps their stored values.
                vm.riskReportTargetDTO.riskReportProtection.patrolFrequency = ""
                vm.riskReportTargetDTO.riskReportProtection.patrolArea = ""
                patrolFrequencySc.updateValue("")
                patrolAreaSc.updateValue("")
            } else {
                patrolFrequencySc.hide()
                patrolAreaSc.hide()
            }
        }
        patrolFrequencySc.resultListener = { result, _ ->
            vm.riskReportTargetDTO.riskReportProtection.patrolFrequency = result
        }
        patrolAreaSc.resultListener = { result, _ ->
            vm.riskReportTargetDTO.riskReportProtection.patrolArea = result
        }
        // The stored value is it.specialForm1(), while the "E" test below uses the raw it from the
        // component.
        waterFacilityCB.resultListener = {
            vm.riskReportTargetDTO.riskReportProtection.waterFacility =
                it.specialForm1()
            if (it.contains("E")) {
                addWaterFacilityInput.visible()
            } else {
                addWaterFacilityInput.hide()
                // Unticking "E" hides the note and blanks the stored waterFacilityDesc. Ticking
                // "E" again does not restore the earlier text into the DTO.
                vm.riskReportTargetDTO.riskReportProtection.waterFacilityDesc = ""
            }
        }
        addWaterFacilityInput.resultListener = {
            vm.riskReportTargetDTO.riskReportProtection.waterFacilityDesc = it
        }
        // The drainage answer is written to drainageClear, the same field that initData reads back
        // into drainageBlockRB.
        drainageBlockRB.resultListener = {
            vm.riskReportTargetDTO.riskReportProtection.drainageClear = it
        }
        
    }
    
    
}
