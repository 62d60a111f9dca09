package com.dorlarex.riskctrl.risk_check.full

import android.text.InputType
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.dorlarex.riskctrl.PhotoTipsHelper
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.R.id.content
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.getCheck_HistoricWater
import com.dorlarex.riskctrl.commonn.data.getCheck_airStorageFlag
import com.dorlarex.riskctrl.commonn.data.getCheck_buildYears
import com.dorlarex.riskctrl.commonn.data.getCheck_cargoWaterSen
import com.dorlarex.riskctrl.commonn.data.getCheck_characteristics
import com.dorlarex.riskctrl.commonn.data.getCheck_comparedDegree
import com.dorlarex.riskctrl.commonn.data.getCheck_comparedTerrain
import com.dorlarex.riskctrl.commonn.data.getCheck_connectedFlag
import com.dorlarex.riskctrl.commonn.data.getCheck_constructBuild
import com.dorlarex.riskctrl.commonn.data.getCheck_conMaterials
import com.dorlarex.riskctrl.commonn.data.getCheck_doorFlag
import com.dorlarex.riskctrl.commonn.data.getCheck_draEquipment
import com.dorlarex.riskctrl.commonn.data.getCheck_drainageBlock
import com.dorlarex.riskctrl.commonn.data.getCheck_drainageMethod
import com.dorlarex.riskctrl.commonn.data.getCheck_dredgeCondition
import com.dorlarex.riskctrl.commonn.data.getCheck_emiForm
import com.dorlarex.riskctrl.commonn.data.getCheck_group_level
import com.dorlarex.riskctrl.commonn.data.getCheck_haveCanal
import com.dorlarex.riskctrl.commonn.data.getCheck_itemDistance
import com.dorlarex.riskctrl.commonn.data.getCheck_largeProImpact
import com.dorlarex.riskctrl.commonn.data.getCheck_lowEquipment
import com.dorlarex.riskctrl.commonn.data.getCheck_manSituation
import com.dorlarex.riskctrl.commonn.data.getCheck_ownership
import com.dorlarex.riskctrl.commonn.data.getCheck_rainRecord
import com.dorlarex.riskctrl.commonn.data.getCheck_stoForm
import com.dorlarex.riskctrl.commonn.data.getCheck_stoLocation
import com.dorlarex.riskctrl.commonn.data.getCheck_underAssetsFlag
import com.dorlarex.riskctrl.commonn.data.getCheck_unobstructedFlag
import com.dorlarex.riskctrl.commonn.data.getCheck_waterSensitivity
import com.dorlarex.riskctrl.commonn.data.getInsured_type
import com.dorlarex.riskctrl.commonn.data.getPolicy_status
import com.dorlarex.riskctrl.commonn.data.getUnitNature
import com.dorlarex.riskctrl.commonn.data.getYes_ornot_1_0
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent

/**
 * Builds the full risk inspection form as one vertical list. Every field is a custom component
 * appended to the LinearLayout with id content. Components appear on screen in the order they are
 * added.
 */
class RiskCheckDetailFullFragment: Fragment() {
    private lateinit var exploreIsMyCompany: SingleChoiceComponent

    private lateinit var insuredTypeTs: TextShowComponent

    // 被保险人性质
    private lateinit var unitNatureSc: SingleChoiceComponent

    // 国民经济代码
    private lateinit var businessSourceCNameEclick: EndClickCustomComponent

    private lateinit var businessClassTs: TextShowComponent

    private lateinit var addressDetailEclick: EndClickCustomComponent

    private lateinit var clockingTimeTs: TextShowComponent

    private lateinit var heightData: InputComponent

    private lateinit var ascriptionCompanyEClick: EndClickCustomComponent
    private lateinit var checkerNameTs: EndClickCustomComponent

    private lateinit var characteristicsTs: TextShowComponent
    private lateinit var itemEnvironmentRB: RB2GroupComponent
    private lateinit var constructBuildSc: SingleChoiceComponent
    private lateinit var existWaterAndRust: RB2GroupComponent
    private lateinit var itemDistancedSc: SingleChoiceComponent

