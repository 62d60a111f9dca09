/*
 * Shows a stored flood-season risk check record as a read-only bottom-up dialog. A caller opens it
 * through show, passing a supplier lambda for the RiskCheckRequestVo. initView then creates one
 * display row per field, adds them to binding.content in section order, and calls initData.
 * initData pulls each value from riskCheckMainVo or from the first element of
 * riskCheckVentureList, writes it into the matching row, sets a few rows visible or hidden from
 * flag values, and wires the date row to a date picker. The rows are lateinit fields shared by
 * both methods, so initData must only run after initView has assigned every one of them.
 */
package com.dorlarex.riskctrl.risk_check.read_only

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager

import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.*
import com.dorlarex.riskctrl.commonn.data.*
import com.dorlarex.riskctrl.components.date_picker.DatePickerFragment
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupOnlyShowComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Read-only dialog built on the layout of SingleContentLayoutBinding, whose content view receives
 * every row created in initView.
 */
class RiskCheckFullContentFragmentDialog :
    BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {

    private val netCompositeDisposable = CompositeDisposable()

    /**
     * Each row field below is lateinit and assigned once in initView. Reading one before initView
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var riskCheckNoTs: TextShowComponent

    private lateinit var checkerNameTs: TextShowComponent

    /**
     * Unlike the other rows, this one is not private. Its end icon opens a date picker through the
     * endClickFunc that initData sets.
     */
    lateinit var checkDateTs: EndClickCustomComponent

    private lateinit var checkComCodeCNameTs: TextShowComponent

    private lateinit var insuredTypeTs: TextShowComponent

    private lateinit var insuredNameTs: TextShowComponent

    private lateinit var insuredCodeTs: TextShowComponent


    private lateinit var unitNatureTs: TextShowComponent


    private lateinit var businessSourceCNameTs: TextShowComponent

    private lateinit var businessClassTs: TextShowComponent

    private lateinit var addressDetailTs: TextShowComponent

    /**
     * RB2GroupOnlyShowComponent rows are built from a label and a list of display-text-to-code
     * pairs. initData hands them the raw code string stored in the record.
     */
    private lateinit var conPlanRB: RB2GroupOnlyShowComponent

    private lateinit var dutyFlagRB: RB2GroupOnlyShowComponent

    private lateinit var monitorFlagRB: RB2GroupOnlyShowComponent

    private lateinit var transferFlagRB: RB2GroupOnlyShowComponent

    private lateinit var clockingTimeTs: TextShowComponent

    private lateinit var characteristicsTs: TextShowComponent

    private lateinit var rainRecordTs: TextShowComponent

    private lateinit var itemDistancedTs: TextShowComponent

    private lateinit var comparedDegreeTs: TextShowComponent

    private lateinit var itemEnvironmentRB: RB2GroupOnlyShowComponent

    private lateinit var largeProImpactTs: TextShowComponent

    private lateinit var largeProjectsRB: RB2GroupOnlyShowComponent

    private lateinit var waterSensitivityTs: TextShowComponent

    private lateinit var underAssetsFlagTs: TextShowComponent


    private lateinit var historicWaterTs: TextShowComponent

    private lateinit var ownershipTs: TextShowComponent

    /**
     * Declared as a TextShowComponent despite its RB suffix. It is built with the option list
     * check_airStorageFlag, not a pair list.
     */
    private lateinit var airStorageFlagRB: TextShowComponent

    private lateinit var buildYearsTs: TextShowComponent

    private lateinit var staggeredFlagRB: RB2GroupOnlyShowComponent

    private lateinit var drainageMethodTs: TextShowComponent

    private lateinit var drainageBlockTs: TextShowComponent

    private lateinit var connectedFlagTs: TextShowComponent

    private lateinit var unobstructedFlagTs: TextShowComponent

    private lateinit var haveCanalTs: TextShowComponent

    private lateinit var lowEquipmentTs: TextShowComponent

    private lateinit var comparedTerrainTs: TextShowComponent

    private lateinit var stoFormTs: TextShowComponent

    private lateinit var stoLocationTs: TextShowComponent

    private lateinit var cargoWaterSenTs: TextShowComponent

    private lateinit var emiFormTs: TextShowComponent

    private lateinit var conMaterialsTs: TextShowComponent

    private lateinit var draEquipmentTs: TextShowComponent

    private lateinit var exploreIsMyCompany: TextShowComponent

    private lateinit var ascriptionCompanyTs: TextShowComponent


    /**
     * Overrides the base dialog's title property with a fixed template name; nothing in this class
     * changes it.
     */
    override var title: String = "汛期风险查勘模板2023版"

    /**
     * Supplier for the record, assigned in show. initData calls it again for every field, so each
     * row reads the record as the supplier returns it at that call.
     */
    lateinit var getRiskCheckRequestVo:()->RiskCheckRequestVo

    private lateinit var projectNameInput: TextShowComponent

    private lateinit var policyNumberTs: TextShowComponent

    private lateinit var insuranceStatusInput: TextShowComponent

    private lateinit var longitudeTs: TextShowComponent

    private lateinit var latitudeTs: TextShowComponent

    private lateinit var heightData: TextShowComponent

    private lateinit var vulnerableDeviceType: TextShowComponent
    /**
     * These rows show the extra venture fields that initData fills at the end, after the company
     * flag handling.
     */
    private lateinit var manSituationTs: TextShowComponent
    private lateinit var existWaterAndRust: RB2GroupOnlyShowComponent

    private lateinit var affectsPowerSupply: RB2GroupOnlyShowComponent
    private lateinit var groundLevel: TextShowComponent
    private lateinit var disasterMonitoring: TextShowComponent
    private lateinit var floodSeasonDrill: RB2GroupOnlyShowComponent

    private lateinit var constructBuildTs:TextShowComponent
    private lateinit var doorFlagTs:TextShowComponent
    private lateinit var dredgeConditionTs:TextShowComponent
    /**
     * Builds every row in display order, then fills them. The order of addView calls here is the
     * on-screen order, and section headers split the rows into groups.
     */
    override fun initView(view: View) {
        // Layout for field rows: full width and wrap height, with a bottom margin of dp_20 and
        // start and end margins of dp_23, converted from dimension resources by dp2px. The same
        // instance is passed to every row, so changing it after the rows are added would affect
        // all of them.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            .apply {
                bottomMargin =
                    dp2px(requireContext(), R.dimen.dp_20)
                setMarginStart(dp2px(requireContext(), R.dimen.dp_23))
                setMarginEnd(
                    dp2px(requireContext(), R.dimen.dp_23)
                )
            }
        // Layout for section headers: only a bottom margin, with no side margins, so headers sit
        // wider than the inset field rows.
        val titleLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            .apply {
                bottomMargin =
                    dp2px(requireContext(), R.dimen.dp_20)
            }
        // First section header; every later header uses titleLp in the same way.
        binding.content.addView(
            getTitleComponent(
                requireContext(),
                "基本信息"
            ),
            titleLp
        )
        //申请信息
        riskCheckNoTs = TextShowComponent(requireContext(), TextShowComponent.Builder("巡检编号"))
        binding.content.addView(riskCheckNoTs, lp)

        // The Builder gets the label, the calendar icon, two empty strings, null, a lambda
        // returning true and null. The actual click action is not set here but assigned later in
        // initData through endClickFunc.
        checkDateTs = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder(
            "实际风勘时间",
            R.drawable.ic_calendar,
            "", "", null,
            { true },
            null,
        )
        )
        // Added right after the inspection number, so the date row appears second in the first
        // section.
        binding.content.addView(checkDateTs, lp)

        // The company-flag row and the affiliated-unit row come before the inspection institution.
        // initData decides whether the affiliated-unit row stays visible.
        exploreIsMyCompany = TextShowComponent(requireContext(), TextShowComponent.Builder("我司巡检"))
        binding.content.addView(exploreIsMyCompany, lp)


        ascriptionCompanyTs = TextShowComponent(requireContext(), TextShowComponent.Builder("归属单位"))
        binding.content.addView(ascriptionCompanyTs, lp)

        checkComCodeCNameTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("巡检机构"))
        binding.content.addView(checkComCodeCNameTs, lp)

        checkerNameTs = TextShowComponent(requireContext(), TextShowComponent.Builder("巡检人"))
        binding.content.addView(checkerNameTs, lp)


        binding.content.addView(
            getTitleComponent(
                requireContext(),
                "企业基本信息"
            ),
            titleLp
        )

        // A second Builder argument, here insured_type from the common data package, is an option
        // list for the row. initData passes the raw insuredType code.
        insuredTypeTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("被保险人类型",insured_type))
        binding.content.addView(insuredTypeTs, lp)


        insuredNameTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("被保险人名称"))
        binding.content.addView(insuredNameTs, lp)


        insuredCodeTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("被保险人代码"))
        binding.content.addView(insuredCodeTs, lp)


        unitNatureTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("被保险人性质",unitNature))
        binding.content.addView(unitNatureTs, lp)

        businessSourceCNameTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("国民经济代码"))
        binding.content.addView(businessSourceCNameTs, lp)

        businessClassTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("行业分类代码"))
        binding.content.addView(businessClassTs, lp)

        addressDetailTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("巡检地址"))
        binding.content.addView(addressDetailTs, lp)

        // Check-in time sits at the end of the first group of enterprise rows, before the project
        // rows that the next comment marks.
        clockingTimeTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("打卡时间"))
        binding.content.addView(clockingTimeTs, lp)
        // 项目

        projectNameInput =
            TextShowComponent(requireContext(), TextShowComponent.Builder("项目名称"))
        binding.content.addView(projectNameInput, lp)

        policyNumberTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("保单号"))
        binding.content.addView(policyNumberTs, lp)

        insuranceStatusInput =
            TextShowComponent(requireContext(), TextShowComponent.Builder("投保状态",policy_status))
        binding.content.addView(insuranceStatusInput, lp)

        // The asterisk in the longitude and latitude labels is only text. These rows are
        // display-only, and initData fills them from pointx_2000 and pointy_2000.
        longitudeTs = TextShowComponent(requireContext(), TextShowComponent.Builder("* 经度"))
        binding.content.addView(longitudeTs, lp)
        latitudeTs = TextShowComponent(requireContext(), TextShowComponent.Builder("* 纬度"))
        binding.content.addView(latitudeTs, lp)
        heightData = TextShowComponent(requireContext(), TextShowComponent.Builder("高程数据"))
        binding.content.addView(heightData, lp)

        binding.content.addView(
            getTitleComponent(
                requireContext(),
                "环境信息"
            ),
            titleLp
        )


        // The environment section starts here. Each row is built with its own check_ option list
        // and filled from the first venture element.
        characteristicsTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("风险特征（暴雨）",check_characteristics)
            )
        binding.content.addView(characteristicsTs, lp)


        rainRecordTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("区域历史积水记录",check_rainRecord)
        )
        binding.content.addView(rainRecordTs, lp)


        itemDistancedTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("与周边水体距离",check_itemDistance))
        binding.content.addView(itemDistancedTs, lp)

        comparedDegreeTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("厂区地面相比周边地势差",check_comparedDegree)
            )
        binding.content.addView(comparedDegreeTs, lp)


        // comparedTerrainTs uses the list check_comparedTerrain2 and is placed among the
        // environment rows, though initData fills it later than its neighbours.
        comparedTerrainTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("标的的所在区域类型",check_comparedTerrain2))
        binding.content.addView(comparedTerrainTs, lp)

        // This row pairs 是 with "B" and 否 with "A". The policy rows further down pair 是 with "A"
        // instead, so the stored code for a yes answer depends on the row, and each row's pairs
        // must match its data.
        itemEnvironmentRB = RB2GroupOnlyShowComponent(requireContext(),
            RB2GroupOnlyShowComponent.Builder(
                "是否临近山边、山坡",
                listOf("是" to "B", "否" to "A")
            )
        )
        binding.content.addView(itemEnvironmentRB, lp)

        // Same 是/有 to "B" pairing as the row above. initData compares largeProjects against "B" to
        // decide whether the impact row below is shown.
        largeProjectsRB = RB2GroupOnlyShowComponent(requireContext(),
            RB2GroupOnlyShowComponent.Builder(
                "周围有无大型施工工程",
                listOf("有" to "B", "无" to "A")
            )
        )
        binding.content.addView(largeProjectsRB, lp)




        // Always added to the layout. initData then hides or shows it from largeProjects, so it
        // only takes space when that code is "B".
        largeProImpactTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("大型施工工程影响",check_largeProImpact)
            )
        binding.content.addView(largeProImpactTs, lp)


        binding.content.addView(
            getTitleComponent(
                requireContext(),
                "建筑物信息"
            ),
            titleLp
        )

        // The building section starts here. It mixes option-list rows with one pair-list row,
        // existWaterAndRust, which pairs 是 with "B".
        constructBuildTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("建筑结构",check_constructBuild)
            )
        binding.content.addView(constructBuildTs, lp)
        existWaterAndRust = RB2GroupOnlyShowComponent(requireContext(),
            RB2GroupOnlyShowComponent.Builder(
                "是否存在水渍痕迹、透光现象、锈蚀情况",
                listOf("是" to "B", "否" to "A")
            )
        )
        binding.content.addView(existWaterAndRust, lp)

        doorFlagTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("门窗是否完好",check_doorFlag)
            )
        binding.content.addView(doorFlagTs, lp)


        dredgeConditionTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("排水沟/井疏通状况",check_dredgeCondition)
            )
        binding.content.addView(dredgeConditionTs, lp)


        // 仅创建，不加入布局
        ownershipTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("厂房所有权性质",check_ownership)
        )


        // Added to the layout, unlike ownershipTs just above, so it is visible in the building
        // section.
        airStorageFlagRB =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("厂区内是否有露天堆放资产",check_airStorageFlag)
            )
        binding.content.addView(airStorageFlagRB, lp)


        buildYearsTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("钢结构建筑年限",check_buildYears))
        binding.content.addView(buildYearsTs, lp)

        // The staggered-floor row also pairs 是 with "B" and 否 with "A".
        staggeredFlagRB = RB2GroupOnlyShowComponent(requireContext(),
            RB2GroupOnlyShowComponent.Builder(
                "仓库是否有顶峰错层结构",
                listOf("是" to "B", "否" to "A")
            )
        )
        binding.content.addView(staggeredFlagRB, lp)


        drainageMethodTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("屋顶排水方式",check_drainageMethod))
        binding.content.addView(drainageMethodTs, lp)

        drainageBlockTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("室内排水管道维护状况",check_drainageBlock)
            )
        binding.content.addView(drainageBlockTs, lp)

        connectedFlagTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("排水沟（管）与河道是否相连",check_connectedFlag)
            )
        binding.content.addView(connectedFlagTs, lp)


        unobstructedFlagTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("屋顶排水是否通畅",check_unobstructedFlag)
            )
        binding.content.addView(unobstructedFlagTs, lp)


        //是否有水井盖
        haveCanalTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("建筑物内部地面是否有水井盖或管渠",check_haveCanal)
            )
        binding.content.addView(haveCanalTs, lp)



        lowEquipmentTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("厂区内有无投保资产位于低洼区域",check_lowEquipment)
            )
        binding.content.addView(lowEquipmentTs, lp)


        // The asset-risk section. Rows here are filled from the first venture element, some
        // through ?.get(0) and some through !![0].
        binding.content.addView(
            getTitleComponent(
                requireContext(),
                "企业资产风险"
            ),
            titleLp
        )

        manSituationTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("企业经营状况",check_manSituation))
        binding.content.addView(manSituationTs, lp)


        // Built without an option list, so initData passes vulnerableDeviceType as plain text.
        vulnerableDeviceType = TextShowComponent(requireContext(),
            TextShowComponent.Builder("易受损设备类型")
        )
        binding.content.addView(vulnerableDeviceType, lp)

        waterSensitivityTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("设备水敏感性",check_waterSensitivity)
            )
        binding.content.addView(waterSensitivityTs, lp)


        underAssetsFlagTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("有无地下资产",check_underAssetsFlag)
            )
        binding.content.addView(underAssetsFlagTs, lp)



        historicWaterTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("历史水渍线高度",check_HistoricWater))
        binding.content.addView(historicWaterTs, lp)



        // Unlike the environment and building rows, this one pairs 是 with "A" and 否 with "B".
        affectsPowerSupply = RB2GroupOnlyShowComponent(requireContext(),
            RB2GroupOnlyShowComponent.Builder(
                "企业是否存在冶炼、冷库等受电力供应影响较大的生产工艺或资产",
                listOf("是" to "A", "否" to "B")
            )
        )
        binding.content.addView(affectsPowerSupply, lp)

        groundLevel =
            TextShowComponent(requireContext(), TextShowComponent.Builder("地上仓库地面与室外地面高差",check_group_level))
        binding.content.addView(groundLevel, lp)

        stoFormTs = TextShowComponent(requireContext(), TextShowComponent.Builder("存放形式",check_stoForm))
        binding.content.addView(stoFormTs, lp)

        stoLocationTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("存放位置",check_stoLocation))
        binding.content.addView(stoLocationTs, lp)

        cargoWaterSenTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("存货水敏性",check_cargoWaterSen))
        binding.content.addView(cargoWaterSenTs, lp)


        // The flood-prevention measures section. Each row takes its own option list from the
        // common data package.
        binding.content.addView(
            getTitleComponent(
                requireContext(),
                "企业防台防汛措施"
            ),
            titleLp
        )

        emiFormTs = TextShowComponent(requireContext(), TextShowComponent.Builder("厂区雨水排放形式",check_emiForm))
        binding.content.addView(emiFormTs, lp)


        conMaterialsTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("厂区防汛挡水物资",check_conMaterials))
        binding.content.addView(conMaterialsTs, lp)


        draEquipmentTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("是否设置紧急排水装备",check_draEquipment))
        binding.content.addView(draEquipmentTs, lp)


        disasterMonitoring =
            TextShowComponent(requireContext(), TextShowComponent.Builder("是否有基于科技的灾害监控设施",check_draEquipment))
        binding.content.addView(disasterMonitoring, lp)


        binding.content.addView(
            getTitleComponent(
                requireContext(),
                "企业防汛制度"
            ),
            titleLp
        )



        // In the flood-policy rows from here to the end, 是 maps to "A" and 否 to "B".
        dutyFlagRB = RB2GroupOnlyShowComponent(requireContext(),
            RB2GroupOnlyShowComponent.Builder(
                "汛期是否实行24小时值班制度",
                listOf("是" to "A", "否" to "B")
            )
        )
        binding.content.addView(dutyFlagRB, lp)


        conPlanRB = RB2GroupOnlyShowComponent(requireContext(),
            RB2GroupOnlyShowComponent.Builder(
                "企业有无汛期抢险救灾应急预案",
                listOf("是" to "A", "否" to "B")
            )
        )
        binding.content.addView(conPlanRB, lp)



        floodSeasonDrill =
            RB2GroupOnlyShowComponent(requireContext(),
                RB2GroupOnlyShowComponent.Builder(
                    "企业有无进行汛期抢险救灾应急演练",
                    listOf("是" to "A", "否" to "B")
                )
            )
        binding.content.addView(floodSeasonDrill, lp)


        monitorFlagRB =
            RB2GroupOnlyShowComponent(requireContext(),
                RB2GroupOnlyShowComponent.Builder(
                    "汛期是否对重点区域进行监控",
                    listOf("是" to "A", "否" to "B")
                )
            )
        binding.content.addView(monitorFlagRB, lp)



        transferFlagRB =
            RB2GroupOnlyShowComponent(requireContext(),
                RB2GroupOnlyShowComponent.Builder(
                    "汛期是否有可行的紧急转移制度",
                    listOf("是" to "A", "否" to "B")
                )
            )
        binding.content.addView(transferFlagRB, lp)

        // Must stay last: initData writes to every row field, and calling it before any of them is
        // assigned would throw.
        initData()
    }

    /**
     * Fills every row from the supplier's record. Null strings become "", so a row shows empty
     * rather than failing. The one exception is policyStatus, which defaults to "2". The record
     * must have a non-null riskCheckVentureList with at least one element; otherwise the first
     * !![0] read throws NullPointerException, or IndexOutOfBoundsException for an empty list.
     */
    private fun initData() {
        //申请信息
        checkerNameTs.updateValue( getRiskCheckRequestVo().riskCheckMainVo.checkerName?:"")
        riskCheckNoTs.updateValue( getRiskCheckRequestVo().riskCheckMainVo.riskCheckNo?:"")
        checkDateTs.updateValue( getRiskCheckRequestVo().riskCheckMainVo.checkDate?:"")
        checkComCodeCNameTs.updateValue( getRiskCheckRequestVo().riskCheckMainVo.checkComCodeCName?:"")
        insuredTypeTs.updateValue( getRiskCheckRequestVo().riskCheckMainVo.insuredType?:"")
        insuredNameTs.updateValue( getRiskCheckRequestVo().riskCheckMainVo.insuredName?:"")
        insuredCodeTs.updateValue( getRiskCheckRequestVo().riskCheckMainVo.insuredCode?:"")
        unitNatureTs.updateValue( getRiskCheckRequestVo().riskCheckMainVo.unitNature?:"")
        businessSourceCNameTs.updateValue( getRiskCheckRequestVo().riskCheckMainVo.businessSourceCName?:"")
        businessClassTs.updateValue( getRiskCheckRequestVo().riskCheckMainVo.businessClass?:"")
        addressDetailTs.updateValue( getRiskCheckRequestVo().riskCheckMainVo.addressDetail?:"")
        clockingTimeTs.updateValue( getRiskCheckRequestVo().riskCheckMainVo.clockingTime?:"")
        // Venture fields always come from element 0. Any further elements in the list are never
        // shown.
        characteristicsTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList!![0].characteristics?:"")
        rainRecordTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList!![0].rainRecord?:"")
        itemDistancedTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList!![0].itemDistance?:"")
        comparedDegreeTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList!![0].comparedDegree?:"")
        itemEnvironmentRB.updateValue( getRiskCheckRequestVo().riskCheckVentureList!![0].itemEnvironment?:"")
        largeProjectsRB.updateValue( getRiskCheckRequestVo().riskCheckVentureList!![0].largeProjects?:"")
        // The impact row is shown only when largeProjects is exactly "B" (有, as mapped above). It is
        // hidden for "A", null or any other code. The value is still written at the next step, so it
        // is present if the row is shown later.
        if(getRiskCheckRequestVo().riskCheckVentureList!![0].largeProjects=="B"){
            largeProImpactTs.visible()
        }else{
            largeProImpactTs.hide()
        }
        largeProImpactTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList!![0].largeProImpact?:"")
        // These use ?.get(0), but they run after the !![0] reads above, so by this point the list
        // is already known to be non-null. An empty list would have thrown earlier.
        waterSensitivityTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList?.get(0)?.waterSensitivity?:"")
        underAssetsFlagTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList?.get(0)?.underAssetsFlag?:"")
        historicWaterTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList?.get(0)?.historicWater?:"")
        manSituationTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList?.get(0)?.manSituation?:"")
        constructBuildTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList?.get(0)?.constructBuild?:"")
        doorFlagTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList?.get(0)?.doorFlag?:"")
        dredgeConditionTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList?.get(0)?.dredgeCondition?:"")
        ownershipTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList?.get(0)?.ownership?:"")
        airStorageFlagRB.updateValue( getRiskCheckRequestVo().riskCheckVentureList?.get(0)?.airStorageFlag?:"")
        buildYearsTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList?.get(0)?.buildYears?:"")
        staggeredFlagRB.updateValue( getRiskCheckRequestVo().riskCheckVentureList?.get(0)?.staggeredFlag?:"")
        drainageMethodTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList?.get(0)?.drainageMethod?:"")
        drainageBlockTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList?.get(0)?.drainageBlock?:"")
        connectedFlagTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList?.get(0)?.connectedFlag?:"")
        unobstructedFlagTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList?.get(0)?.unobstructedFlag?:"")
        haveCanalTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList?.get(0)?.haveCanal?:"")
        lowEquipmentTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList?.get(0)?.lowEquipment?:"")
        // Filled here rather than next to the other environment rows. The position in this method
        // has no effect on where the row appears on screen.
        comparedTerrainTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList!![0].comparedTerrain?:"")
        stoFormTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList?.get(0)?.stoForm?:"")
        stoLocationTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList?.get(0)?.stoLocation?:"")
        cargoWaterSenTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList?.get(0)?.cargoWaterSen?:"")
        emiFormTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList?.get(0)?.emiForm?:"")
        conMaterialsTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList?.get(0)?.conMaterials?:"")
        draEquipmentTs.updateValue( getRiskCheckRequestVo().riskCheckVentureList?.get(0)?.draEquipment?:"")
        dutyFlagRB.updateValue( getRiskCheckRequestVo().riskCheckVentureList!![0].dutyFlag?:"")
        conPlanRB.updateValue( getRiskCheckRequestVo().riskCheckVentureList!![0].conPlan?:"")
        monitorFlagRB.updateValue( getRiskCheckRequestVo().riskCheckVentureList!![0].monitorFlag?:"")
        transferFlagRB.updateValue( getRiskCheckRequestVo().riskCheckVentureList!![0].transferFlag?:"")
        projectNameInput.updateValue( getRiskCheckRequestVo().riskCheckMainVo.projectName?:"")
        policyNumberTs.updateValue(
            getRiskCheckRequestVo().riskCheckMainVo.policyNo?:"")
        // A null policyStatus is shown as code "2" through the policy_status option list, instead
        // of as an empty value.
        insuranceStatusInput.updateValue( getRiskCheckRequestVo().riskCheckMainVo.policyStatus?:"2")
        // Coordinates and altitude are passed through as stored, without any formatting or unit
        // conversion.
        longitudeTs.updateValue( getRiskCheckRequestVo().riskCheckMainVo.pointx_2000?:"")
        latitudeTs.updateValue( getRiskCheckRequestVo().riskCheckMainVo.pointy_2000?:"")
        heightData.updateValue( getRiskCheckRequestVo().riskCheckMainVo.altitude?:"")
        // Only the exact string "1" shows 是. "0", null or any other value shows 否.
        exploreIsMyCompany.updateValue(
            if(getRiskCheckRequestVo().riskCheckMainVo.isOurCompanyFlag=="1") "是" else "否"
        )
        // The affiliated unit is shown only when the flag is exactly "0". Example: flag "1" shows
        // 是 and hides the unit row; flag null shows 否 but still hides the unit row, because null
        // is not "0".
        if(getRiskCheckRequestVo().riskCheckMainVo.isOurCompanyFlag=="0"){
            ascriptionCompanyTs.updateValue(getRiskCheckRequestVo().riskCheckMainVo.affiliatedUnit?:"")
        }else{
            // GONE removes the row from the layout entirely, so no empty gap is left between the
            // company flag and the institution rows.
            ascriptionCompanyTs.visibility = View.GONE
        }
        existWaterAndRust.updateValue( getRiskCheckRequestVo().riskCheckVentureList!![0].existWaterAndRust?:"")
        vulnerableDeviceType.updateValue( getRiskCheckRequestVo().riskCheckVentureList!![0].vulnerableDeviceType?:"")
        affectsPowerSupply.updateValue( getRiskCheckRequestVo().riskCheckVentureList!![0].affectsPowerSupply?:"")
        groundLevel.updateValue( getRiskCheckRequestVo().riskCheckVentureList!![0].groundLevel?:"")
        disasterMonitoring.updateValue( getRiskCheckRequestVo().riskCheckVentureList!![0].disasterMonitoring?:"")
        floodSeasonDrill.updateValue( getRiskCheckRequestVo().riskCheckVentureList!![0].floodSeasonDrill?:"")

        // Tapping the date row's end icon opens a picker preset to the record's checkDate, or to
        // getCurrentDate() when that is null. The picked date is written only to the row. The
        // record's checkDate is not changed here, so reopening the picker starts again from the
        // stored date.
        checkDateTs.endClickFunc = {
            val da =
                getRiskCheckRequestVo().riskCheckMainVo.checkDate ?: getCurrentDate()
            val datePickerFragment = DatePickerFragment()
            datePickerFragment.show(childFragmentManager,"DatePickerFragment",da) {
                checkDateTs.updateValue(it)
            }
        }
    }

    /**
     * Closes the dialog when no supplier was set, for example when show was bypassed.
     * dismissAllowingStateLoss does not throw if the fragment manager has already saved its state.
     */
    override fun initArgs() {
        if (!::getRiskCheckRequestVo.isInitialized) dismissAllowingStateLoss()

    }

    /**
     * Shows the dialog and stores the data source. The lambda is assigned after super.show(),
     * which only commits a fragment transaction. The view is built later, so initView and initData
     * can still read it. Calling getRiskCheckRequestVo before it is assigned throws
     * UninitializedPropertyAccessException. The lambda is held only in memory, so a dialog
     * recreated by the system starts with it unset and is closed in initArgs.
     */
    fun show(manager: FragmentManager, tag: String?,getRiskCheckRequestVo:() -> RiskCheckRequestVo) {
        super.show(manager, tag)
        this.getRiskCheckRequestVo = getRiskCheckRequestVo
    }

    /**
     * Inflates the layout without attaching it to the container, since the dialog framework adds
     * the returned root itself. binding.content is the container used in initView.
     */
    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): SingleContentLayoutBinding {
        return SingleContentLayoutBinding.inflate(
            inflater, container,false)
    }

}
