package com.dorlarex.riskctrl.risk_check.full

import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.commonn.extension.setUpCheckRequirement
import com.dorlarex.riskctrl.components.date_picker.DatePickerFragment
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import kotlinx.coroutines.launch

class RiskCheckDetailFullFragment : Fragment() {
    private var policyNumberInput: InputComponent? = null//保单号

    private lateinit var projectNameInput: InputComponent//项目名称

    private lateinit var insuranceStatusInput: SingleChoiceComponent//投保状态

    private lateinit var exploreIsMyCompany: SingleChoiceComponent//我方风险排查

    lateinit var checkerNameTs: EndClickCustomComponent//排查人员

    lateinit var checkComCodeCNameTs: EndClickCustomComponent//排查机构

    lateinit var ascriptionCompanyEClick: EndClickCustomComponent//所属车队

    lateinit var checkDateTs: EndClickCustomComponent//排查日期

    private lateinit var heightData: InputComponent//平均海拔

    private lateinit var unitNatureSc: SingleChoiceComponent//单位性质

    lateinit var businessSourceCNameEclick: EndClickCustomComponent//业务来源

    private lateinit var addressDetailEclick: EndClickCustomComponent//被保险人所在地点

    private lateinit var rainRecordSc: SingleChoiceComponent//降雨记录

    private lateinit var itemDistancedSc: SingleChoiceComponent//标的与主干道间距

    private lateinit var comparedDegreeSc: SingleChoiceComponent//标的所在区域与周边区域对比程度

    private lateinit var comparedTerrainSc: SingleChoiceComponent//标的所在区域与周边区域地势对比

    private lateinit var itemEnvironmentRB: RB2GroupComponent//标的所在环境

    private lateinit var largeProjectsRB: RB2GroupComponent//投保项目周边是否有大型集中建设项目

    private lateinit var largeProImpactSc: SingleChoiceComponent//大型项目影响程度

    private lateinit var waterSensitivitySc: SingleChoiceComponent//标的对水敏感程度

    private lateinit var underAssetsFlagSc: SingleChoiceComponent//标的地下资产情况

    private lateinit var historicWaterSc: SingleChoiceComponent//两风水侵历史

    private lateinit var manSituationSc: SingleChoiceComponent//标的是否有人情况

    private lateinit var constructBuildSc: SingleChoiceComponent//标的建筑特征

    private lateinit var doorFlagSc: SingleChoiceComponent//出入口类型

    private lateinit var dredgeConditionSc: SingleChoiceComponent//标的疏通情况

    private lateinit var ownershipSc: SingleChoiceComponent//标的排水管道权属

    private lateinit var airStorageFlagRB: SingleChoiceComponent//地下部分停车场周边是否存在地面积水

    private lateinit var buildYearsSc: SingleChoiceComponent//建成年代

    private lateinit var staggeredFlagRB: RB2GroupComponent//车辆停放是否交错

    private lateinit var drainageMethodSc: SingleChoiceComponent//出口排水方式

    private lateinit var drainageBlockSc: SingleChoiceComponent//排水管道是否存在堵塞、淤积

    private lateinit var connectedFlagSc: SingleChoiceComponent//停车场与市政管道是否连通

    private lateinit var unobstructedFlagSc: SingleChoiceComponent//停车场是否连通畅通排水通道

    private lateinit var haveCanalSc: SingleChoiceComponent//周边是否有水渠

    private lateinit var lowEquipmentSc: SingleChoiceComponent//是否存在架空电气线路与低位设备（如空调外机等）

    private lateinit var stoFormSc: SingleChoiceComponent//储物状态

    private lateinit var stoLocationSc: SingleChoiceComponent //储物位置

    private lateinit var cargoWaterSenSc: SingleChoiceComponent   //货物水敏程度

    private lateinit var emiFormSc: SingleChoiceComponent//机电形式

    private lateinit var conMaterialsSc: SingleChoiceComponent//标的使用建筑材料


    private lateinit var draEquipmentSc: SingleChoiceComponent//是否有排水设施