    private lateinit var checkDateTs: EndClickCustomComponent
    private lateinit var checkComCodeCNameTs: EndClickCustomComponent
    private lateinit var insuredNameTs: TextShowComponent
    private lateinit var insuredCodeTs: TextShowComponent
    private lateinit var riskCheckNoTs: TextShowComponent
    /**
     * Only one of policyNumberInput and policyNumberTs is initialized, depending on editFlag in
     * initView. Reading the other one throws UninitializedPropertyAccessException, so callers must
     * check the same editFlag condition first.
     */
    private lateinit var policyNumberInput: InputComponent
    private lateinit var policyNumberTs: TextShowComponent
    private lateinit var projectNameInput: InputComponent
    private lateinit var insuranceStatusInput: SingleChoiceComponent
    private lateinit var longitudeTs: TextShowComponent
    private lateinit var latitudeTs: TextShowComponent

    private lateinit var rainRecordSc: SingleChoiceComponent
    private lateinit var comparedDegreeSc: SingleChoiceComponent
    private lateinit var comparedTerrainSc: SingleChoiceComponent
    private lateinit var largeProjectsRB: RB2GroupComponent
    private lateinit var largeProImpactSc: SingleChoiceComponent
    private lateinit var doorFlagSc: SingleChoiceComponent
    private lateinit var staggeredFlagRB: RB2GroupComponent
    private lateinit var buildYearsSc: SingleChoiceComponent
    private lateinit var drainageMethodSc: SingleChoiceComponent
    private lateinit var dredgeConditionSc: SingleChoiceComponent
    private lateinit var drainageBlockSc: SingleChoiceComponent
    private lateinit var connectedFlagSc: SingleChoiceComponent
    private lateinit var unobstructedFlagSc: SingleChoiceComponent
    private lateinit var haveCanalSc: SingleChoiceComponent
    private lateinit var manSituationSc: SingleChoiceComponent
    private lateinit var vulnerableDeviceType: InputComponent
    private lateinit var waterSensitivitySc: SingleChoiceComponent
    private lateinit var underAssetsFlagSc: SingleChoiceComponent
    private lateinit var historicWaterSc: SingleChoiceComponent
    private lateinit var affectsPowerSupply: RB2GroupComponent
    private lateinit var ownershipSc: SingleChoiceComponent
    private lateinit var airStorageFlagRB: SingleChoiceComponent
    private lateinit var lowEquipmentSc: SingleChoiceComponent
    private lateinit var groundLevel: SingleChoiceComponent
    private lateinit var stoFormSc: SingleChoiceComponent
    private lateinit var stoLocationSc: SingleChoiceComponent
    private lateinit var cargoWaterSenSc: SingleChoiceComponent
    private lateinit var emiFormSc: SingleChoiceComponent
    private lateinit var conMaterialsSc: SingleChoiceComponent
    private lateinit var draEquipmentSc: SingleChoiceComponent
    private lateinit var disasterMonitoring: SingleChoiceComponent

    private lateinit var conPlanRB: RB2GroupComponent
    private lateinit var floodSeasonDrill: RB2GroupComponent
    private lateinit var dutyFlagRB: RB2GroupComponent
    private lateinit var monitorFlagRB: RB2GroupComponent
    private lateinit var transferFlagRB: RB2GroupComponent

