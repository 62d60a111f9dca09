/*
 * Builds the machinery section of a risk report as a vertical form and keeps it in sync with the
 * first entry of `riskReportMachineList` in a view model shared through the parent fragment.
 * `onInitView` creates every field and heading and appends them, in display order, to the layout's
 * `content` LinearLayout. It then calls `initData`, which copies stored values into the fields,
 * and `initListener`, which makes each field write its answer back into that same list entry. The
 * boiler flag answer decides whether five boiler questions are shown: `visibleBoilerFlagGroup`
 * reveals them and reloads their stored answers, while `hideBoilerFlagGroup` hides them and blanks
 * those answers in the model.
 */
package com.dorlarex.riskctrl.risk_report.machine

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.report_machine_boilerUsage
import com.dorlarex.riskctrl.commonn.data.report_machine_repairman
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.filter
import com.dorlarex.riskctrl.extension.proccessDigitsData
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The title is passed straight to `BaseScreen`; this class only adds the layout, the fields and
 * their binding to the view model.
 */
class RiskAssessmentScreen(titl: String) : BaseScreen(titl) {
    /**
     * The layout must contain a LinearLayout with id `content`, because `onInitView` appends every
     * heading and field to it.
     */
    override fun getLayoutId(): Int = R.layout.single_content_layout
    /**
     * The view model is scoped to the parent fragment through `ownerProducer`, so any other child
     * of that parent asking for `RiskReportMachineVM` the same way gets this instance and sees
     * edits made here. It also means the screen must be hosted inside a parent fragment, or
     * `requireParentFragment` throws.
     */
    val vm: RiskReportMachineVM by viewModels(ownerProducer = { requireParentFragment() })
    val bGroupSubscription = CompositeDisposable()
    /**
     * All field components are `lateinit` and are assigned only in `onInitView`. Calling
     * `initData`, `initListener` or the boiler show and hide methods before that throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var runYearInput: InputComponent
    private lateinit var testSystemRB: RB2GroupComponent
    private lateinit var proSystemRB: RB2GroupComponent
    private lateinit var instructionRB: RB2GroupComponent
    private lateinit var holderWorkRB: RB2GroupComponent
    private lateinit var installTestRB: RB2GroupComponent
    private lateinit var cerQualifiedRB: RB2GroupComponent
    private lateinit var prototypeRB: RB2GroupComponent
    private lateinit var seriousDefectRB: RB2GroupComponent
    private lateinit var overageFlagRB: RB2GroupComponent
    private lateinit var maintenanceRB: RB2GroupComponent
    private lateinit var byTheSystemRB: RB2GroupComponent
    private lateinit var proWarrantyRB: RB2GroupComponent
    private lateinit var stableEleRB: RB2GroupComponent
    private lateinit var protectiveGearRB: RB2GroupComponent
    private lateinit var urgencyPlanRB: RB2GroupComponent
    /**
     * The value comes from the `report_machine_repairman` choice map. Its listener stores only the
     * choice code, not the second callback value.
     */
    private lateinit var repairmanSc: SingleChoiceComponent
    private lateinit var sparePartsRB: RB2GroupComponent
    private lateinit var repairSystemInput: InputComponent
    /**
     * This answer gates five later fields: `boilerDamageRB`, `checkBoilerRB`, `operatorCardRB`,
     * `boilerUsageSc` and `standardWaterRB`. Only the code "A" shows them.
     */
    private lateinit var boilerFlagRB: RB2GroupComponent
    private lateinit var extensionRiskInput: InputComponent
    private lateinit var runRecordRB: RB2GroupComponent
    private lateinit var historyRecordRB: RB2GroupComponent
    private lateinit var standbyEquipRB: RB2GroupComponent
    private lateinit var waterPowerGasRB: RB2GroupComponent
    private lateinit var loadEquipRB: RB2GroupComponent
    private lateinit var leakRB: RB2GroupComponent
    private lateinit var noiseFlagRB: RB2GroupComponent
    private lateinit var goodConditionRB: RB2GroupComponent
    private lateinit var boilerDamageRB: RB2GroupComponent
    private lateinit var checkBoilerRB: RB2GroupComponent
    private lateinit var operatorCardRB: RB2GroupComponent
    private lateinit var boilerUsageSc: SingleChoiceComponent
    private lateinit var standardWaterRB: RB2GroupComponent


