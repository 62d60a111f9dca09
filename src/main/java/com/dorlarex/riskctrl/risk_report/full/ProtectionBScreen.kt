/*
 * Builds the full report's disaster-protection form, with fields for fire safety management and
 * for water, wind and lightning protection, all stacked into the layout's content LinearLayout.
 * onInitView creates and adds every component in display order. initData then copies the saved
 * answers from the first entry of the shared view model's riskReportProtectionList into those
 * components. initListener wires each component back, so later changes are written to that same
 * entry. Three answers gate other fields: firePlan "A" shows drill frequency, patrolFlag "A" shows
 * patrol area and frequency, and a water-facility selection containing "E" shows the supplemental
 * text input. Turning a gate off hides its dependent fields and empties their stored values.
 */
package com.dorlarex.riskctrl.risk_report.full

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_full_protection_checkFrequency
import com.dorlarex.riskctrl.commonn.data.report_full_protection_drainageMethod
import com.dorlarex.riskctrl.commonn.data.report_full_protection_drillFrequency
import com.dorlarex.riskctrl.commonn.data.report_full_protection_firePreCertification
import com.dorlarex.riskctrl.commonn.data.report_full_protection_firePrePeople
import com.dorlarex.riskctrl.commonn.data.report_full_protection_fireTime
import com.dorlarex.riskctrl.commonn.data.report_full_protection_hotWorkSystem
import com.dorlarex.riskctrl.commonn.data.report_full_protection_lineCheck
import com.dorlarex.riskctrl.commonn.data.report_full_protection_patrolArea
import com.dorlarex.riskctrl.commonn.data.report_full_protection_patrolFrequency
import com.dorlarex.riskctrl.commonn.data.report_full_protection_rivetCondition
import com.dorlarex.riskctrl.commonn.data.report_full_protection_smokingControl
import com.dorlarex.riskctrl.commonn.data.report_full_protection_staffTraining
import com.dorlarex.riskctrl.commonn.data.report_full_protection_testFrequency
import com.dorlarex.riskctrl.commonn.data.report_full_protection_thunderLossHistory
import com.dorlarex.riskctrl.commonn.data.report_full_protection_waterLossHistory
import com.dorlarex.riskctrl.commonn.data.report_full_protection_waterPlan
import com.dorlarex.riskctrl.commonn.data.report_full_protection_windLossHistory
import com.dorlarex.riskctrl.commonn.data.report_full_protection_windPlan
import com.dorlarex.riskctrl.components.input_component.CheckBoxABGroup
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.specialForm1

//全量B防灾
class ProtectionBScreen(titl: String) : BaseScreen(titl) {
    /**
     * The inflated layout has to contain a LinearLayout with id content, because every title and
     * field below is added to it through findViewById.
     */
    override fun getLayoutId() = R.layout.single_content_layout
    /**
     * The view model is scoped to the parent fragment, not to this screen, so other screens under
     * the same parent read and write the same RiskReportFullVM and its riskInsRiskReportVo. The
     * parent must exist when vm is first touched, or requireParentFragment throws.
     */
    val vm: RiskReportFullVM by viewModels({ requireParentFragment() })
    //消防安全管理
    private lateinit var firePreCertificationSc: SingleChoiceComponent
    /**
     * Like every component field here, this is lateinit and assigned only in onInitView, so
     * reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var firePrePeopleSc: SingleChoiceComponent
    /**
     * This is the gate for drillFrequencySc: code "A" (有) shows the drill-frequency field, and any
     * other code hides it.
     */
    private lateinit var firePlanRB: RB2GroupComponent
    private lateinit var drillFrequencySc: SingleChoiceComponent
    private lateinit var checkFrequencySc: SingleChoiceComponent
    private lateinit var testFrequencySc: SingleChoiceComponent
    private lateinit var staffTrainingSc: SingleChoiceComponent
    private lateinit var hotWorkSystemSc: SingleChoiceComponent
    private lateinit var smokingControlSc: SingleChoiceComponent
    private lateinit var lineCheckSc: SingleChoiceComponent
    private lateinit var fireTimeSc: SingleChoiceComponent
    /**
     * This is the gate for patrolAreaSc and patrolFrequencySc, which stay visible only while this
     * group holds "A".
     */
    private lateinit var patrolFlagRB: RB2GroupComponent
    private lateinit var patrolAreaSc: SingleChoiceComponent
    private lateinit var patrolFrequencySc: SingleChoiceComponent
    //防水灾设施
    private lateinit var waterFacilityCB: CheckBoxABGroup
    /**
     * This input is shown only while the water-facility selection includes code "E", the 其他 option
     * of waterFacilityCB.
     */
    private lateinit var addWaterFacilityInput: InputComponent
    private lateinit var drainageMethodSc: SingleChoiceComponent
    private lateinit var drainageBlockRB: RB2GroupComponent
    private lateinit var waterPlanSc: SingleChoiceComponent
    private lateinit var waterLossHistorySc: SingleChoiceComponent
    private lateinit var lowEquipmentRB: RB2GroupComponent
    //防风灾设施
    private lateinit var windPlanSc: SingleChoiceComponent
    private lateinit var windLossHistorySc: SingleChoiceComponent
    private lateinit var rivetConditionSc: SingleChoiceComponent
    //防雷击设施
    private lateinit var thunderCheckRB: RB2GroupComponent
    private lateinit var thunderLossHistorySc: SingleChoiceComponent

