package com.dorlarex.riskctrl.risk_check.full

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.dorlarex.riskctrl.BuildConfig
import com.dorlarex.riskctrl.common.dateSubstring
import com.dorlarex.riskctrl.commonn.extension.setUpCheckRequirement
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent

class RiskCheckDetailFullFragment : Fragment() {

    internal lateinit var businessClassTs: TextShowComponent

    internal lateinit var checkerNameTs: EndClickCustomComponent

    private lateinit var riskCheckNoTs: TextShowComponent

    private lateinit var projectNameInput: InputComponent

    internal lateinit var checkDateTs: EndClickCustomComponent

    internal lateinit var checkComCodeCNameTs: EndClickCustomComponent

    private lateinit var insuredTypeTs: TextShowComponent

    private lateinit var insuredNameTs: TextShowComponent

    private lateinit var insuredCodeTs: TextShowComponent

    private lateinit var unitNatureSc: SingleChoiceComponent

    internal lateinit var businessSourceCNameEclick: EndClickCustomComponent

    private lateinit var addressDetailEclick: EndClickCustomComponent

    private lateinit var latitudeTs: TextShowComponent

    private lateinit var longitudeTs: TextShowComponent

    internal lateinit var ascriptionCompanyEClick: EndClickCustomComponent

    private lateinit var clockingTimeTs: TextShowComponent

    private lateinit var characteristicsTs: TextShowComponent

    private lateinit var heightData: InputComponent

    private lateinit var rainRecordSc: SingleChoiceComponent

    private lateinit var itemDistancedSc: SingleChoiceComponent

    private lateinit var comparedDegreeSc: SingleChoiceComponent

    private lateinit var itemEnvironmentRB: RB2GroupComponent

    private lateinit var largeProjectsRB: RB2GroupComponent

    private lateinit var largeProImpactSc: SingleChoiceComponent

    private lateinit var comparedTerrainSc: SingleChoiceComponent

    private lateinit var dutyFlagRB: RB2GroupComponent

    private lateinit var conPlanRB: RB2GroupComponent

    private lateinit var monitorFlagRB: RB2GroupComponent

    private lateinit var transferFlagRB: RB2GroupComponent

    private var policyNumberTs: TextShowComponent? = null

    private var policyNumberInput: InputComponent? = null

    /**
     * The policy status selector. It is filled with "2" when policyStatus is null, while the check
     * requirement on the policy number input is turned on only when policyStatus is exactly "1".
     */
    private lateinit var insuranceStatusInput: SingleChoiceComponent
    private lateinit var exploreIsMyCompany: SingleChoiceComponent

    private lateinit var waterSensitivitySc: SingleChoiceComponent // 水敏感性
    private lateinit var underAssetsFlagSc: SingleChoiceComponent // 地下资产及设备
    private lateinit var historicWaterSc: SingleChoiceComponent // 历史出水情况
    private lateinit var manSituationSc: SingleChoiceComponent // 维护情况
    private lateinit var constructBuildSc: SingleChoiceComponent // 施工改建工程
    private lateinit var doorFlagSc: SingleChoiceComponent // 防护门类型
    private lateinit var dredgeConditionSc: SingleChoiceComponent // 疏通情况
    private lateinit var ownershipSc: SingleChoiceComponent // 产权
    private lateinit var airStorageFlagRB: SingleChoiceComponent // 腐蚀性气体或物品储存
    private lateinit var buildYearsSc: SingleChoiceComponent // 建筑房龄
    private lateinit var staggeredFlagRB: RB2GroupComponent // 错层
    private lateinit var drainageMethodSc: SingleChoiceComponent // 排泄情况
    private lateinit var drainageBlockSc: SingleChoiceComponent // 排泄堵塞
    private lateinit var connectedFlagSc: SingleChoiceComponent // 相连下水道
    private lateinit var unobstructedFlagSc: SingleChoiceComponent // 下水道通畅
    private lateinit var haveCanalSc: SingleChoiceComponent // 周边沟渠

    private lateinit var lowEquipmentSc: SingleChoiceComponent // 低洼处设备间

    private lateinit var stoFormSc: SingleChoiceComponent // 存储形态
    private lateinit var stoLocationSc: SingleChoiceComponent // 存储位置
    private lateinit var cargoWaterSenSc: SingleChoiceComponent // 货物水敏感性
    private lateinit var emiFormSc: SingleChoiceComponent // 包装及排放形态

    private lateinit var conMaterialsSc: SingleChoiceComponent // 耐水材料占比
    private lateinit var draEquipmentSc: SingleChoiceComponent // 防水设备配置情况

    private lateinit var existWaterAndRust: RB2GroupComponent // 是否存在渗漏事故和锈蚀情况

    private lateinit var vulnerableDeviceType: InputComponent // 易损设备类型

    private lateinit var affectsPowerSupply: RB2GroupComponent // 是否影响供电或供水

    private lateinit var groundLevel: SingleChoiceComponent // 地面标高

    private lateinit var disasterMonitoring: SingleChoiceComponent // 灾害监测预警设施设备

