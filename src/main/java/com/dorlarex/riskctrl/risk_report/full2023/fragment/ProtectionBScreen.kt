/*
 * Builds a form of single-choice and two-option questions on fire-safety legality, fire-safety
 * management and flood-season emergency plans, and ties each answer to a field of
 * vm.riskReportTargetDTO.riskReportProtection. onInitView creates every component in display order
 * and appends it to the layout's content LinearLayout. It then calls initData, which copies the
 * stored answers into the components, and initListener, which writes later choices back to the
 * same fields. Last, it enables or disables the components according to vm.isEdit. Some answers
 * gate a follow-up question: firePlan, fireCheckReport and elecCheckReport show their follow-up
 * only for "A", and patrolArea hides the patrol frequency for "C". Hiding a follow-up through its
 * listener also blanks its stored field.
 */
package com.dorlarex.riskctrl.risk_report.full2023.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.getReport_fire_full_fireControlDuty
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_drillFrequency
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_elecCheckReport
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_elecCheckResult
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_facilityRepair
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_firePreCertification
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_firePrePeople
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_hotWorkSystem
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_lineCheck
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_opencerification
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_patrolArea
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_patrolFrequency
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_smokingControl
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_staffTraining
import com.dorlarex.riskctrl.commonn.data.getReport_full_protection_staffTrainingFreq
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.risk_report.full2023.RiskReportFullVM
import com.dorlarex.riskctrl.risk_report.full2023.activity.RiskReportTabActivity

/**
 * The titl argument is passed straight to BaseScreen; this class does not use it itself.
 */
class ProtectionBScreen(titl: String) : BaseScreen(titl) {
    /**
     * The owner lambda scopes the view model to the parent fragment rather than to this screen, so
     * the report object outlives this screen's view. It is resolved lazily on first access, and
     * requireParentFragment throws IllegalStateException if this screen is not hosted inside
     * another fragment.
     */
    private val vm: RiskReportFullVM by viewModels({ requireParentFragment() })

    /**
     * All components are lateinit and assigned only in onInitView, so touching any of them earlier
     * throws UninitializedPropertyAccessException. This one stores its answer in
     * riskReportProtection.ondutyStatus, not in a field named after it.
     */
    private lateinit var fireControlDutySc: SingleChoiceComponent
    /**
     * Stores its answer in riskReportProtection.opencerification; the question is whether an
     * opening fire-safety inspection certificate exists.
     */
    private lateinit var opencerificationSc: SingleChoiceComponent
    private lateinit var lineCheckSc: SingleChoiceComponent     // 电气线路老化检查
    private lateinit var smokingControlSc: SingleChoiceComponent    // 吸烟管理
    private lateinit var hotWorkSystemSc: SingleChoiceComponent     // 动火作业管理
    private lateinit var staffTrainingFreqSc: SingleChoiceComponent     // 员工消防培训周期
    /**
     * Its code controls drillFrequencySc: "A" shows the drill-frequency question, and any other
     * code hides it.
     */
    private lateinit var firePlanRB: RB2GroupComponent      // 有无建立消防应急预案
    /**
     * Built with markRequired = false, unlike the other single-choice questions, and shown only
     * while firePlan is "A".
     */
    private lateinit var drillFrequencySc: SingleChoiceComponent    // 演练频率
    private lateinit var firePrePeopleSc: SingleChoiceComponent     // 消防人员与机构
    private lateinit var firePreCertificationSc: SingleChoiceComponent      // 消防验收合格证
    private lateinit var fireMancertificationRB: RB2GroupComponent      // 任职人员是否持证
    /**
     * Choosing code "C" here hides patrolFrequencySc and blanks
     * riskReportProtection.patrolFrequency.
     */
    private lateinit var patrolAreaSc: SingleChoiceComponent    // 巡查区域
    private lateinit var patrolFrequencySc: SingleChoiceComponent   // 巡察频率
    /**
     * Shown only while elecCheckReport is "A"; otherwise it is hidden and, when hidden through the
     * listener, its field is blanked.
     */
    private lateinit var elecCheckResultSc: SingleChoiceComponent       // 电气检测结论
    /**
     * Shown only while fireCheckReport is "A", following the same hide-and-blank rule as
     * elecCheckResultSc.
     */
    private lateinit var fireCheckResultSc: SingleChoiceComponent   // 消防设施检测结论
    private lateinit var fireCheckReportRB: RB2GroupComponent        // 消防检测报告
    private lateinit var facilityRepairSc: SingleChoiceComponent        // 消防维保
    private lateinit var staffTrainingSc: SingleChoiceComponent     // 员工消防培训
    /**
     * Stores the wind-disaster emergency plan answer in riskReportProtection.windPlan.
     */
    private lateinit var windPlanRB: RB2GroupComponent
    /**
     * Stores the flood-season rescue plan answer in riskReportProtection.waterPlan.
     */
    private lateinit var waterPlanRB: RB2GroupComponent
    private lateinit var keyPointUnitRB: RB2GroupComponent  // 重点火灾隐患单位
    private lateinit var distributionfuelRB: RB2GroupComponent      // 配电柜
    private lateinit var lastCutRB: RB2GroupComponent   // 末班断电
    private lateinit var elecCheckReportRB: RB2GroupComponent    // 电气检测报告