    override fun onInitView(view: View) {
        // These are the field layout params: full width, wrapped height, a dp_20 bottom margin and
        // dp_23 margins on both sides, converted to pixels with dp2px and passed to every field
        // below.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        // Section titles use lp2, which has the same width and bottom margin as the fields but no
        // side margins, so titles reach further out than the indented fields.
        val lp2 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp2.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)

        // Views appear in the order they are added, so this run of addView calls is the on-screen
        // order, and a new field has to be inserted at the matching spot.
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(), "消防安全管理"), lp2)

        // markRequired is false only here and for drainageMethodSc; every other
        // SingleChoiceComponent on this screen passes true.
        firePreCertificationSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("消防验收合格证", choiceMap = report_full_protection_firePreCertification, markRequired = false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(firePreCertificationSc, lp)

        firePrePeopleSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("消防安全机构与人员", choiceMap = report_full_protection_firePrePeople, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(firePrePeopleSc, lp)

        // Each pair maps a displayed label to its stored code, here 有 to "A" and 无 to "B".
        // initData and the listeners compare against these codes, so the pairs and those checks
        // have to change together.
        firePlanRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("消防应急预案", true, listOf(Pair("有", "A"), Pair("无", "B"))))
        requireView().findViewById<LinearLayout>(R.id.content).addView(firePlanRB, lp)

        // This field is created and added unconditionally; initData decides right afterwards
        // whether it stays visible, based on the saved firePlan.
        drillFrequencySc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("演练频率", choiceMap = report_full_protection_drillFrequency, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(drillFrequencySc, lp)

        checkFrequencySc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("消防设施维护检查频率", choiceMap = report_full_protection_checkFrequency, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(checkFrequencySc, lp)

        testFrequencySc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("消防自动系统测试频率", choiceMap = report_full_protection_testFrequency, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(testFrequencySc, lp)

        staffTrainingSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("员工培训", choiceMap = report_full_protection_staffTraining, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(staffTrainingSc, lp)

        hotWorkSystemSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("动火作业管理制度", choiceMap = report_full_protection_hotWorkSystem, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(hotWorkSystemSc, lp)

        smokingControlSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("吸烟管理", choiceMap = report_full_protection_smokingControl, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(smokingControlSc, lp)

        lineCheckSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("电气线路老化检查情况", choiceMap = report_full_protection_lineCheck, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(lineCheckSc, lp)

        fireTimeSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("近五年历史火灾次数", choiceMap = report_full_protection_fireTime, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireTimeSc, lp)

        patrolFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("是否有安保巡逻", true, listOf(Pair("有", "A"), Pair("无", "B"))))
        requireView().findViewById<LinearLayout>(R.id.content).addView(patrolFlagRB, lp)

        patrolAreaSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("巡逻区域", choiceMap = report_full_protection_patrolArea, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(patrolAreaSc, lp)

        // The label's unit is hours per patrol; the stored value is whatever code
        // report_full_protection_patrolFrequency assigns to the chosen option.
        patrolFrequencySc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("巡逻频次（h/次）", choiceMap = report_full_protection_patrolFrequency, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(patrolFrequencySc, lp)
//防水灾设施
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(), "防水灾设施"), lp2)

        // The option codes run from "A" to "E", and only "E" (其他) unlocks addWaterFacilityInput.
        waterFacilityCB = CheckBoxABGroup(requireContext(), CheckBoxABGroup.Builder("企业防水灾设施", false, listOf(Pair("防洪墙", "A"), Pair("挡水板", "B"), Pair("沙袋", "C"), Pair("水泵", "D"), Pair("其他", "E"))))
        requireView().findViewById<LinearLayout>(R.id.content).addView(waterFacilityCB, lp)

        addWaterFacilityInput = InputComponent(requireContext(), InputComponent.Builder("防水灾设施补充说明", false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(addWaterFacilityInput, lp)

        drainageMethodSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("标的总排水方式", choiceMap = report_full_protection_drainageMethod, markRequired = false))
        requireView().findViewById<LinearLayout>(R.id.content).addView(drainageMethodSc, lp)

        // Here "A" is 是 and "B" is 否, so "A" is the yes answer, as it is for the 有 groups.
        drainageBlockRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("排水系统是否有堵塞现象", true, listOf(Pair("是", "A"), Pair("否", "B"))))
        requireView().findViewById<LinearLayout>(R.id.content).addView(drainageBlockRB, lp)

        waterPlanSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("企业汛期抢险救灾预案", choiceMap = report_full_protection_waterPlan, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(waterPlanSc, lp)

        waterLossHistorySc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("厂区历史进水损失记录（元）", choiceMap = report_full_protection_waterLossHistory, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(waterLossHistorySc, lp)

        // This group passes false where the other RB2GroupComponents on this screen pass true.
        lowEquipmentRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("地下低洼设备厂房排水设备", false, listOf(Pair("有", "A"), Pair("无", "B"))))
        requireView().findViewById<LinearLayout>(R.id.content).addView(lowEquipmentRB, lp)
//防风灾设施
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(), "防风灾设施"), lp2)

        windPlanSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("企业风灾应急预案", choiceMap = report_full_protection_windPlan, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(windPlanSc, lp)

        windLossHistorySc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("风灾历史损失记录（元）", choiceMap = report_full_protection_windLossHistory, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(windLossHistorySc, lp)

        rivetConditionSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("轻钢房屋屋面铆钉情况", choiceMap = report_full_protection_rivetCondition, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(rivetConditionSc, lp)
//防雷击设施
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(), "防雷击设施"), lp2)

        // As in drainageBlockRB, "A" stands for 是.
        thunderCheckRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("是否定期检测防雷设施", true, listOf(Pair("是", "A"), Pair("否", "B"))))
        requireView().findViewById<LinearLayout>(R.id.content).addView(thunderCheckRB, lp)

        thunderLossHistorySc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder("雷击历史损失记录（元）", choiceMap = report_full_protection_thunderLossHistory, markRequired = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(thunderLossHistorySc, lp)

        // initData runs before initListener, so none of the listeners set there exist yet while
        // the saved values are loaded into the components.
        initData()
        initListener()
    }

    /**
     * Copies each saved answer from riskReportProtectionList[0] into its component, passing ""
     * whenever the report, list, entry or field is null, and sets the visibility of the three
     * gated groups from the same data. A list that is non-null but empty makes get(0) throw
     * IndexOutOfBoundsException, so the list must hold at least one entry whenever it exists. The
     * same holds for every callback in initListener.
     */
    private fun initData() {
        fireTimeSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.fireTime?:"")
        lineCheckSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.lineCheck?:"")
        smokingControlSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.smokingControl?:"")
        hotWorkSystemSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.hotWorkSystem?:"")
        staffTrainingSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.staffTraining?:"")
        testFrequencySc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.testFrequency?:"")
        checkFrequencySc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.checkFrequency?:"")

        firePlanRB.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.firePlan?:"")
        // Only an exact "A" shows drill frequency and loads its saved value; null or "B" hides it.
        // For example, firePlan null gives updateValue("") above and then the else branch here.
        if (vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.firePlan == "A") {
            drillFrequencySc.visible()
            drillFrequencySc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.drillFrequency?:"")
        } else {drillFrequencySc.hide() }

        firePrePeopleSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.firePrePeople?:"")
        firePreCertificationSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.firePreCertification?:"")
        patrolFlagRB.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.patrolFlag?:"")
        // With patrolFlag "A" both patrol fields show and load their saved values. Otherwise both
        // are hidden, and their saved values stay in the VM untouched until the user changes the
        // flag.
        if (vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.patrolFlag == "A") {
            patrolFrequencySc.visible()
            patrolAreaSc.visible()
            patrolFrequencySc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.patrolFrequency?:"")
            patrolAreaSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.patrolArea?:"")
        } else { patrolFrequencySc.hide(); patrolAreaSc.hide() }

        waterFacilityCB.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.waterFacility?:"")
        // waterFacility is a string here, so contains("E") tests for a substring of the stored
        // form. The == true comparison sends a null value to the else branch, which hides the
        // input.
        if (vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.waterFacility?.contains("E") == true) {
            addWaterFacilityInput.visible()
            addWaterFacilityInput.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.addWaterFacility?:"")
        } else { addWaterFacilityInput.hide() }

        lowEquipmentRB.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.lowEquipment?:"")
        waterLossHistorySc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.waterLossHistory?:"")
        waterPlanSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.waterPlan?:"")
        drainageBlockRB.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.drainageBlock?:"")
        drainageMethodSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.drainageMethod?:"")

        thunderLossHistorySc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.thunderLossHistory?:"")
        thunderCheckRB.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.thunderCheck?:"")
        rivetConditionSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.rivetCondition?:"")

        windLossHistorySc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.windLossHistory?:"")
        windPlanSc.updateValue(vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.windPlan?:"")
    }

    /**
     * Installs one callback per component, each writing the new code or text straight into the
     * matching field of riskReportProtectionList[0] on the shared view model, so this screen has
     * no separate save step. The report and the list are looked up on every call, and the write is
     * skipped silently when either is null.
     */
    private fun initListener() {
        // SingleChoiceComponent callbacks receive two values; only the first, the code, is stored,
        // and the second is ignored.
        fireTimeSc.resultListener = { code, _ -> vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.fireTime = code  }
        lineCheckSc.resultListener = { code, _ -> vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.lineCheck = code  }
        smokingControlSc.resultListener = { code, _ -> vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.smokingControl = code  }
        hotWorkSystemSc.resultListener = { code, _ -> vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.hotWorkSystem = code  }
        staffTrainingSc.resultListener = { code, _ -> vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.staffTraining = code  }
        testFrequencySc.resultListener = { code, _ -> vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.testFrequency = code  }
        checkFrequencySc.resultListener = { code, _ -> vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.checkFrequency = code  }

        // Stores firePlan and then toggles drill frequency: "A" shows it, while anything else
        // hides it and empties the stored drillFrequency so the report keeps no answer for a
        // hidden field.
        firePlanRB.resultListener = { code->
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.firePlan = code
            if (code == "A") { drillFrequencySc.visible()  } else {  drillFrequencySc.hide();   vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.drillFrequency = "" }
        }
        drillFrequencySc.resultListener = {code,_-> vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.drillFrequency = code  }

        firePrePeopleSc.resultListener = { code, _ -> vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.firePrePeople = code  }
        firePreCertificationSc.resultListener = { code, _ -> vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.firePreCertification = code  }

        patrolFlagRB.resultListener = { code->
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.patrolFlag = code
            // Selecting "A" shows both fields. Any other choice hides them and resets their values
            // to "". A frequency or area saved earlier has to be chosen again after the flag is reselected.
            if (code == "A") {
                patrolFrequencySc.visible()
                patrolAreaSc.visible()
            } else {
                patrolFrequencySc.hide(); patrolAreaSc.hide()
                patrolFrequencySc.updateValue(""); patrolAreaSc.updateValue("")
                vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.patrolFrequency = ""
                vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.patrolArea = ""
            }
        }
        // The patrol fields write their codes only through these callbacks, so after the flag is
        // reset to a non-"A" code they stay "" until picked again.
        patrolFrequencySc.resultListener = { code, _ -> vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.patrolFrequency = code  }
        patrolAreaSc.resultListener = { code, _ -> vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.patrolArea = code  }

        // Stores the selected codes after converting them with specialForm1, which produces the
        // string that initData later tests with contains("E"). The live show/hide decision here
        // tests the list itself, so it looks for an element equal to "E".
        waterFacilityCB.resultListener = {codeList->
            vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.waterFacility = codeList.specialForm1()
            if (codeList.contains("E")) { addWaterFacilityInput.visible()}
            else {
                // Deselecting "E" hides the note and empties the stored addWaterFacility;
                // selecting "E" again shows the input.
                addWaterFacilityInput.hide()
                vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.addWaterFacility = ""
            }
        }
        // The text callback passes the entered string, which is stored unchanged.
        addWaterFacilityInput.resultListener = { value-> vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.addWaterFacility = value  }

        // RB2GroupComponent callbacks carry a single code, unlike the two-value
        // SingleChoiceComponent callbacks.
        lowEquipmentRB.resultListener = { code-> vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.lowEquipment = code  }
        waterLossHistorySc.resultListener = { code, _ -> vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.waterLossHistory = code  }
        waterPlanSc.resultListener = { code, _ -> vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.waterPlan = code }

        drainageBlockRB.resultListener = { code-> vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.drainageBlock = code  }

        drainageMethodSc.resultListener = { code, _ -> vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.drainageMethod = code  }

        thunderLossHistorySc.resultListener = { code, _ -> vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.thunderLossHistory = code  }

        thunderCheckRB.resultListener = { code-> vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.thunderCheck = code  }

        rivetConditionSc.resultListener = { code, _ -> vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.rivetCondition = code  }
        windLossHistorySc.resultListener = { code, _ -> vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.windLossHistory = code  }
        // A new field needs both a callback here and a load line in initData; otherwise either its
        // edits never reach the VM or its saved value is never shown.
        windPlanSc.resultListener = { code, _ -> vm.riskInsRiskReportVo?.riskReportProtectionList?.get(0)?.windPlan = code  }
    }
}