    private lateinit var floodSeasonDrill: RB2GroupComponent // 近3年是否开展汛期停产拉闸或防汛专项训练

    /**
     * Copies the loaded riskCheckRequestVo into the form widgets. Null strings are shown as empty,
     * except policyStatus, which defaults to "2". Some steps also write back into the model:
     * checkDate, largeProImpact and comparedTerrain are rewritten here, and in debug builds the
     * coordinates and address are replaced too.
     */
    private fun initData() {
        exploreIsMyCompany.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.isOurCompanyFlag) //是否我司出单
        checkerNameTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.checkerName ?: "") //查勘人姓名
        riskCheckNoTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.riskCheckNo ?: "") //查勘编号
        // checkDate is rewritten in the model itself, not only for display, so whatever reads the
        // model later sees the value after dateSubstring; a null date stays null and the field
        // shows empty.
        vm_v1.riskCheckRequestVo.riskCheckMainVo.checkDate = vm_v1.riskCheckRequestVo.riskCheckMainVo.checkDate?.let {
            dateSubstring(it)
        }
        checkDateTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.checkDate ?: "")//查勘日期
        checkComCodeCNameTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.checkComCodeCName
            ?: "") //机构
        insuredTypeTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.insuredType
            ?: "") //被保人类型
        insuredNameTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.insuredName
            ?: "") //被保人名称
        insuredCodeTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.insuredCode
            ?: "") //被保人代码
        unitNatureSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.unitNature ?: "") //单位性质
        businessSourceCNameEclick.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.businessSourceCName
            ?: "") //业务来源
        businessClassTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.businessClass
            ?: "") //险类
        addressDetailEclick.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.addressDetail
            ?: "") //标的地址
        clockingTimeTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.clockingTime ?: "")//打卡时间
        // Every field below that uses "!!" and index 0 assumes riskCheckVentureList is non-null
        // and has at least one entry; a null list throws NullPointerException and an empty list
        // throws IndexOutOfBoundsException. The safe-call reads further down give an empty string
        // only when the list is null, not when it is empty.
        characteristicsTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].characteristics
            ?: "") //标的场地特征
        // 雨量纪录
        rainRecordSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].rainRecord
            ?: "")
        // 标的物距生水体/死水池/饮用水储存处距离
        itemDistancedSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].itemDistance
            ?: "")
        // 标的对防汛信息的关注程度
        comparedDegreeSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].comparedDegree
            ?: "")
        // 标的环境
        itemEnvironmentRB.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].itemEnvironment
            ?: "")
        // 重大项目
        largeProjectsRB.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].largeProjects
            ?: "")
        // largeProImpact stays on the model only when largeProjects is exactly "B"; for any other
        // value, null included, the field is hidden and its model value is overwritten with an
        // empty string, so a stale impact choice can't survive after the project flag is switched
        // off.
        if (vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].largeProjects == "B") {
            largeProImpactSc.visible()
        } else {
            largeProImpactSc.hide()
            //清空
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].largeProImpact = ""
        }
        // 重大项目影响
        largeProImpactSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].largeProImpact
            ?: "")
        // Each of the values "A" through "D" found in comparedTerrain is overwritten with an empty
        // string before display, so the control starts unselected for those codes; any other
        // non-null value passes through unchanged, and null stays null and shows as empty.
        vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].comparedTerrain?.let {
            when (it) {
                "A" -> vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].comparedTerrain =
                    ""

                "B" -> vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].comparedTerrain =
                    ""

                "C" -> vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].comparedTerrain =
                    ""

                "D" -> vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].comparedTerrain =
                    ""
            }
        }
        // 较老城区域地势情况
        comparedTerrainSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].comparedTerrain
            ?: "")

        // 水敏感性
        waterSensitivitySc.updateValue(
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.waterSensitivity ?: ""
        )
        // 地下资产及设备
        underAssetsFlagSc.updateValue(
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.underAssetsFlag ?: ""
        )
        // 历史出水情况
        historicWaterSc.updateValue(
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.historicWater ?: ""
        )
        // 维护情况
        manSituationSc.updateValue(
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.manSituation ?: ""
        )
        // 施工改建工程
        constructBuildSc.updateValue(
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.constructBuild ?: ""
        )
        // 防护门类型
        doorFlagSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.doorFlag ?: "")
        // 疏通情况
        dredgeConditionSc.updateValue(
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.dredgeCondition ?: ""
        )
        // 产权
        ownershipSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.ownership ?: "")
        // 腐蚀性气体或物品储存
        airStorageFlagRB.updateValue(
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.airStorageFlag ?: ""
        )
        // 建筑房龄
        buildYearsSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.buildYears ?: "")
        // 错层
        staggeredFlagRB.updateValue(
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.staggeredFlag ?: ""
        )
        // 排泄情况
        drainageMethodSc.updateValue(
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.drainageMethod ?: ""
        )
        // 排泄堵塞
        drainageBlockSc.updateValue(
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.drainageBlock ?: ""
        )
        // 相连下水道
        connectedFlagSc.updateValue(
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.connectedFlag ?: ""
        )
        // 下水道通畅
        unobstructedFlagSc.updateValue(
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.unobstructedFlag ?: ""
        )
        // 周边沟渠
        haveCanalSc.updateValue(
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.haveCanal ?: ""
        )
        // 低洼处设备间
        lowEquipmentSc.updateValue(
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.lowEquipment ?: ""
        )
        // 存储形态
        stoFormSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.stoForm ?: "")
        // 存储位置
        stoLocationSc.updateValue(
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.stoLocation ?: ""
        )
        // 货物水敏感性
        cargoWaterSenSc.updateValue(
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.cargoWaterSen ?: ""
        )
        // 包装及排放形态
        emiFormSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.emiForm ?: "")
        // 耐水材料占比
        conMaterialsSc.updateValue(
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.conMaterials ?: ""
        )
        // 防水设备配置情况
        draEquipmentSc.updateValue(
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.draEquipment ?: ""
        )
        // 上次负责人与远次一致
        dutyFlagRB.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].dutyFlag ?: "")
        // 近3年是否做过防汛改造
        conPlanRB.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].conPlan ?: "")
        // 是否纳入防汛监控计划
        monitorFlagRB.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].monitorFlag ?: "")
        // 本年度转保问题
        transferFlagRB.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].transferFlag ?: "")

        // 项目名称
        projectNameInput.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.projectName ?: "")

        //保单号
        policyNumberTs?.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.policyNo ?: "")
        // Both policy number widgets are nullable, so each is filled only if it was created; when
        // both exist they show the same policyNo.
        policyNumberInput?.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.policyNo ?: "")

        //归属公司
        if (vm_v1.riskCheckRequestVo.riskCheckMainVo.isOurCompanyFlag != "1") {
            // The affiliated unit is shown only when isOurCompanyFlag is not "1", and a null flag
            // counts as not "1"; otherwise the component is hidden and never given a value.
            ascriptionCompanyEClick.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.affiliatedUnit ?: "")
        } else {
            (ascriptionCompanyEClick as View).visibility = View.GONE
        }

        //保单状态
        if (vm_v1.riskCheckRequestVo.riskCheckMainVo.policyStatus == "1") {
            (policyNumberInput as TextInputLayout?)?.setUpCheckRequirement()
        } else {
            (policyNumberInput as TextInputLayout?)?.setUpCheckRequirement("")
        }

        //海拔高度
        heightData.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.altitude ?: "")

        //保单状态
        insuranceStatusInput.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.policyStatus ?: "2")

        // 经度
        longitudeTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.pointx_2000 ?: "")
        // 纬度
        latitudeTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.pointy_2000 ?: "")

        // 是否存在渗漏事故和锈蚀情况
        existWaterAndRust.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].existWaterAndRust?:"")

        // The type of vulnerable equipment, shown as free text.
        vulnerableDeviceType.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].vulnerableDeviceType?:"")

        //是否影响供电或供水
        affectsPowerSupply.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].affectsPowerSupply?:"")

        //地面标高
        groundLevel.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].groundLevel?:"")

        //灾害监测预警设施设备
        disasterMonitoring.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].disasterMonitoring?:"")

        //近3年是否开展汛期停产拉闸或防汛专项训练
        floodSeasonDrill.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].floodSeasonDrill?:"")


        // In debug builds the coordinates and address are overwritten after the display fields
        // have already been filled, so the longitude and latitude widgets still show the loaded
        // values while the model holds these fixed ones.
        if (BuildConfig.DEBUG) {
            vm_v1.riskCheckRequestVo.riskCheckMainVo?.let {
                it.pointx_2000 = "103.21"
                it.pointx_02 = "103.22"
                it.pointy_2000 = "30.12"
                it.pointy_02 = "30.11"
                it.addressDetail = "测试地址"
            }
        }
    }

    /**
     * 校验经度
     */
    private fun checkLongitudePoint(string: String): Boolean {
        // Accepts an optional sign and an integer part from 0 to 179, or 180 on its own. The
        // integer part may also be "00" or "000". The fraction after the dot may have 0 to 15
        // digits, and with 180 that fraction must be all zeros. Example: "-179.999" and "180.000"
        // match, "180.5" and "181" do not. A trailing dot such as "12." also matches, because zero
        // fraction digits are allowed.
        val regex =
            Regex("^(\\-|\\+)?(((\\d|[1-9]\\d|1[0-7]\\d|0{1,3})\\.\\d{0,15})|(\\d|[1-9]\\d|1[0-7]\\d|0{1,3})|180\\.0{0,15}|180)$")
        return regex.matches(string)
    }

    /**
     * 校验纬度
     */
    private fun checkLatitudePoint(string: String): Boolean {
        // Accepts an optional sign and an integer part of one or two digits, the first from 0 to
        // 8, or 90 on its own. The fraction may have up to 15 digits and must be all zeros after
        // 90. Example: "89.9" and "-90.0" match, "90.1" and "91" do not; "05" also matches.
        val regex = Regex("^(\\-|\\+)?([0-8]?\\d{1}\\.\\d{0,15}|90\\.0{0,15}|[0-8]?\\d{1}|90)$")
        return regex.matches(string)
    }


}