    /**
     * The returned layout must contain a LinearLayout with id content, because onInitView looks it
     * up and appends every component to it.
     */
    override fun getLayoutId(): Int {
        return R.layout.single_content_layout
    }

    /**
     * Creation order fixes display order, since each addView appends to the end of content.
     * initData and initListener must run after all components exist, because they touch every
     * lateinit field. Note that the content container is fetched through requireView() each time
     * rather than through the view parameter.
     */
    override fun onInitView(view: View) {
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // dp2px converts the dimension resources to pixels. This one lp object is passed to every
        // question row, so changing its fields later would change the spacing of all rows at once.
        lp.bottomMargin = requireContext().dp2px(R.dimen.dp_20)
        lp.marginStart = requireContext().dp2px(R.dimen.dp_23)
        lp.marginEnd = requireContext().dp2px(R.dimen.dp_23)

        // Section titles get their own params with only a bottom margin, so they span the full
        // width while question rows are inset by dp_23 on each side.
        val lpTitle = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lpTitle.bottomMargin = requireContext().dp2px(R.dimen.dp_20)


        // 消防合法性
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getTitleComponent(requireContext(), "消防合法性"), lpTitle
        )

        // 消防验收合格证
        firePreCertificationSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "消防验收合格证",
                choiceMap = getReport_full_protection_firePreCertification(),
                markRequired = true
            )
        )
        // The certificate question gets markRequired = true, which applies to all single-choice
        // questions here except the drill frequency.
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            firePreCertificationSc, lp
        )

        // The "是否有开业消防安全检查合格证" question feeds riskReportProtection.opencerification through its
        // listener.
        opencerificationSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "是否有开业消防安全检查合格证",
                choiceMap = getReport_full_protection_opencerification(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            opencerificationSc, lp
        )

        // 消防安全管理
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getTitleComponent(requireContext(), "消防安全管理"), lpTitle
        )

        // 消防安全机构与人员
        firePrePeopleSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "消防安全机构与人员",
                choiceMap = getReport_full_protection_firePrePeople(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            firePrePeopleSc, lp
        )

        // 人员是否持证
        fireMancertificationRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "人员是否持证",
                true,
                listOf("是" to "A", "否" to "B")
            )
        )
        // Each pair maps the shown label to the stored code, so "是" stores "A" and "否" stores "B".
        // The same A/B scheme is used by every two-option question on this screen.
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            fireMancertificationRB, lp
        )

        // 动火作业管理制度
        hotWorkSystemSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "动火作业管理制度",
                choiceMap = getReport_full_protection_hotWorkSystem(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            hotWorkSystemSc, lp
        )

        // 吸烟管理
        smokingControlSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "吸烟管理",
                choiceMap = getReport_full_protection_smokingControl(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            smokingControlSc, lp
        )

        // 是否有消防应急预案
        firePlanRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "消防应急预案",
                true,
                listOf("有" to "A", "无" to "B")
            )
        )
        // Here "有" stores "A", the code that initData and the listener test to show the
        // drill-frequency question.
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            firePlanRB, lp
        )

        // 演练频率
        drillFrequencySc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "演练频率",
                choiceMap = getReport_full_protection_drillFrequency(),
                markRequired = false
            )
        )
        // It is added to the layout even though initData may hide it straight away when firePlan
        // is not "A".
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            drillFrequencySc, lp
        )

        // 是否有消防检测报告
        fireCheckReportRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "是否有近一年的年度消防设施检测报告",
                true,
                listOf("是" to "A", "否" to "B")
            )
        )
        // The "A" code ("是") from this question is what reveals fireCheckResultSc below.
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            fireCheckReportRB, lp
        )

        // 消防检测报告结论
        fireCheckResultSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "近一年的年度消防设施检测报告结论",
                choiceMap = getReport_full_protection_elecCheckReport(),
                markRequired = true
            )
        )
        // It is always added, and visibility is settled later by initData and by the
        // fireCheckReportRB listener.
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            fireCheckResultSc, lp
        )


        // 电气检测报告
        elecCheckReportRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "是否有近一年的年度电气防火检测报告",
                true,
                listOf("是" to "A", "否" to "B")
            )
        )
        // The "A" code ("是") reveals elecCheckResultSc, which is added immediately after it.
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            elecCheckReportRB, lp
        )

        // 电气检测报告结论
        elecCheckResultSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "近一年的年度电气防火检测报告结论",
                choiceMap = getReport_full_protection_elecCheckResult(),
                markRequired = true
            )
        )
        // Like the fire result, this is always added and only shown or hidden afterwards.
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            elecCheckResultSc, lp
        )

        // 消防维保
        facilityRepairSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "消防设施维保情况",
                choiceMap = getReport_full_protection_facilityRepair(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            facilityRepairSc, lp
        )

        // 员工消防培训
        staffTrainingSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "员工消防安全培训情况",
                choiceMap = getReport_full_protection_staffTraining(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            staffTrainingSc, lp
        )

        // 员工消防培训周期
        staffTrainingFreqSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "员工消防培训周期",
                choiceMap = getReport_full_protection_staffTrainingFreq(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            staffTrainingFreqSc, lp
        )

        // Stores its answer in riskReportProtection.lineCheck; the question covers ageing
        // electrical wiring.
        lineCheckSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "电气线路老化检查情况",
                choiceMap = getReport_full_protection_lineCheck(),
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            lineCheckSc, lp
        )


        // 末班断电管理制度
        lastCutRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "是否有末班断电管理制度",
                true,
                listOf("有" to "A", "无" to "B")
            )
        )
        // Here "有" stores "A" and "无" stores "B" in riskReportProtection.lastCut.
        requireView().findViewById<LinearLayout>(R.id.content).addView(lastCutRB, lp)

        // 是否有可燃物
        distributionfuelRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "配电柜附近0.5m范围内是否有可燃物",
                true,
                listOf("是" to "A", "否" to "B")
            )
        )
        // Code "A" ("是") means combustibles are present within 0.5 m of the distribution cabinet,
        // so "A" is the adverse answer here. It is not the favourable one as with the plan
        // questions.
        requireView().findViewById<LinearLayout>(R.id.content).addView(distributionfuelRB, lp)

        // 消防安全制度及巡查管理
        // 巡查区域
        patrolAreaSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "消防安全巡察制度区域",
                choiceMap = getReport_full_protection_patrolArea(),
                markRequired = true
            )
        )
        // Its code decides whether the patrol-frequency question below is visible.
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            patrolAreaSc,
            lp
        )

        // 巡察频率
        patrolFrequencySc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder(
                "巡察周期（小时）",
                choiceMap = getReport_full_protection_patrolFrequency(),
                markRequired = true
            )
        )
        // The label gives the period in hours. The row is hidden whenever the patrol area code is
        // "C".
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            patrolFrequencySc,
            lp
        )

        // 重点火灾隐患单位
        keyPointUnitRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "是否为政府挂牌的重点火灾隐患单位",
                true,
                listOf("是" to "A", "不详" to "B")
            )
        )
        // The second option is "不详" rather than "否", so "B" here means unknown, not no.
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            keyPointUnitRB, lp
        )

        // 消防控制室值班制度
        fireControlDutySc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "消防控制室值班制度",
                choiceMap = getReport_fire_full_fireControlDuty(),
                markRequired = true
            )
        )
        // Uses getReport_fire_full_fireControlDuty and stores its answer in ondutyStatus.
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            fireControlDutySc,
            lp
        )

        // 汛期应急管理
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getTitleComponent(requireContext(), "汛期应急管理"), lpTitle
        )

        // 汛期抢险救灾应急预案
        waterPlanRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "企业有无建立汛期抢险救灾应急预案",
                true,
                listOf("是" to "A", "否" to "B")
            )
        )
        // Here "是" stores "A" and "否" stores "B" in riskReportProtection.waterPlan.
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            waterPlanRB, lp
        )

        // 风灾应急预案
        windPlanRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "企业有无建立风灾应急预案",
                true,
                listOf("是" to "A", "否" to "B")
            )
        )
        // The wind plan row is the last component. After it, initData, initListener and the
        // edit-enable pass run over the finished container.
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            windPlanRB, lp
        )

        // 初始化数据
        initData()
        // 初始化监听器
        initListener()

        // 根据是否可编辑控制布局上的组件
        RiskReportTabActivity.setXmlLayoutEditEnableComponents(requireView().findViewById(R.id.content), vm.isEdit == 1)
    }

    /**
     * Copies every stored answer into its component, converting null to an empty string before
     * updateValue. The four follow-up questions are loaded only when their gating answer allows
     * them to be visible; otherwise they are just hidden. This method never changes the stored
     * fields.
     */
    private fun initData() {

        // A null field is passed as "", so updateValue always receives a non-null string.
        lastCutRB.updateValue(vm.riskReportTargetDTO.riskReportProtection.lastCut ?: "")
        windPlanRB.updateValue(vm.riskReportTargetDTO.riskReportProtection.windPlan ?: "")
        waterPlanRB.updateValue(vm.riskReportTargetDTO.riskReportProtection.waterPlan ?: "")
        keyPointUnitRB.updateValue(vm.riskReportTargetDTO.riskReportProtection.keyPointUnit ?: "")
        distributionfuelRB.updateValue(vm.riskReportTargetDTO.riskReportProtection.distributionfuel ?: "")

        staffTrainingSc.updateValue(vm.riskReportTargetDTO.riskReportProtection.staffTraining ?: "")
        facilityRepairSc.updateValue(vm.riskReportTargetDTO.riskReportProtection.facilityRepair ?: "")
        elecCheckReportRB.updateValue(vm.riskReportTargetDTO.riskReportProtection.elecCheckReport ?: "")
        // This loads fireCheckResult unconditionally, and it is loaded again further down only
        // when fireCheckReport is "A".
        fireCheckResultSc.updateValue(vm.riskReportTargetDTO.riskReportProtection.fireCheckResult ?: "")
        fireCheckReportRB.updateValue(vm.riskReportTargetDTO.riskReportProtection.fireCheckReport ?: "")
        opencerificationSc.updateValue(vm.riskReportTargetDTO.riskReportProtection.opencerification ?: "")
        lineCheckSc.updateValue(vm.riskReportTargetDTO.riskReportProtection.lineCheck ?: "")

        // 吸烟管理 动火作业制度 员工培训
        smokingControlSc.updateValue(vm.riskReportTargetDTO.riskReportProtection.smokingControl ?: "")
        hotWorkSystemSc.updateValue(vm.riskReportTargetDTO.riskReportProtection.hotWorkSystem ?: "")
        staffTrainingFreqSc.updateValue(vm.riskReportTargetDTO.riskReportProtection.staffTrainingFreq ?: "")

        // 消防应急预案
        firePlanRB.updateValue(vm.riskReportTargetDTO.riskReportProtection.firePlan ?: "")
        // The duty-system component is filled from ondutyStatus, matching the field its listener
        // writes.
        fireControlDutySc.updateValue(vm.riskReportTargetDTO.riskReportProtection.ondutyStatus ?: "")
        // Only the exact code "A" shows the drill question. For example, firePlan null or "B"
        // hides it and skips loading drillFrequency, but whatever drillFrequency holds stays in
        // the report untouched.
        if (vm.riskReportTargetDTO.riskReportProtection.firePlan == "A") {
            drillFrequencySc.visible()
            drillFrequencySc.updateValue(vm.riskReportTargetDTO.riskReportProtection.drillFrequency ?: "")
        } else {
            drillFrequencySc.hide()
        }

        // 机构与人员
        firePrePeopleSc.updateValue(vm.riskReportTargetDTO.riskReportProtection.firePrePeople ?: "")

        // 消防验收合格证
        firePreCertificationSc.updateValue(vm.riskReportTargetDTO.riskReportProtection.firePreCertification ?: "")

        // 人员是否持证
        fireMancertificationRB.updateValue(vm.riskReportTargetDTO.riskReportProtection.fireMancertification ?: "")


        // riskReportProtection.patrolArea == "C"没有巡察频率
        patrolAreaSc.updateValue(vm.riskReportTargetDTO.riskReportProtection.patrolArea ?: "")
        // The test is "not C", so a null or empty patrolArea still shows the frequency. For
        // example, patrolArea null shows the row and loads patrolFrequency (or ""), while "C"
        // hides it without loading.
        if (vm.riskReportTargetDTO.riskReportProtection.patrolArea != "C") {
            patrolFrequencySc.visible()
            patrolFrequencySc.updateValue(vm.riskReportTargetDTO.riskReportProtection.patrolFrequency ?: "")
        } else {
            patrolFrequencySc.hide()
        }

        // 电气检测报告
        if (vm.riskReportTargetDTO.riskReportProtection.elecCheckReport == "A") {
            // Shown and filled only when elecCheckReport is exactly "A"; null or "B" hides it.
            elecCheckResultSc.visible()
            elecCheckResultSc.updateValue(vm.riskReportTargetDTO.riskReportProtection.elecCheckResult ?: "")
        } else {
            elecCheckResultSc.hide()
        }

        // 消防检测报告
        if (vm.riskReportTargetDTO.riskReportProtection.fireCheckReport == "A") {
            // Only the exact code "A" makes the fire-check result visible and reloads its value.
            fireCheckResultSc.visible()
            fireCheckResultSc.updateValue(vm.riskReportTargetDTO.riskReportProtection.fireCheckResult ?: "")
        } else {
            fireCheckResultSc.hide()
        }
    }

    /**
     * Each listener writes the chosen code straight into the matching riskReportProtection field,
     * and the label argument str is ignored. They are assigned only after initData has loaded
     * values, so the initial visibility comes from initData's own branches, not from these
     * callbacks.
     */
    private fun initListener() {

        // The duty-system answer is written to ondutyStatus, the same field initData reads for
        // this component.
        fireControlDutySc.resultListener = { code, str ->
            vm.riskReportTargetDTO.riskReportProtection.ondutyStatus = code
        }

        // 开业消防检查合格证
        opencerificationSc.resultListener = { code, str ->
            vm.riskReportTargetDTO.riskReportProtection.opencerification = code
        }

        // 电气线路老化检查 riskReportProtection.lineCheck
        lineCheckSc.resultListener = { code, str ->
            vm.riskReportTargetDTO.riskReportProtection.lineCheck = code
        }

        // Writes only the code; a later save or validation sees exactly this value.
        smokingControlSc.resultListener = { code, str ->
            vm.riskReportTargetDTO.riskReportProtection.smokingControl = code
        }        // 吸烟 riskReportProtection.smokingControl

        // Writes the hot-work system code unchanged.
        hotWorkSystemSc.resultListener = { code, str ->
            vm.riskReportTargetDTO.riskReportProtection.hotWorkSystem = code
        }        // 动火 riskReportProtection.hotWorkSystem

        // Writes the training-period code unchanged.
        staffTrainingFreqSc.resultListener = { code, str ->
            vm.riskReportTargetDTO.riskReportProtection.staffTrainingFreq = code
        }        // 员工消防培训riskReportProtection.staffTrainingFreq


        // 消防应急预案
        firePlanRB.resultListener = { code ->
            vm.riskReportTargetDTO.riskReportProtection.firePlan = code
            if (code == "A") {
                // Showing the question again does not restore the old drillFrequency, which was
                // blanked when it was hidden.
                drillFrequencySc.visible()
            } else {
                drillFrequencySc.hide()
                // Blanking keeps a hidden answer out of the report. For example, pick 有 and a
                // frequency, then 无: drillFrequency becomes "", and switching back to 有 leaves it
                // "" until a new choice.
                vm.riskReportTargetDTO.riskReportProtection.drillFrequency = ""
            }
        }
        // 演练频率
        drillFrequencySc.resultListener = { code, str ->
            vm.riskReportTargetDTO.riskReportProtection.drillFrequency = code
        }

        // 消防安全机构与人员
        firePrePeopleSc.resultListener = { code, str ->
            vm.riskReportTargetDTO.riskReportProtection.firePrePeople = code
        }

        // 消防验收合格证
        firePreCertificationSc.resultListener = { code, str ->
            vm.riskReportTargetDTO.riskReportProtection.firePreCertification = code
        }

        // 巡察频率
        patrolFrequencySc.resultListener = { code, str ->
            vm.riskReportTargetDTO.riskReportProtection.patrolFrequency = code
        }
        // 巡察区域
        patrolAreaSc.resultListener = { code, str ->
            vm.riskReportTargetDTO.riskReportProtection.patrolArea = code
            if (code != "C") {
                // Every code other than "C" shows the frequency question, matching the "not C"
                // test in initData.
                patrolFrequencySc.visible()
            } else {
                patrolFrequencySc.hide()
                // When the area is "C", the frequency is blanked so the report carries no
                // frequency for that area choice.
                vm.riskReportTargetDTO.riskReportProtection.patrolFrequency = ""
            }
        }

        // 消防设施检测结论 fireCheckResultSc
        fireCheckResultSc.resultListener = { code, str ->
            vm.riskReportTargetDTO.riskReportProtection.fireCheckResult = code
        }

        // 电气检测结论 elecCheckResultSc
        elecCheckResultSc.resultListener = { code, str ->
            vm.riskReportTargetDTO.riskReportProtection.elecCheckResult = code
        }

        // 消防设施维保 facilityRepairSc
        facilityRepairSc.resultListener = { code, str ->
            vm.riskReportTargetDTO.riskReportProtection.facilityRepair = code
        }

        // 员工消防安全培训 staffTrainingSc
        staffTrainingSc.resultListener = { code, str ->
            vm.riskReportTargetDTO.riskReportProtection.staffTraining = code
        }

        // 风灾应急预案
        windPlanRB.resultListener = { code ->
            vm.riskReportTargetDTO.riskReportProtection.windPlan = code
        }

        // 汛期抢险救灾应急预案
        waterPlanRB.resultListener = { code ->
            vm.riskReportTargetDTO.riskReportProtection.waterPlan = code
        }

        // 配电柜附近可燃物
        distributionfuelRB.resultListener = { code ->
            vm.riskReportTargetDTO.riskReportProtection.distributionfuel = code
        }

        // 人员是否持证
        fireMancertificationRB.resultListener = { code ->
            vm.riskReportTargetDTO.riskReportProtection.fireMancertification = code
        }

        // 消防检测报告
        fireCheckReportRB.resultListener = { code ->
            if (code == "A") {
                // Visibility is set before fireCheckReport is stored, the reverse of
                // elecCheckReportRB; neither branch reads that field, so the order has no effect
                // on the result.
                fireCheckResultSc.visible()
            } else {
                fireCheckResultSc.hide()
                // Choosing "否" blanks fireCheckResult, so re-selecting "是" needs a fresh result
                // choice.
                vm.riskReportTargetDTO.riskReportProtection.fireCheckResult = ""
            }
            vm.riskReportTargetDTO.riskReportProtection.fireCheckReport = code
        }

        // 末班断电
        lastCutRB.resultListener = { code ->
            vm.riskReportTargetDTO.riskReportProtection.lastCut = code
        }

        // 重点火灾隐患单位
        keyPointUnitRB.resultListener = { code ->
            vm.riskReportTargetDTO.riskReportProtection.keyPointUnit = code
        }

        // 电气检测报告
        elecCheckReportRB.resultListener = { code ->
            vm.riskReportTargetDTO.riskReportProtection.elecCheckReport = code
            if (code == "A") {
                // 有报告 电气检测详情
                elecCheckResultSc.visible()
            } else {
                // 无报告 不显示
                elecCheckResultSc.hide()
                // Choosing "否" blanks elecCheckResult in the same way, so a hidden conclusion
                // never stays in the report.
                vm.riskReportTargetDTO.riskReportProtection.elecCheckResult = ""

            }
        }

    }

}