    private lateinit var dutyFlagRB: RB2GroupComponent//是否有防汛责任人

    private lateinit var conPlanRB: RB2GroupComponent//是否有防汛预案和具体措施

    private lateinit var monitorFlagRB: RB2GroupComponent//是否有防汛信息员

    private lateinit var transferFlagRB: RB2GroupComponent//防汛工作是否委托第三方专业汛情监测机构

    private lateinit var existWaterAndRust: RB2GroupComponent//是否存在渗水锈蚀

    private lateinit var vulnerableDeviceType: InputComponent//易受损设备类型

    private lateinit var affectsPowerSupply: RB2GroupComponent//机电是否影响供电

    private lateinit var groundLevel: SingleChoiceComponent//机电地坪高于自然地坪

    private lateinit var disasterMonitoring: SingleChoiceComponent//气象监测台风预警信息

    private lateinit var floodSeasonDrill: RB2GroupComponent//是否有汛期演练计划

    /**
     * All listeners write straight into vm_v1.riskCheckRequestVo, so the request object must
     * already exist with riskCheckMainVo set before this runs; the venture fields always target
     * riskCheckVentureList[0].
     */
    private fun initListener() {
        exploreIsMyCompany.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckMainVo.ourCompanyFlag = code
            //切换我方风险排查时，排查人员和所属车队清空
            vm_v1.riskCheckRequestVo.riskCheckMainVo.checker = ""
            // Switching the "our company" choice clears checker, checkerName and affiliatedUnit
            // together so the request never keeps a checker picked under the other choice.
            vm_v1.riskCheckRequestVo.riskCheckMainVo.checkerName = ""

            checkerNameTs.updateValue("")
            // With code "1" the fleet field is hidden, but its value is still cleared below so no
            // stale fleet is sent.
            ascriptionCompanyEClick.visibility = if (code == "1") View.GONE else View.VISIBLE
            ascriptionCompanyEClick.updateValue("")
            vm_v1.riskCheckRequestVo.riskCheckMainVo.affiliatedUnit = ""
        }
        projectNameInput.setResultListener {
            vm_v1.riskCheckRequestVo.riskCheckMainVo.projectName = it
        }
        policyNumberInput?.setResultListener {
            vm_v1.riskCheckRequestVo.riskCheckMainVo.policyNo = it
        }
        insuranceStatusInput.setResultListener { code, value ->
            vm_v1.riskCheckRequestVo.riskCheckMainVo.policyStatus = code
            vm_v1.riskCheckRequestVo.riskCheckMainVo.policyStatusName = value
            // Code "1" makes the policy number required; any other code passes "" to drop the
            // requirement. The safe call skips this when policyNumberInput is null.
            if (code == "1") policyNumberInput?.setUpCheckRequirement()
            else policyNumberInput?.setUpCheckRequirement("")
        }
        checkerNameTs.setEndClickFunc {
            lifecycleScope.launch {
                val checkComCode =
                    vm_v1.riskCheckRequestVo.riskCheckMainVo.checkComCode ?: ""
                // The checker picker opens only after an organisation whose code starts with
                // "8661" is chosen; a null code is treated as "" and fails this check, so the user
                // gets a tip instead.
                if (!checkComCode.startsWith("8661")) {
                    "请选择焦点机构".interceptor_tip()
                    return@launch
                }
                checkerNameCheck()
            }
        }
        checkComCodeCNameTs.setEndClickFunc {
            lifecycleScope.launch {
                checkComCodeCheck()
            }
        }
        ascriptionCompanyEClick.setEndClickFunc {
            lifecycleScope.launch {
                ascriptionCompanyCheck()
            }
        }
        checkDateTs.setEndClickFunc {
            // The picker opens on the date already stored, or today's date when none is stored
            // yet.
            val da = vm_v1.riskCheckRequestVo.riskCheckMainVo.checkDate ?: getCurrentDate()
            DatePickerFragment().show(
                childFragmentManager,
                "DatePickerFragment",
                da,
                dateSelectedCallback()
            )
        }
        // Passing this fragment as the lifecycle owner ties the back callback to it, so back
        // presses route to backDialog only while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            backDialog()
        }
        // requireView throws if the view is not created, so this must run after the view exists.
        val toolbar = requireView().findViewById<MaterialToolbar>(R.id.title_mtb)
        toolbar.setOnMenuItemClickListener { onToolbarMenuItem(toolbar, it) }
        toolbar.setNavigationOnClickListener { onToolbarNavigation(it) }

        heightData.setResultListener {
            vm_v1.riskCheckRequestVo.riskCheckMainVo.altitude = it
        }
        unitNatureSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckMainVo.unitNature = code
        }
        businessSourceCNameEclick.setEndClickFunc {
            lifecycleScope.launch {
                businessSourceCheck()
            }
        }
        addressDetailEclick.setEndClickFunc {
            location()
        }
        // The !! here throws if riskCheckVentureList is null; the ?. listeners further down
        // silently skip the write instead.
        rainRecordSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].rainRecord = code
        }

        itemDistancedSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].itemDistance = code
        }
        comparedDegreeSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].comparedDegree = code
        }
        comparedTerrainSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].comparedTerrain = code
        }
        itemEnvironmentRB.setResultListener {
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.itemEnvironment = it
        }
        largeProjectsRB.setResultListener {
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.largeProjects = it
        }
        // Choosing the first option shows the impact selector; the second hides it and clears
        // largeProImpact so a hidden answer is never submitted.
        largeProjectsRB.setFirstRBFunc {
            largeProImpactSc.visible()
        }
        largeProjectsRB.setSecondRBFunc {
            largeProImpactSc.hide()
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].largeProImpact = ""
        }
        largeProImpactSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].largeProImpact = code
        }
        waterSensitivitySc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.waterSensitivity = code
        }
        underAssetsFlagSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.underAssetsFlag = code
        }
        historicWaterSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.historicWater = code
        }

        manSituationSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.manSituation = code
        }

        constructBuildSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.constructBuild = code
        }

        doorFlagSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.doorFlag = code
        }

        dredgeConditionSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.dredgeCondition = code
        }
        ownershipSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.ownership = code
        }
        // Though named like a radio group, this field is a SingleChoiceComponent and reports a
        // code and a value.
        airStorageFlagRB.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.airStorageFlag = code
        }
        buildYearsSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.buildYears = code
        }
        staggeredFlagRB.setResultListener {
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.staggeredFlag = it
        }
        drainageMethodSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.drainageMethod = code
        }
        drainageBlockSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.drainageBlock = code
        }
        connectedFlagSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.connectedFlag = code
        }
        unobstructedFlagSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.unobstructedFlag = code
        }
        haveCanalSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.haveCanal = code
        }
        lowEquipmentSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.lowEquipment = code
        }
        stoFormSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.stoForm = code
        }
        stoLocationSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.stoLocation = code
        }
        cargoWaterSenSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.cargoWaterSen = code
        }
        emiFormSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.emiForm = code
        }
        conMaterialsSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.conMaterials = code
        }
        draEquipmentSc.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.draEquipment = code
        }
        // From here on the list is accessed with !!, so a null riskCheckVentureList throws on the
        // first answer.
        dutyFlagRB.setResultListener {
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].dutyFlag = it
        }
        conPlanRB.setResultListener {
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].conPlan = it
        }
        monitorFlagRB.setResultListener {
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].monitorFlag = it
        }
        transferFlagRB.setResultListener {
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].transferFlag = it
        }
        existWaterAndRust.setResultListener {
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].existWaterAndRust = it
        }
        vulnerableDeviceType.setResultListener {
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].vulnerableDeviceType = it
        }
        affectsPowerSupply.setResultListener {
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].affectsPowerSupply = it
        }
        groundLevel.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].groundLevel = code
        }

        disasterMonitoring.setResultListener { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].disasterMonitoring = code
        }
        floodSeasonDrill.setResultListener {
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].floodSeasonDrill = it
        }
    }

}