    /**
     * Every `addView` call appends, so the order of the statements below is the on-screen order: a
     * heading, its fields, then the next heading. Keep new fields next to the section they belong
     * to.
     */
    override fun onInitView(view: View) {
        // `lp` is reused for every field: full width, with 20dp below and 23dp on each side.
        // `titleLp` gives headings the same 20dp gap but no side margins, so headings span wider
        // than the fields.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        val titleLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        titleLp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getTitleComponent(requireContext(), "设备自身风险评估"),
            titleLp
        )
        // The second `Builder` argument is `true` for all fields except `repairSystemInput`, which
        // is built with `false`.
        runYearInput = InputComponent(
            requireContext(),
            InputComponent.Builder("主要设备投入运营的时间（年）", true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(runYearInput, lp)
        // The arguments 0, 9999.9 and 1.0 given to `filter` line up with the 0 and 1.0 that
        // `initData` passes to `proccessDigitsData` for `runYear`. Change them together so loaded
        // and typed values follow the same digit settings.
        runYearInput.textInputEditText.filter(0, 9999.9, 1.0)
        // Each two-option group maps its first label to code "A" and its second to "B". The code,
        // not the label, is what the listener stores and what `updateValue` receives back from the
        // model.
        overageFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "是否存在接近或者超过使用年限的设备", true,
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(overageFlagRB, lp)
        seriousDefectRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "投保设备是否存在是已知的重大缺陷", true,
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(seriousDefectRB, lp)
        prototypeRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "关键设备是否有原型机", true,
                listOf("有" to "A", "无" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(prototypeRB, lp)
        cerQualifiedRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "主要设备是否有合格证书或进出口商品检验证书", true,
                listOf("有" to "A", "无" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(cerQualifiedRB, lp)
        installTestRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "大型关键设备是否有安装试车证书", true,
                listOf("有" to "A", "无" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(installTestRB, lp)
        // This starts the second heading's section; fields up to the next heading belong to it.
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getTitleComponent(requireContext(), "设备运行风险评估"),
            titleLp
        )
        holderWorkRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("操作人员是否都经过培训且持证上岗", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(holderWorkRB, lp)
        instructionRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "主要设备是否有完备的操作指导书", true,
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(instructionRB, lp)
        proSystemRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否建立安全生产责任制度", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(proSystemRB, lp)
        testSystemRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否建立设备状态检测制度", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(testSystemRB, lp)
        goodConditionRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "设备运行周围的照明、湿度及清洁状况是否良好", true,
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(goodConditionRB, lp)
        noiseFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("设备运行时是否有异常的震动或噪音", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(noiseFlagRB, lp)
        leakRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("设备及设备周围是否有泄漏情况", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(leakRB, lp)
        loadEquipRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("设备负荷是否正常", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(loadEquipRB, lp)
        waterPowerGasRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("供水、供电、供气设备是否正常", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(waterPowerGasRB, lp)
        standbyEquipRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "是否有后备供水、供电、供气设备且能够正常运行的", true,
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(standbyEquipRB, lp)
        runRecordRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否有设备运行的记录", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(runRecordRB, lp)
        historyRecordRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("近三年历史出险记录", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(historyRecordRB, lp)
        // This starts the maintenance heading's section.
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getTitleComponent(requireContext(), "设备维护及保养"),
            titleLp
        )
        maintenanceRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否建立设备维修保养制度", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(maintenanceRB, lp)
        byTheSystemRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "是否按照制度定期进行维护保养", true,
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(byTheSystemRB, lp)
        proWarrantyRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "主要设备是否有产品保修或保证规定", true,
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(proWarrantyRB, lp)
        stableEleRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "是否配备了稳定电压的装置",
                true,
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(stableEleRB, lp)
        protectiveGearRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "安全保护装置是否有经过测试",
                true,
                listOf("有" to "A", "无" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(protectiveGearRB, lp)
        urgencyPlanRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "是否有书面的设备应急预案",
                true,
                listOf("有" to "A", "无" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(urgencyPlanRB, lp)
        // Unlike the two-option groups, this choice component also receives the screen itself, and
        // its options come from `report_machine_repairman`. Its label-to-code mapping is defined
        // there, not here.
        repairmanSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "主要设备商",
                choiceMap = report_machine_repairman, markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(repairmanSc, lp)
        sparePartsRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "设备关键零部件、易损件是否有备件及备件管理制度", true,
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(sparePartsRB, lp)
        // This is a free-text field that `initData` fills unchanged; it is the only field whose
        // builder flag is `false`.
        repairSystemInput = InputComponent(
            requireContext(),
            InputComponent.Builder("最近三年设备保养维修状况", false)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(repairSystemInput, lp)
        // The heading and `boilerFlagRB` come before the five gated boiler fields, so the
        // controlling question sits above the fields it toggles.
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getTitleComponent(requireContext(), "是否投保锅炉"),
            titleLp
        )
        boilerFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否投保锅炉", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(boilerFlagRB, lp)

        // The gated boiler fields are created visible. Whether they stay visible is decided only
        // later, in `initData`, once the stored flag is read.
        standardWaterRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否能够全部使用符合标准水质的水", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(standardWaterRB, lp)
        // This boiler usage choice gets its options from `report_machine_boilerUsage`. It is one
        // of the five fields hidden and cleared whenever the flag is not "A".
        boilerUsageSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "锅炉使用性质",
                choiceMap = report_machine_boilerUsage, markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(boilerUsageSc, lp)
        operatorCardRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "操作人员是否持有当局或主管部门签发的上岗合格证", true,
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(operatorCardRB, lp)
        checkBoilerRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "是否按相关使用规定进行日常检查、维护及保养", true,
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(checkBoilerRB, lp)
        boilerDamageRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("最近两年内是否受到过损坏", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(boilerDamageRB, lp)

        // The extension heading closes the form; its single field counts extension items.
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            getTitleComponent(requireContext(), "扩展风险"),
            titleLp
        )
        extensionRiskInput = InputComponent(
            requireContext(),
            InputComponent.Builder("扩展类附加险（个）", true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(extensionRiskInput, lp)
        // Only a minimum of 0.0 is named here; `initData` normalises the stored `extensionRisk`
        // with `proccessDigitsData(..., 0)`, matching the leading 0 passed here.
        extensionRiskInput.textInputEditText.filter(0, min = 0.0)
        // `initData` runs before `initListener`, so values pushed into fields during loading go in
        // before any result listener is attached. Both must run after every component above is
        // created.
        initData()
        initListener()
    }

    /**
     * Reads through `getOrNull(0)` with a fallback of "" at each step. A missing report, a null
     * list or an empty list all leave every field blank instead of failing. Only entry 0 is used;
     * other entries in the list are never read.
     */
    private fun initData() {
        repairSystemInput.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.repairSystem ?: "")
        sparePartsRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.spareParts ?: "")
        repairmanSc.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.repairman ?: "")
        urgencyPlanRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.urgencyPlan ?: "")
        protectiveGearRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.protectiveGear ?: "")
        stableEleRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.stableEle ?: "")
        proWarrantyRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.proWarranty ?: "")
        byTheSystemRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.byTheSystem ?: "")
        maintenanceRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.maintenance ?: "")
        historyRecordRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.historyRecord ?: "")
        runRecordRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.runRecord ?: "")
        standbyEquipRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.standbyEquip ?: "")
        waterPowerGasRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.waterPowerGas ?: "")
        loadEquipRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.loadEquip ?: "")
        leakRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.leak ?: "")
        noiseFlagRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.noiseFlag ?: "")
        goodConditionRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.goodCondition ?: "")
        testSystemRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.testSystem ?: "")
        proSystemRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.proSystem ?: "")
        instructionRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.instruction ?: "")
        holderWorkRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.holderWork ?: "")
        installTestRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.installTest ?: "")
        cerQualifiedRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.cerQualified ?: "")
        prototypeRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.prototype ?: "")
        seriousDefectRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.seriousDefect ?: "")
        overageFlagRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.overageFlag ?: "")
        // The model's `runYear` is overwritten with its normalised form before display, so the
        // stored value changes even if the user never edits it. If the list or entry is missing,
        // Kotlin skips the safe-call assignment and does not evaluate the right-hand side.
        vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.runYear =
            proccessDigitsData(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.runYear, 0, 1.0)
        runYearInput.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.runYear ?: "")
        boilerFlagRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.boilerFlag ?: "")
        // Only "A" shows the group. Anything else, including "B", "" or a missing entry, calls
        // `hideBoilerFlagGroup`, which also blanks the five boiler answers in the model. For
        // example, a stored report with `boilerFlag` "B" and `boilerUsage` set loses that
        // `boilerUsage` value as soon as this screen loads.
        if (vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.boilerFlag == "A") {
            visibleBoilerFlagGroup()
        } else {
            hideBoilerFlagGroup()
        }
        // `extensionRisk` is normalised and written back the same way as `runYear`, but with only
        // the leading 0 argument.
        vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.extensionRisk =
            proccessDigitsData(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.extensionRisk, 0)
        extensionRiskInput.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.extensionRisk ?: "")
    }

    /**
     * Each listener writes into entry 0 of `riskReportMachineList`, the same entry `initData`
     * reads. A null report or null list turns the write into a no-op through the safe calls.
     */
    private fun initListener() {
        repairSystemInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.repairSystem = it
        }
        sparePartsRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.spareParts = it
        }
        // The choice callback passes two values; only the first, the code, is stored and the other
        // is ignored.
        repairmanSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.repairman = code
        }
        urgencyPlanRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.urgencyPlan = it
        }
        protectiveGearRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.protectiveGear = it
        }
        stableEleRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.stableEle = it
        }
        proWarrantyRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.proWarranty = it
        }
        byTheSystemRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.byTheSystem = it
        }
        maintenanceRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.maintenance = it
        }
        historyRecordRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.historyRecord = it
        }
        runRecordRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.runRecord = it
        }
        standbyEquipRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.standbyEquip = it
        }
        waterPowerGasRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.waterPowerGas = it
        }
        loadEquipRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.loadEquip = it
        }
        leakRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.leak = it
        }
        noiseFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.noiseFlag = it
        }
        goodConditionRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.goodCondition = it
        }
        testSystemRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.testSystem = it
        }
        proSystemRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.proSystem = it
        }
        instructionRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.instruction = it
        }
        holderWorkRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.holderWork = it
        }
        installTestRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.installTest = it
        }
        cerQualifiedRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.cerQualified = it
        }
        prototypeRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.prototype = it
        }
        seriousDefectRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.seriousDefect = it
        }
        overageFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.overageFlag = it
        }
        // Typed `runYear` text is stored as the listener delivers it. `proccessDigitsData` is
        // applied only when `initData` loads the value.
        runYearInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.runYear = it
        }

        boilerDamageRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.boilerDamage = it
        }
        checkBoilerRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.checkBoiler = it
        }
        operatorCardRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.operatorCard = it
        }
        boilerUsageSc.resultListener = { code, _ ->
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.boilerUsage = code
        }
        standardWaterRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.standardWater = it
        }

        // The flag is stored before the group is toggled, so the model always holds the new flag
        // by the time the five boiler answers are shown or cleared.
        boilerFlagRB.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.boilerFlag = it
            if (it == "A") {
                visibleBoilerFlagGroup();
            } else {
                hideBoilerFlagGroup();
            }
        }
        extensionRiskInput.resultListener = {
            vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.extensionRisk = it
        }
    }

    /**
     * Shows the five boiler fields and then refreshes each one from the model. This way, values
     * cleared by `hideBoilerFlagGroup` or loaded from the report appear in the fields, with ""
     * when absent.
     */
    fun visibleBoilerFlagGroup() {
        boilerDamageRB.visible()
        checkBoilerRB.visible()
        operatorCardRB.visible()
        boilerUsageSc.visible()
        standardWaterRB.visible()
        // These reads use `get(0)`, while `initData` and `hideBoilerFlagGroup` use `getOrNull(0)`.
        boilerDamageRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.boilerDamage ?: "")
        checkBoilerRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.checkBoiler ?: "")
        operatorCardRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.operatorCard ?: "")
        boilerUsageSc.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.boilerUsage ?: "")
        standardWaterRB.updateValue(vm.riskInsRiskReportVo?.riskReportMachineList?.get(0)?.standardWater ?: "")
    }

    /**
     * Hides the five boiler fields and blanks their model values, so answers for hidden boiler
     * questions are not kept in the report. The components' displayed values are not reset here;
     * the next `visibleBoilerFlagGroup` call overwrites them from the blanked model.
     */
    fun hideBoilerFlagGroup() {
        boilerDamageRB.hide()
        checkBoilerRB.hide()
        operatorCardRB.hide()
        boilerUsageSc.hide()
        standardWaterRB.hide()
        // These writes use `getOrNull(0)`, so with a null or empty list they are skipped without
        // effect.
        vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.boilerDamage = ""
        vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.checkBoiler = ""
        vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.operatorCard = ""
        vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.boilerUsage = ""
        vm.riskInsRiskReportVo?.riskReportMachineList?.getOrNull(0)?.standardWater = ""
    }
}
