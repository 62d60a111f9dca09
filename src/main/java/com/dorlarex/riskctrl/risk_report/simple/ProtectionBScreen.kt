/*
 * Builds a fire-safety and flood-protection questionnaire inside a fragment and keeps it in step
 * with the first entry of riskReportProtectionList in a view model shared with the parent
 * fragment. onInitView appends a section title and the input components to the layout's content
 * LinearLayout in display order. It then calls initData to load stored codes into the widgets and
 * initListener to write later user choices back into the model. Two answers control other fields:
 * the patrol flag shows or hides the patrol area and frequency pickers, and option E of the water
 * facility checkboxes shows or hides the supplementary text input.
 */
package com.dorlarex.riskctrl.risk_report.simple

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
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

/**
 * The title string is passed straight to BaseScreen; every field below goes into the LinearLayout
 * with id content in the layout returned by getLayoutId.
 */
class ProtectionBScreen(titl: String) : BaseScreen(titl) {
    override fun getLayoutId(): Int {
        return R.layout.single_content_layout
    }

    /**
     * lp gives fields a 20dp bottom margin and 23dp side margins, while titleLp sets only a bottom
     * margin so the section titles span the full width; one lp object is passed to every field.
     */
    override fun onInitView(view: View) {
        val lp = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

        val titleLp = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        titleLp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(
                getTitleComponent(
                    requireContext(),
                    "消防安全管理"
                ), titleLp
            )
        // Unlike the radio groups, each SingleChoiceComponent also receives this fragment, and its
        // codes come from the matching choice map in the data package.
        firePrePeopleSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("消防安全管理人员", choiceMap = report_simple_protection_firePrePeople, markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(firePrePeopleSc, lp)

        hotWorkSystemSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "动火作业管理制度",
                choiceMap = report_simple_protection_hotWorkSystem,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(hotWorkSystemSc, lp)

        // Each pair maps a label to the code that gets stored, so the first option stores "A" and
        // the second stores "B"; the patrol flag below uses the same layout and relies on "A"
        // being its first, affirmative option.
        firePlanRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "消防应急预案", true, listOf(
                    "有" to "A",
                    "无" to "B"
                )
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(firePlanRB, lp)
        smokingControlSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("吸烟管理", choiceMap = report_simple_protection_smokingControl, markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(smokingControlSc, lp)
        checkFrequencySc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "消防设施维护检查频率",
                choiceMap = report_simple_protection_checkFrequency,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(checkFrequencySc, lp)

        patrolFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "是否有安保巡逻", true, listOf(
                    "是" to "A",
                    "否" to "B"
                )
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(patrolFlagRB, lp)
        patrolAreaSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("巡逻区域", choiceMap = report_simple_protection_patrolArea, markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(patrolAreaSc, lp)
        patrolFrequencySc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("巡逻频次（h/次）", choiceMap = report_simple_protection_patrolFrequency, markRequired = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(patrolFrequencySc, lp)

        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(
                getTitleComponent(
                    requireContext(),
                    "防水灾设施"
                ), titleLp
            )
        // Five checkbox options with codes A to E; code E, the last option, is the one that
        // controls whether the supplementary input below is shown.
        waterFacilityCB = CheckBoxABGroup(
            requireContext(),
            CheckBoxABGroup.Builder(
                "企业防水灾设施",
                false,
                listOf(
                    Pair("防洪墙", "A"),
                    Pair("挡水板", "B"),
                    Pair("沙袋", "C"),
                    Pair("水泵", "D"),
                    Pair("其他", "E")
                )
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(waterFacilityCB, lp)
        addWaterFacilityInput = InputComponent(
            requireContext(),
            InputComponent.Builder("企业防水灾设施补充说明", false)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(addWaterFacilityInput, lp)

        drainageBlockRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "排水系统是否畅通", true, listOf(
                    "是" to "A",
                    "否" to "B"
                )
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(drainageBlockRB, lp)

        // initData runs before initListener, so the listeners are attached only after the stored
        // values have been loaded into the widgets.
        initData()
        initListener()
    }

    /**
     * These lateinit fields are assigned only in onInitView, so initData and initListener must run
     * after it; reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var firePrePeopleSc: SingleChoiceComponent
    private lateinit var hotWorkSystemSc: SingleChoiceComponent
    private lateinit var firePlanRB: RB2GroupComponent
    private lateinit var smokingControlSc: SingleChoiceComponent
    private lateinit var checkFrequencySc: SingleChoiceComponent
    private lateinit var patrolFlagRB: RB2GroupComponent
    private lateinit var patrolAreaSc: SingleChoiceComponent
    private lateinit var patrolFrequencySc: SingleChoiceComponent
    private lateinit var waterFacilityCB: CheckBoxABGroup
    private lateinit var addWaterFacilityInput: InputComponent
    private lateinit var drainageBlockRB: RB2GroupComponent
    /**
     * The owner is the parent fragment, so this screen works on the same RiskReportSimpleVM
     * instance as that fragment and its edits stay in the parent's model; requireParentFragment
     * throws IllegalStateException if the screen has no parent fragment when vm is first read.
     */
    private val vm: RiskReportSimpleVM by viewModels(ownerProducer = {
        requireParentFragment()
    })

    /**
     * Each widget reads its field from element 0 of the protection list, and a null report, list
     * or field falls back to "" through the elvis operator; an empty list makes get(0) throw
     * IndexOutOfBoundsException instead.
     */
    private fun initData() {
        smokingControlSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.smokingControl ?: "")
        hotWorkSystemSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.hotWorkSystem ?: "")
        checkFrequencySc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.checkFrequency ?: "")
        firePlanRB.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.firePlan ?: "")
        firePrePeopleSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.firePrePeople ?: "")
        patrolFlagRB.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.patrolFlag ?: "")
        // Patrol frequency and area only apply when there is a security patrol
        if (vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.patrolFlag == "A") {
            patrolFrequencySc.visible()
            patrolAreaSc.visible()
            patrolFrequencySc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.patrolFrequency ?: "")
            patrolAreaSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.patrolArea ?: "")
        } else {
            // When the flag is anything other than "A", the stored frequency and area are not
            // loaded into the widgets and are left unchanged in the model.
            patrolFrequencySc.hide()
            patrolAreaSc.hide()
        }
        waterFacilityCB.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.waterFacility ?: "")
        // The check matches any E character in the stored string, so a stored value that includes
        // code E shows the input and loads addWaterFacility, while any other value, or null, hides
        // the input.
        if (vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.waterFacility?.contains("E") == true) {
            addWaterFacilityInput.visible()
            addWaterFacilityInput.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.addWaterFacility ?: "")
        } else {
            addWaterFacilityInput.hide()
        }
        drainageBlockRB.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.drainageBlock ?: "")
    }

    private fun initListener() {
        // The single-choice listeners receive the selected code value and a second argument that
        // is ignored; the code is stored as is, and the safe-call chain drops the write when the
        // report is null.
        smokingControlSc.resultListener = { codeList, _ ->
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.smokingControl = codeList
        }
        hotWorkSystemSc.resultListener = { codeList, _ ->
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.hotWorkSystem = codeList
        }
        checkFrequencySc.resultListener = { codeList, _ ->
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.checkFrequency = codeList
        }
        // Radio-group listeners receive just the selected code, "A" or "B".
        firePlanRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.firePlan = it
        }
        firePrePeopleSc.resultListener = { codeList, _ ->
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.firePrePeople = codeList
        }
        // Choosing "A" (yes) shows the patrol fields and clears their stored frequency and area,
        // so the user must pick them again. Choosing anything else hides them and clears the
        // stored values as well. The non-null assertion here throws if riskInsRiskReportVo is
        // null, whereas the other listeners quietly skip the write.
        patrolFlagRB.resultListener = {
            vm.riskInsRiskReportVo!!.riskReportProtectionList?.get(0)?.patrolFlag = it
            if (it == "A") {
                patrolFrequencySc.visible()
                patrolAreaSc.visible()
                patrolFrequencySc.updateValue("")
                patrolAreaSc.updateValue("")
                vm.riskInsRiskReportVo!!.riskReportProtectionList?.get(0)?.patrolFrequency = ""
                vm.riskInsRiskReportVo!!.riskReportProtectionList?.get(0)?.patrolArea = ""
            } else {
                // Only the model values are cleared here and the hidden widgets keep what they
                // displayed; if the flag later returns to "A", the other branch resets both
                // widgets to "".
                patrolFrequencySc.hide()
                patrolAreaSc.hide()
                vm.riskInsRiskReportVo!!.riskReportProtectionList?.get(0)?.patrolFrequency = ""
                vm.riskInsRiskReportVo!!.riskReportProtectionList?.get(0)?.patrolArea = ""
            }
        }
        // Patrol frequency and area store whatever is chosen even while their widgets are hidden,
        // although the patrol flag listener clears both whenever the flag changes.
        patrolFrequencySc.resultListener = { codeList, _ ->
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.patrolFrequency = codeList
        }
        patrolAreaSc.resultListener = { codeList, _ ->
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.patrolArea = codeList
        }
        // The stored value is the selection passed through specialForm1, while the visibility
        // check calls contains on the raw selection; for example, a selection of A and E stores
        // specialForm1's form and shows the input.
        waterFacilityCB.resultListener = {
            vm.riskInsRiskReportVo!!.riskReportProtectionList?.get(0)?.waterFacility =
                it.specialForm1()
            if (it.contains("E")) {
                addWaterFacilityInput.visible()
            } else {
                // Unchecking E hides the input and clears addWaterFacility in the model; checking
                // E only shows the input and leaves any stored text in place.
                addWaterFacilityInput.hide()
                vm.riskInsRiskReportVo!!.riskReportProtectionList?.get(0)?.addWaterFacility = ""
            }
        }
        // The text is stored exactly as the component reports it, with no trimming or length check
        // here.
        addWaterFacilityInput.resultListener = {
            vm.riskInsRiskReportVo!!.riskReportProtectionList?.get(0)?.addWaterFacility = it
        }
        // drainageBlock stores "A" for the first option and "B" for the second, as set by the
        // pairs given to drainageBlockRB.
        drainageBlockRB.resultListener = {
            vm.riskInsRiskReportVo!!.riskReportProtectionList?.get(0)?.drainageBlock = it
        }
    }

}