    /**
     * Must run after the fragment's view exists, because requireView() and requireContext() throw
     * otherwise. It appends to content without clearing it, so running it twice on the same view
     * would duplicate every field.
     */
    private fun initView() {
        val view = requireView()
        // Shared params for ordinary fields: full width, wrapped height, a bottom gap and side
        // margins. The same params instance is passed to every addView call.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            // dp2px takes a dimension resource here, not a raw dp number, so changing the spacing
            // means editing dp_20 or dp_23 in resources.
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }
        // Section titles get only the bottom gap and no side margins, so they span wider than the
        // fields under them.
        val LL_Param_Title = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        }

        //显示照片操作提示------------------------------------
        if (vm_v1.riskCheckRequestVo.riskReportPicSwitch == "1") {
            // The photo tip is added before the first section title, so it is the topmost row. It
            // is shown only when riskReportPicSwitch is exactly "1"; any other value, including
            // null, skips it.
            requireView().findViewById<LinearLayout>(content).addView(
                PhotoTipsHelper.getTipsTv(requireContext()), layoutParams
            )
        }

        //基本信息-------------------------------------------
        view.findViewById<LinearLayout>(content).addView(
            getTitleComponent(requireContext(), "基本信息"), LL_Param_Title
        )
        //风险勘查编号
        riskCheckNoTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder("巡检编号")
        )
        // From here on each field is added right after it is built. Moving an addView call moves
        // the field on screen.
        view.findViewById<LinearLayout>(content).addView(riskCheckNoTs, layoutParams)

        //实际风勘时间
        checkDateTs = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                "实际风勘时间", R.drawable.ic_calendar, null,
                null, null, { it.isNotEmpty() }, null
            )
        )
        // The validator lambda treats any non-empty text as valid. A date is never checked for
        // format here.
        view.findViewById<LinearLayout>(content).addView(checkDateTs, layoutParams)

        //我司勘查
        exploreIsMyCompany = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "我司巡检", 0, getYes_ornot_1_0(),
                true, null, false
            )
        )
        // This builder passes false as its sixth argument. The insurance status field below passes
        // isBBH in the same position, so that argument's effect differs between the two fields.
        view.findViewById<LinearLayout>(content).addView(exploreIsMyCompany, layoutParams)


        //勘查机构
        checkComCodeCNameTs = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                "巡检机构", R.drawable.ic_search, null, null, null,
                { it.isNotEmpty() }, null
            )
        )
        view.findViewById<LinearLayout>(content).addView(checkComCodeCNameTs, layoutParams)

        //归属机构
        ascriptionCompanyEClick = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                "归属单位", R.drawable.ic_search, null, null, null,
                { it.isNotEmpty() }, null
            )
        )
        view.findViewById<LinearLayout>(content).addView(ascriptionCompanyEClick, layoutParams)

        //查勘人
        checkerNameTs = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                "巡检人", R.drawable.ic_search, null, null, null,
                { it.isNotEmpty() }, null
            )
        )
        view.findViewById<LinearLayout>(content).addView(checkerNameTs, layoutParams)



        //企业基本信息-------------------------------------------
        view.findViewById<LinearLayout>(content).addView(
            getTitleComponent(requireContext(), "企业基本信息"), LL_Param_Title
        )
        //被保险人类型
        insuredTypeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("被保险人类型", getInsured_type())
        )
        // getInsured_type() is passed as the option source of a display-only component, so a
        // stored code can be shown with its label.
        view.findViewById<LinearLayout>(content).addView(insuredTypeTs, layoutParams)

        //被保险人名称
        insuredNameTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder("被保险人名称")
        )
        view.findViewById<LinearLayout>(content).addView(insuredNameTs, layoutParams)

        //被保险人代码
        insuredCodeTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("被保险人代码"))
        view.findViewById<LinearLayout>(content).addView(insuredCodeTs, layoutParams)


        //被保险人性质
        unitNatureSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "被保险人性质", 0, getUnitNature(), true, null
            )
        )
        view.findViewById<LinearLayout>(content).addView(unitNatureSc, layoutParams)

        //国民经济代码
        businessSourceCNameEclick = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                "国民经济代码", R.drawable.ic_search, null, null, null,
                { it.isNotEmpty() }, null
            )
        )
        view.findViewById<LinearLayout>(content).addView(businessSourceCNameEclick, layoutParams)

        //行业分类代码
        businessClassTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder("行业分类代码")
        )
        view.findViewById<LinearLayout>(content).addView(businessClassTs, layoutParams)

        //巡检地址
        addressDetailEclick = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                "巡检地址", R.drawable.ic_location, null, null, null,
                { it.isNotEmpty() }, null
            )
        )
        view.findViewById<LinearLayout>(content).addView(addressDetailEclick, layoutParams)

        //巡检打卡
        clockingTimeTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("打卡时间"))
        view.findViewById<LinearLayout>(content).addView(clockingTimeTs, layoutParams)

        //项目名称
        projectNameInput = InputComponent(
            requireContext(), InputComponent.Builder("项目名称", true)
        )
        view.findViewById<LinearLayout>(content).addView(projectNameInput, layoutParams)

        //保单号
        val isBBH: Boolean = when (vm_v1.riskCheckRequestVo.riskCheckMainVo.editFlag) {
            "0" -> true
            else -> false
        }
        // isBBH is true only when editFlag is exactly "0". Then the policy number is an editable
        // input. Any other value, including null, shows it read-only.
        if (isBBH) {
            // Editable branch. Only policyNumberInput is initialized here.
            policyNumberInput = InputComponent(
                requireContext(), InputComponent.Builder("保单号", true)
            )
            view.findViewById<LinearLayout>(content).addView(policyNumberInput, layoutParams)
        } else {
            // Read-only branch. Only policyNumberTs is initialized here.
            policyNumberTs =
                TextShowComponent(requireContext(), TextShowComponent.Builder("保单号"))
            view.findViewById<LinearLayout>(content).addView(policyNumberTs, layoutParams)
        }

        //投保状态
        insuranceStatusInput = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "投保状态", 0, getPolicy_status(), true, null, isBBH
            )
        )
        // isBBH also drives this choice field, so the policy number and insurance status follow
        // the same editFlag rule.
        view.findViewById<LinearLayout>(content).addView(insuranceStatusInput, layoutParams)

        //经度
        longitudeTs = TextShowComponent(requireContext(), TextShowComponent.Builder("* 经度"))
        // The leading "* " is part of the label text itself. These coordinate rows are
        // display-only and have no input validation of their own.
        view.findViewById<LinearLayout>(content).addView(longitudeTs, layoutParams)

        //纬度
        latitudeTs = TextShowComponent(requireContext(), TextShowComponent.Builder("* 纬度"))
        view.findViewById<LinearLayout>(content).addView(latitudeTs, layoutParams)

        //高程数据
        heightData = InputComponent(
            requireContext(),
            InputComponent.Builder("高程数据", true, InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_SIGNED + InputType.TYPE_NUMBER_FLAG_DECIMAL, true)
        )
        // The input type for heightData adds the number class and the signed and decimal flags
        // together. These flags are separate bits, so the sum equals a bitwise or, and values such
        // as -3.5 can be typed. Using a plain number class instead would block both the minus sign
        // and the decimal point.
        view.findViewById<LinearLayout>(content).addView(heightData, layoutParams)


        //环境信息
        view.findViewById<LinearLayout>(content).addView(
            getTitleComponent(requireContext(), "环境信息"), LL_Param_Title
        )

        //风险特征（暴雨）
        characteristicsTs = TextShowComponent(
            requireContext(), TextShowComponent.Builder("风险特征（暴雨）", getCheck_characteristics())
        )
        view.findViewById<LinearLayout>(content).addView(characteristicsTs, layoutParams)

        //区域历史积水记录
        rainRecordSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "区域历史积水记录", 0, getCheck_rainRecord(), true, null
            )
        )
        view.findViewById<LinearLayout>(content).addView(rainRecordSc, layoutParams)

        //与周边水体距离
        itemDistancedSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "与周边水体距离", 0, getCheck_itemDistance(), true,
                null
            )
        )
        view.findViewById<LinearLayout>(content).addView(itemDistancedSc, layoutParams)

        //厂区地面相比周边地势差
        comparedDegreeSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "厂区地面相比周边地势差", 0, getCheck_comparedDegree(), true, null
            )
        )
        view.findViewById<LinearLayout>(content).addView(comparedDegreeSc, layoutParams)

        //标的的所在区域类型
        comparedTerrainSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "标的的所在区域类型", 0, getCheck_comparedTerrain(), true, null
            )
        )
        view.findViewById<LinearLayout>(content).addView(comparedTerrainSc, layoutParams)

        //是否临近山边、山坡
        itemEnvironmentRB = RB2GroupComponent(
            requireContext(), RB2GroupComponent.Builder(
                "是否临近山边、山坡", true, listOf("是" to "B", "否" to "A")
            )
        )
        // This yes/no group maps "是" to "B" and "否" to "A". Here "B" means yes. Groups later in
        // the form use the opposite mapping, so code that reads these values must not assume one
        // mapping for all groups.
        view.findViewById<LinearLayout>(content).addView(itemEnvironmentRB, layoutParams)

        //周围有无大型施工工程
        largeProjectsRB = RB2GroupComponent(
            requireContext(), RB2GroupComponent.Builder(
                "周围有无大型施工工程", true, listOf("有" to "B", "无" to "A")
            )
        )
        // Same mapping as above: "有" is "B" and "无" is "A".
        view.findViewById<LinearLayout>(content).addView(largeProjectsRB, layoutParams)
        //大型施工工程影响
        largeProImpactSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "大型施工工程影响", 0, getCheck_largeProImpact(), true, null
            )
        )
        // This field is always added, whatever largeProjectsRB holds. Nothing shown here hides it
        // when the answer is "无".
        view.findViewById<LinearLayout>(content).addView(largeProImpactSc, layoutParams)


        //建筑物信息
        view.findViewById<LinearLayout>(content).addView(
            getTitleComponent(requireContext(), "建筑物信息"), LL_Param_Title
        )
        //建筑结构
        constructBuildSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "建筑结构", 0, getCheck_constructBuild(), true, null
            )
        )
        view.findViewById<LinearLayout>(content).addView(constructBuildSc, layoutParams)

        //是否存在水渍痕迹、透光现象、锈蚀情况
        existWaterAndRust = RB2GroupComponent(
            requireContext(), RB2GroupComponent.Builder(
                "是否存在水渍痕迹、透光现象、锈蚀情况", true, listOf("是" to "B", "否" to "A")
            )
        )
        // "是" is "B" and "否" is "A", the same as in the environment section.
        view.findViewById<LinearLayout>(content).addView(existWaterAndRust, layoutParams)

        //钢结构建筑年限
        buildYearsSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "钢结构建筑年限", 0, getCheck_buildYears(), true, null
            )
        )
        view.findViewById<LinearLayout>(content).addView(buildYearsSc, layoutParams)

        //门窗是否完好
        doorFlagSc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder("门窗是否完好", 0, getCheck_doorFlag(), true, null)
        )
        view.findViewById<LinearLayout>(content).addView(doorFlagSc, layoutParams)

        //仓库是否有顶峰错层结构
        staggeredFlagRB = RB2GroupComponent(
            requireContext(), RB2GroupComponent.Builder(
                "仓库是否有顶峰错层结构", true, listOf("是" to "B", "否" to "A")
            )
        )
        // "是" is "B" and "否" is "A", the same as in the environment section.
        view.findViewById<LinearLayout>(content).addView(staggeredFlagRB, layoutParams)

        //屋顶排水方式
        drainageMethodSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "屋顶排水方式", 0, getCheck_drainageMethod(), true, null
            )
        )
        view.findViewById<LinearLayout>(content).addView(drainageMethodSc, layoutParams)

        //排水沟/井疏通状况
        dredgeConditionSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "排水沟/井疏通状况", 0, getCheck_dredgeCondition(), true, null
            )
        )
        view.findViewById<LinearLayout>(content).addView(dredgeConditionSc, layoutParams)

        //室内排水管道维护状况
        drainageBlockSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "室内排水管道维护状况", 0, getCheck_drainageBlock(), true, null
            )
        )
        view.findViewById<LinearLayout>(content).addView(drainageBlockSc, layoutParams)

        //排水沟（管）与河道是否相连
        connectedFlagSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "排水沟（管）与河道是否相连", 0, getCheck_connectedFlag(), true, null
            )
        )
        view.findViewById<LinearLayout>(content).addView(connectedFlagSc, layoutParams)

        //屋顶排水是否通畅
        unobstructedFlagSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "屋顶排水是否通畅", 0, getCheck_unobstructedFlag(), true, null
            )
        )
        view.findViewById<LinearLayout>(content).addView(unobstructedFlagSc, layoutParams)

        //建筑物内部地面是否有水井盖或管渠
        haveCanalSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "建筑物内部地面是否有水井盖或管渠", 0, getCheck_haveCanal(), true, null
            )
        )
        view.findViewById<LinearLayout>(content).addView(haveCanalSc, layoutParams)

        //企业资产风险
        view.findViewById<LinearLayout>(content).addView(
            getTitleComponent(requireContext(), "企业资产风险"), LL_Param_Title
        )
        //企业经营状况
        manSituationSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "企业经营状况", 0, getCheck_manSituation(), true, null
            )
        )
        view.findViewById<LinearLayout>(content).addView(manSituationSc, layoutParams)

        //易受损设备类型(限制50字)
        vulnerableDeviceType = InputComponent(
            requireContext(),
            InputComponent.Builder("易受损设备类型(限制50字)", true, InputType.TYPE_CLASS_TEXT, true)
        )
        // The label mentions a 50-character limit, but the Builder call receives only the text
        // class and flags. Whether a length cap exists depends on InputComponent, not on this
        // code.
        view.findViewById<LinearLayout>(content).addView(vulnerableDeviceType, layoutParams)

        //设备水敏感性
        waterSensitivitySc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "设备水敏感性", 0, getCheck_waterSensitivity(), true, null
            )
        )
        view.findViewById<LinearLayout>(content).addView(waterSensitivitySc, layoutParams)

        //有无地下资产
        underAssetsFlagSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "有无地下资产", 0, getCheck_underAssetsFlag(), true, null
            )
        )
        view.findViewById<LinearLayout>(content).addView(underAssetsFlagSc, layoutParams)

        //历史水渍线高度
        historicWaterSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "历史水渍线高度", 0, getCheck_HistoricWater(), true, null
            )
        )
        view.findViewById<LinearLayout>(content).addView(historicWaterSc, layoutParams)

        //是否受电力供应影响
        affectsPowerSupply = RB2GroupComponent(
            requireContext(), RB2GroupComponent.Builder(
                "企业是否存在冶炼、冷库等受电力供应影响较大的生产工艺或资产", true,
                listOf("是" to "A", "否" to "B")
            )
        )
        // From this field on, the mapping is reversed: "是" is "A" and "否" is "B". Code that
        // compares stored values must know which group a value came from.
        view.findViewById<LinearLayout>(content).addView(affectsPowerSupply, layoutParams)

        //厂房所有权性质
        ownershipSc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder("厂房所有权性质", 0, getCheck_ownership(), true, null)
        )
        //区内是否有露天堆放资产
        airStorageFlagRB = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "厂区内是否有露天堆放资产", 0, getCheck_airStorageFlag(), true, null
            )
        )
        // Despite the RB suffix in its name, airStorageFlagRB is a SingleChoiceComponent with
        // options from getCheck_airStorageFlag(), not a two-button group.
        view.findViewById<LinearLayout>(content).addView(airStorageFlagRB, layoutParams)
        //有无低洼投保资产
        lowEquipmentSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "厂区内有无投保资产位于低洼区域", 0, getCheck_lowEquipment(), true, null
            )
        )
        view.findViewById<LinearLayout>(content).addView(lowEquipmentSc, layoutParams)
        //地上仓库地面与室外地面高差
        groundLevel = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "地上仓库地面与室外地面高差", 0, getCheck_group_level(), true, null
            )
        )
        // groundLevel takes its options from getCheck_group_level().
        view.findViewById<LinearLayout>(content).addView(groundLevel, layoutParams)
        //存放形式
        stoFormSc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder("存放形式", 0, getCheck_stoForm(), true, null)
        )
        view.findViewById<LinearLayout>(content).addView(stoFormSc, layoutParams)
        //存放位置
        stoLocationSc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder("存放位置", 0, getCheck_stoLocation(), true, null)
        )
        view.findViewById<LinearLayout>(content).addView(stoLocationSc, layoutParams)
        //存货水敏性
        cargoWaterSenSc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder("存货水敏性", 0, getCheck_cargoWaterSen(), true, null)
        )
        view.findViewById<LinearLayout>(content).addView(cargoWaterSenSc, layoutParams)

        //企业防台防汛措施-----------
        view.findViewById<LinearLayout>(content).addView(
            getTitleComponent(requireContext(), "企业防台防汛措施"), LL_Param_Title
        )
        //厂区雨水排放形式
        emiFormSc = SingleChoiceComponent(
            requireContext(), this,
            SingleChoiceComponent.Builder("厂区雨水排放形式", 0, getCheck_emiForm(), true, null)
        )
        view.findViewById<LinearLayout>(content).addView(emiFormSc, layoutParams)
        //厂区防汛挡水物资
        conMaterialsSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "厂区防汛挡水物资", 0, getCheck_conMaterials(), true, null
            )
        )
        view.findViewById<LinearLayout>(content).addView(conMaterialsSc, layoutParams)
        //是否设置紧急排水装备
        draEquipmentSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "是否设置紧急排水装备", 0, getCheck_draEquipment(), true, null
            )
        )
        view.findViewById<LinearLayout>(content).addView(draEquipmentSc, layoutParams)
        //是否有基于科技的灾害监控设施
        disasterMonitoring = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "是否有基于科技的灾害监控设施", 0, getCheck_draEquipment(), true, null
            )
        )
        // disasterMonitoring is built with getCheck_draEquipment(), the same option list as
        // draEquipmentSc. Changing that list changes both fields.
        view.findViewById<LinearLayout>(content).addView(disasterMonitoring, layoutParams)

        //企业防汛制度-----------------
        view.findViewById<LinearLayout>(content).addView(
            getTitleComponent(requireContext(), "企业防汛制度"), LL_Param_Title
        )
        //企业有无汛期抢险救灾应急预案
        conPlanRB = RB2GroupComponent(
            requireContext(), RB2GroupComponent.Builder(
                "企业有无汛期抢险救灾应急预案", true, listOf("是" to "A", "否" to "B")
            )
        )
        // All five groups in this section use "是" as "A" and "否" as "B".
        view.findViewById<LinearLayout>(content).addView(conPlanRB, layoutParams)
        //企业有无进行汛期抢险救灾应急演练
        floodSeasonDrill = RB2GroupComponent(
            requireContext(), RB2GroupComponent.Builder(
                "企业有无进行汛期抢险救灾应急演练", true, listOf("是" to "A", "否" to "B")
            )
        )
        view.findViewById<LinearLayout>(content).addView(floodSeasonDrill, layoutParams)
        //汛期是否实行24小时值班制度
        dutyFlagRB = RB2GroupComponent(
            requireContext(), RB2GroupComponent.Builder(
                "汛期是否实行24小时值班制度", true, listOf("是" to "A", "否" to "B")
            )
        )
        view.findViewById<LinearLayout>(content).addView(dutyFlagRB, layoutParams)
        //汛期是否对重点区域进行监控
        monitorFlagRB = RB2GroupComponent(
            requireContext(), RB2GroupComponent.Builder(
                "汛期是否对重点区域进行监控", true, listOf("是" to "A", "否" to "B")
            )
        )
        view.findViewById<LinearLayout>(content).addView(monitorFlagRB, layoutParams)
        //汛期是否有可行的紧急转移制度
        transferFlagRB = RB2GroupComponent(
            requireContext(), RB2GroupComponent.Builder(
                "汛期是否有可行的紧急转移制度", true, listOf("是" to "A", "否" to "B")
            )
        )
        // This is the last field added, so it ends up at the bottom of the content layout.
        view.findViewById<LinearLayout>(content).addView(transferFlagRB, layoutParams)
    }

}
