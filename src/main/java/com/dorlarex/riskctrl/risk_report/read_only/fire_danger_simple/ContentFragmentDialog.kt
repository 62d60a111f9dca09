/*
 * Displays one risk report, obtained from a lambda handed to show(), as read-only labelled rows
 * grouped under section headers. show() stores the lambda. initArgs closes the dialog when the
 * lambda was never set. initView appends every row to the content layout, fills each row from the
 * report's main record and the first fire danger entry, and attaches two end-click actions. Some
 * rows are shown or hidden based on exploreType, historyLoseFlag, the letters in fireFacility and
 * isOurCompanyFlag. The claim-list row and the date row open nested dialogs through
 * childFragmentManager.
 */
package com.dorlarex.riskctrl.risk_report.read_only.fire_danger_simple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.commonn.data.explore_type
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.commonn.data.insured_type
import com.dorlarex.riskctrl.commonn.data.report_fire_full_fireControlDuty
import com.dorlarex.riskctrl.commonn.data.report_fire_simple_autoExtinguishSystem
import com.dorlarex.riskctrl.commonn.data.report_fire_simple_bodyBetweenBuild
import com.dorlarex.riskctrl.commonn.data.report_fire_simple_buildStructure
import com.dorlarex.riskctrl.commonn.data.report_fire_simple_chargePosition
import com.dorlarex.riskctrl.commonn.data.report_fire_simple_fireCheckHappen
import com.dorlarex.riskctrl.commonn.data.report_fire_simple_fireDrill
import com.dorlarex.riskctrl.commonn.data.report_fire_simple_fireEquipmentPassage
import com.dorlarex.riskctrl.commonn.data.report_fire_simple_fireExtinguisher
import com.dorlarex.riskctrl.commonn.data.report_fire_simple_fireMaintenance
import com.dorlarex.riskctrl.commonn.data.report_fire_simple_fireSeparation
import com.dorlarex.riskctrl.commonn.data.report_fire_simple_fireproofSeparate
import com.dorlarex.riskctrl.commonn.data.report_fire_simple_hotFireApproval
import com.dorlarex.riskctrl.commonn.data.report_fire_simple_indoorHydrantSystem
import com.dorlarex.riskctrl.commonn.data.report_fire_simple_lineYear
import com.dorlarex.riskctrl.commonn.data.report_fire_simple_mainMaterialBurnNature
import com.dorlarex.riskctrl.commonn.data.report_fire_simple_noSmokeManage
import com.dorlarex.riskctrl.commonn.data.report_fire_simple_storageAreaLight
import com.dorlarex.riskctrl.commonn.data.underwriteStatus
import com.dorlarex.riskctrl.commonn.data.unitNature_number
import com.dorlarex.riskctrl.components.date_picker.DatePickerFragment
import com.dorlarex.riskctrl.components.input_component.CheckBoxOnlyShowGroup
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupOnlyShowComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.components.list_template.ListOnlyShowFragmentDialog
import com.dorlarex.riskctrl.databinding.SingleContentLayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

/**
 * Read-only detail dialog. It takes no fragment arguments, so getRiskInsRiskReportVo must be
 * assigned through show() before initArgs and initView read it.
 */
class ContentFragmentDialog : BaseBottomToUpExtendedFragmentDialog<SingleContentLayoutBinding>() {

    override var title = "详细信息"

    /**
     * Invoked again for nearly every row in initView and again on each click, so rows and click
     * handlers see whatever object the lambda returns at that moment rather than a copy taken at
     * show() time.
     */
    lateinit var getRiskInsRiskReportVo: () -> RiskInsRiskReportVo

    //基本信息
    private lateinit var riskFileNoTs: TextShowComponent
    /**
     * Built without a code list, unlike insuredTypeTs and the fire rows, so initView converts
     * exploreType with getContentByCode before displaying it.
     */
    private lateinit var exploreTypeTs: TextShowComponent

    /**
     * Visible only when exploreType is "2"; hidden for every other value, including null.
     */
    private lateinit var lastRiskFileNoTs: TextShowComponent
    /**
     * Created and filled in initView but never added to the content layout, so its value is not
     * displayed.
     */
    private lateinit var classCNameTs: TextShowComponent
    private lateinit var riskCNameTs: TextShowComponent
    /**
     * Internal rather than private; its end click opens a DatePickerFragment, and the picked date
     * replaces only the displayed text.
     */
    internal lateinit var exploreDateTs: EndClickCustomComponent
    private lateinit var insuredNameTs: TextShowComponent
    private lateinit var insuredCodeTs: TextShowComponent
    private lateinit var insuredTypeTs: TextShowComponent
    /**
     * Filled from explorerCName, the same source field as explorerCNameTs.
     */
    private lateinit var explorerNameTs: TextShowComponent
    private lateinit var addressDetailTs: TextShowComponent
    private lateinit var unitNatureTs: TextShowComponent
    private lateinit var businessSourceCNameTs: TextShowComponent
    private lateinit var businessClassTs: TextShowComponent
    private lateinit var underwriteStatusTs: TextShowComponent
    /**
     * Uses the codes "1"/"0", while every other two-option group in this dialog uses "A"/"B".
     */
    private lateinit var historyLoseFlagRB: RB2GroupOnlyShowComponent

    /**
     * Shows the number of claim records and opens them as a table on click; visible only when
     * historyLoseFlag is "1".
     */
    private lateinit var riskReportClaimListEClick: EndClickCustomComponent

    //建筑信息
    private lateinit var buildStructureTs: TextShowComponent
    private lateinit var fireproofSeparateTs: TextShowComponent

    //占用性质
    private lateinit var mainMaterialBurnNatureTs: TextShowComponent
    /**
     * Displays the dangerProcessPart string against the option codes A to H defined in initView.
     */
    private lateinit var dangerProcessPartCB: CheckBoxOnlyShowGroup
    private lateinit var chargePositionTs: TextShowComponent
    private lateinit var lineYearTs: TextShowComponent
    private lateinit var storageAreaLightTs: TextShowComponent
    private lateinit var proIrrelevantDeviceRB: RB2GroupOnlyShowComponent

    //保护措施
    private lateinit var fireFacilityCB: CheckBoxOnlyShowGroup
    /**
     * Visible only when fireFacility contains "A" or "B".
     */
    private lateinit var autoExtinguishSystemTs: TextShowComponent
    /**
     * Visible only when fireFacility contains "C".
     */
    private lateinit var indoorHydrantSystemTs: TextShowComponent
    /**
     * Visible only when fireFacility contains "D".
     */
    private lateinit var fireExtinguisherTs: TextShowComponent
    private lateinit var fireEquipmentPassageTs: TextShowComponent
    private lateinit var electricLineProtectRB: RB2GroupOnlyShowComponent

    //暴露风险
    private lateinit var fireSeparationTs: TextShowComponent
    private lateinit var bodyBetweenBuildTs: TextShowComponent

    //消防管理
    private lateinit var fireCheckHappenTs: TextShowComponent
    private lateinit var hotFireApprovalTs: TextShowComponent
    private lateinit var fireDrillTs: TextShowComponent
    private lateinit var fireMaintenanceTs: TextShowComponent
    private lateinit var noSmokeManageTs: TextShowComponent
    private lateinit var rectificateSuggestRB: RB2GroupOnlyShowComponent
    /**
     * Sits under the fire management header but is visible only when fireFacility contains "B".
     */
    private lateinit var fireControlDutyTs: TextShowComponent

    /**
     * Always shows "是" or "否", never the raw flag.
     */
    private lateinit var isOurCompanyFlagTs: TextShowComponent
    private lateinit var exploreComCodeCNameTs: TextShowComponent
    private lateinit var explorerCNameTs: TextShowComponent
    /**
     * Visible only when isOurCompanyFlag is not "1", which is the opposite of the condition used
     * for isOurCompanyFlagTs's "是".
     */
    private lateinit var ascriptionCompanyTs: TextShowComponent


    /**
     * Runs in three phases: create and append every row in display order, then fill the rows from
     * the report, then attach the claim-list and date click handlers. Filling must come after
     * creation because every field is lateinit.
     */
    override fun initView(view: View) {
        // Rows and headers are appended in code order, so the order of the addView calls below
        // sets the on-screen order, not the order of the field declarations.
        val firmLL = requireView().findViewById<LinearLayout>(R.id.content)
        val componentLl = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Ordinary rows get a bottom margin plus start and end margins. Section headers, using
        // titleLL below, get only the bottom margin.
        componentLl.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        componentLl.setMarginStart(dp2px(requireContext(), R.dimen.dp_23))
        componentLl.setMarginEnd(dp2px(requireContext(), R.dimen.dp_23))
        val titleLL = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        titleLL.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        //基本信息
        firmLL.addView(getTitleComponent(requireContext(), "基本信息"), titleLL)
        // In the basic section the display order is report number, explore type, our-company flag,
        // affiliated unit, explore organisation and explorer, then initial report number,
        // insurance risk and date.
        riskFileNoTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("报告编号"))
        firmLL.addView(riskFileNoTs, componentLl)

        exploreTypeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("查勘类别")
        )
        firmLL.addView(exploreTypeTs, componentLl)

        isOurCompanyFlagTs = TextShowComponent(requireContext(), TextShowComponent.Builder("我司查勘"))
        firmLL.addView(isOurCompanyFlagTs, componentLl)
        ascriptionCompanyTs = TextShowComponent(requireContext(), TextShowComponent.Builder("归属单位"))
        firmLL.addView(ascriptionCompanyTs, componentLl)
        exploreComCodeCNameTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("查勘机构"))
        firmLL.addView(exploreComCodeCNameTs, componentLl)
        explorerCNameTs = TextShowComponent(requireContext(), TextShowComponent.Builder("查勘人"))
        firmLL.addView(explorerCNameTs, componentLl)


        lastRiskFileNoTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("初勘编号")
        )
        firmLL.addView(lastRiskFileNoTs, componentLl)

        // 只赋值，不加入布局
        classCNameTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("投保险类")
        )

        riskCNameTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("投保险种")
        )
        firmLL.addView(riskCNameTs, componentLl)

        // The calendar icon marks the end-click area; its action is assigned at the end of
        // initView.
        exploreDateTs =
            EndClickCustomComponent(
                requireContext(),
                EndClickCustomComponent.Builder("实际风勘时间", R.drawable.ic_calendar, "", "", null, { true })
            )
        firmLL.addView(exploreDateTs, componentLl)

        //企业基本信息
        firmLL.addView(getTitleComponent(requireContext(), "企业基本信息"), titleLL)
        insuredNameTs = TextShowComponent(requireContext(), TextShowComponent.Builder("被保险人名称"))
        firmLL.addView(insuredNameTs, componentLl)
        insuredCodeTs = TextShowComponent(requireContext(), TextShowComponent.Builder("被保险人代码"))
        firmLL.addView(insuredCodeTs, componentLl)
        insuredTypeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("被保险人类型", insured_type)
        )
        firmLL.addView(insuredTypeTs, componentLl)
        explorerNameTs = TextShowComponent(requireContext(), TextShowComponent.Builder("巡检人"))
        firmLL.addView(explorerNameTs, componentLl)
        addressDetailTs = TextShowComponent(requireContext(), TextShowComponent.Builder("查勘地址"))
        firmLL.addView(addressDetailTs, componentLl)
        unitNatureTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("被保险人性质", unitNature_number)
        )
        firmLL.addView(unitNatureTs, componentLl)
        businessSourceCNameTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("国民经济代码"))
        firmLL.addView(businessSourceCNameTs, componentLl)
        businessClassTs = TextShowComponent(requireContext(), TextShowComponent.Builder("行业分类代码"))
        firmLL.addView(businessClassTs, componentLl)
        underwriteStatusTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("以往承保情况", underwriteStatus)
        )
        firmLL.addView(underwriteStatusTs, componentLl)
        // Both this group and riskReportClaimListEClick carry the same label. The group shows the
        // flag, and the row below shows the record count.
        historyLoseFlagRB = RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder("历史损失记录", listOf(Pair("有", "1"), Pair("无", "0")))
        )
        firmLL.addView(historyLoseFlagRB, componentLl)
        riskReportClaimListEClick =
            EndClickCustomComponent(
                requireContext(),
                EndClickCustomComponent.Builder("历史损失记录", R.drawable.ic_list)
            )
        firmLL.addView(riskReportClaimListEClick, componentLl)

        //建筑信息
        firmLL.addView(getTitleComponent(requireContext(), "建筑信息"), titleLL)
        // Fire separation is appended before building structure, the reverse of their field order.
        fireproofSeparateTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("防火分隔", report_fire_simple_fireproofSeparate)
        )
        firmLL.addView(fireproofSeparateTs, componentLl)

        buildStructureTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("建筑结构", report_fire_simple_buildStructure)
            )
        firmLL.addView(buildStructureTs, componentLl)

        //占用性质
        firmLL.addView(getTitleComponent(requireContext(), "占用性质"), titleLL)
        mainMaterialBurnNatureTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("主要生产或仓储材料燃烧性质", report_fire_simple_mainMaterialBurnNature)
        )
        firmLL.addView(mainMaterialBurnNatureTs, componentLl)

        // The letter codes listed here must match the letters stored in dangerProcessPart.
        dangerProcessPartCB =
            CheckBoxOnlyShowGroup(
                requireContext(),
                CheckBoxOnlyShowGroup.Builder(
                    "危险工艺部分",
                    listOf(
                        Pair("无", "A"),
                        Pair("无尘车间", "B"),
                        Pair("电镀工艺", "C"),
                        Pair("明火工艺", "D"),
                        Pair("高压工艺", "E"),
                        Pair("高温工段", "F"),
                        Pair("涂装或喷漆", "G"),
                        Pair("充放电测试", "H")
                    )
                )
            )
        firmLL.addView(dangerProcessPartCB, componentLl)

        chargePositionTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("作业车充电位置", report_fire_simple_chargePosition)
        )
        firmLL.addView(chargePositionTs, componentLl)
        lineYearTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("电气线路投入使用年限", report_fire_simple_lineYear)
        )
        firmLL.addView(lineYearTs, componentLl)
        storageAreaLightTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("仓储区域灯具类型", report_fire_simple_storageAreaLight)
        )
        firmLL.addView(storageAreaLightTs, componentLl)
        proIrrelevantDeviceRB = RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder(
                "生产和仓储场所所有其他无关电器设备", listOf(Pair("有", "A"), Pair("无", "B"))
            )
        )
        firmLL.addView(proIrrelevantDeviceRB, componentLl)

        //保护措施
        firmLL.addView(getTitleComponent(requireContext(), "保护措施"), titleLL)
        // These option letters are the same letters the visibility checks later test with
        // contains().
        fireFacilityCB =
            CheckBoxOnlyShowGroup(
                requireContext(),
                CheckBoxOnlyShowGroup.Builder(
                    "消防设施", listOf(
                        Pair("自动灭火系统", "A"),
                        Pair("火灾报警系统", "B"),
                        Pair("消火栓", "C"),
                        Pair("灭火器", "D"),
                        Pair("无", "E")
                    )
                )
            )
        firmLL.addView(fireFacilityCB, componentLl)

        autoExtinguishSystemTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("自动灭火系统、自动报警系统", report_fire_simple_autoExtinguishSystem)
        )
        firmLL.addView(autoExtinguishSystemTs, componentLl)
        indoorHydrantSystemTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("室内消火栓系统", report_fire_simple_indoorHydrantSystem)
        )
        firmLL.addView(indoorHydrantSystemTs, componentLl)
        fireExtinguisherTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("灭火器", report_fire_simple_fireExtinguisher)
        )
        firmLL.addView(fireExtinguisherTs, componentLl)
        fireEquipmentPassageTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("消防器材通道", report_fire_simple_fireEquipmentPassage)
        )
        firmLL.addView(fireEquipmentPassageTs, componentLl)

        electricLineProtectRB = RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder(
                "电气线路有绝缘布包裹、私拉乱接等现象", listOf(Pair("有", "A"), Pair("无", "B"))
            )
        )
        firmLL.addView(electricLineProtectRB, componentLl)

        //暴露风险
        firmLL.addView(getTitleComponent(requireContext(), "暴露风险"), titleLL)
        fireSeparationTs =
            TextShowComponent(
                requireContext(),
                TextShowComponent.Builder("防火间距", report_fire_simple_fireSeparation)
            )
        firmLL.addView(fireSeparationTs, componentLl)

        bodyBetweenBuildTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("建筑物间存在物体", report_fire_simple_bodyBetweenBuild)
        )
        firmLL.addView(bodyBetweenBuildTs, componentLl)

        //消防管理
        firmLL.addView(getTitleComponent(requireContext(), "消防管理"), titleLL)
        fireCheckHappenTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("防火巡查、检查制度及落实情况", report_fire_simple_fireCheckHappen)
        )
        firmLL.addView(fireCheckHappenTs, componentLl)
        hotFireApprovalTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("动火审批制度和落实情况", report_fire_simple_hotFireApproval)
        )
        firmLL.addView(hotFireApprovalTs, componentLl)
        fireDrillTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("定期开展消防演练和对员工的消防培训", report_fire_simple_fireDrill)
        )
        firmLL.addView(fireDrillTs, componentLl)
        fireMaintenanceTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("消防设施维护保养", report_fire_simple_fireMaintenance)
        )
        firmLL.addView(fireMaintenanceTs, componentLl)
        noSmokeManageTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("禁烟管理情况", report_fire_simple_noSmokeManage)
        )
        firmLL.addView(noSmokeManageTs, componentLl)
        rectificateSuggestRB = RB2GroupOnlyShowComponent(
            requireContext(),
            RB2GroupOnlyShowComponent.Builder(
                "一年内是否收到相关消防安全管理部门风险警示或整改建议函",
                listOf(Pair("是", "A"), Pair("否", "B"))
            )
        )
        firmLL.addView(rectificateSuggestRB, componentLl)
        // Appended last in the fire management section, but its visibility is decided by the fire
        // facility letters, not by any management field.
        fireControlDutyTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("消防控制室值班制度", report_fire_full_fireControlDuty)
        )
        firmLL.addView(fireControlDutyTs, componentLl)

        // Requires riskReportMainVo and riskFileNo to be non-null; the !! throws
        // NullPointerException otherwise and initView stops before any later row is filled.
        riskFileNoTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.riskFileNo!!)
        // data is used only for exploreType; every other read calls the lambda again.
        val data = getRiskInsRiskReportVo()
        //基本信息

        exploreTypeTs.updateValue(
            getContentByCode(
                data.riskReportMainVo?.exploreType ?: "",
                explore_type
            )
        )

        // For a follow-up survey with exploreType "2", lastRiskFileNo must be non-null, or the !!
        // throws.
        if (getRiskInsRiskReportVo().riskReportMainVo?.exploreType == "2") {
            lastRiskFileNoTs.visible()
            lastRiskFileNoTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.lastRiskFileNo!!)
        } else
            lastRiskFileNoTs.hide()

        // classCName, riskCName and explorerCName are read with !! and throw when null, while the
        // insured fields below fall back to "".
        classCNameTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.classCName!!)
        riskCNameTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.riskCName!!)
        exploreDateTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.exploreDate ?: "")
        // Reads the same explorerCName as explorerCNameTs at the end of initView, but here a null
        // throws instead of becoming "".
        explorerNameTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.explorerCName!!)

        // 企业基本信息
        insuredNameTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.insuredName ?: "")
        insuredCodeTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.insuredCode ?: "")
        // The raw code is passed; insuredType is never converted through getContentByCode here.
        insuredTypeTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.insuredType ?: "")
        addressDetailTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.addressDetail ?: "")
        businessSourceCNameTs.updateValue(
            getRiskInsRiskReportVo().riskReportMainVo?.businessSourceCName ?: ""
        )
        businessClassTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.businessClass ?: "")
        unitNatureTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.unitNature ?: "")
        underwriteStatusTs.updateValue(
            getRiskInsRiskReportVo().riskReportMainVo?.underwriteStatus ?: ""
        )
        historyLoseFlagRB.updateValue(
            getRiskInsRiskReportVo().riskReportMainVo?.historyLoseFlag ?: ""
        )
        // Only the exact string "1" shows the claim-count row; "0", "" and null hide it. For
        // example, three claim records display "3".
        if (getRiskInsRiskReportVo().riskReportMainVo?.historyLoseFlag == "1") {
            riskReportClaimListEClick.visible()
            val riskReportClaimList = getRiskInsRiskReportVo().riskReportClaimList
            riskReportClaimListEClick.updateValue("${riskReportClaimList?.size}")
        } else
            riskReportClaimListEClick.hide()

        // 建筑信息：
        buildStructureTs.updateValue(
            getRiskInsRiskReportVo().riskReportFireDangerList?.get(0)?.buildStructure ?: ""
        )
        // All fire danger rows read only entry 0. A null list yields "" for every row, but a
        // non-null empty list makes get(0) throw IndexOutOfBoundsException.
        fireproofSeparateTs.updateValue(
            getRiskInsRiskReportVo().riskReportFireDangerList?.get(0)?.fireproofSeparate
                ?: ""
        )
        //占用性质
        mainMaterialBurnNatureTs.updateValue(
            getRiskInsRiskReportVo().riskReportFireDangerList?.get(0)?.mainMaterialBurnNature
                ?: ""
        )
        // The whole stored string is handed to the group, for example "BD" for a clean room plus
        // open-flame process.
        dangerProcessPartCB.updateValue(
            getRiskInsRiskReportVo().riskReportFireDangerList?.get(0)?.dangerProcessPart ?: ""
        )
        chargePositionTs.updateValue(
            getRiskInsRiskReportVo().riskReportFireDangerList?.get(0)?.chargePosition ?: ""
        )
        lineYearTs.updateValue(
            getRiskInsRiskReportVo().riskReportFireDangerList?.get(0)?.lineYear ?: ""
        )
        storageAreaLightTs.updateValue(
            getRiskInsRiskReportVo().riskReportFireDangerList?.get(0)?.storageAreaLight ?: ""
        )
        proIrrelevantDeviceRB.updateValue(
            getRiskInsRiskReportVo().riskReportFireDangerList?.get(0)?.proIrrelevantDevice
                ?: ""
        )

        //消防设施
        fireFacilityCB.updateValue(
            getRiskInsRiskReportVo().riskReportFireDangerList?.get(0)?.fireFacility ?: ""
        )
        // A missing fireFacility counts as none ticked, as on the line above. The visibility
        // checks below read it as a set of option letters from fireFacilityCB: A
        // auto-extinguish, B alarm, C hydrant, D extinguisher, E none.
        val checkBoxStr =
            getRiskInsRiskReportVo().riskReportFireDangerList?.get(0)?.fireFacility ?: ""
        // contains() is a substring test, so separators and order do not matter: "A,C" and "CA"
        // both show this row and the hydrant row, and hide the extinguisher and duty rows. A value
        // of "E" alone hides all four dependent rows.
        if (checkBoxStr.contains("A") || checkBoxStr.contains("B")) { //自动灭火系统
            autoExtinguishSystemTs.visible()
            autoExtinguishSystemTs.updateValue(
                getRiskInsRiskReportVo().riskReportFireDangerList?.get(0)?.autoExtinguishSystem
                    ?: ""
            )
        } else autoExtinguishSystemTs.hide()

        // Hidden rows are not filled, so a stale indoorHydrantSystem value stays off screen when
        // "C" is absent.
        if (checkBoxStr.contains("C")) {
            //室内消火栓系统
            indoorHydrantSystemTs.visible()
            indoorHydrantSystemTs.updateValue(
                getRiskInsRiskReportVo().riskReportFireDangerList?.get(0)?.indoorHydrantSystem
                    ?: ""
            )
        } else indoorHydrantSystemTs.hide()

        // For example, fireFacility "D" shows only this dependent row and hides the
        // auto-extinguish, hydrant and duty rows.
        if (checkBoxStr.contains("D")) {
            //灭火器
            fireExtinguisherTs.visible()
            fireExtinguisherTs.updateValue(
                getRiskInsRiskReportVo().riskReportFireDangerList?.get(0)?.fireExtinguisher
                    ?: ""
            )
        } else fireExtinguisherTs.hide()

        // "B" alone shows both this row and autoExtinguishSystemTs, because the check above also
        // accepts "B". "A" alone shows autoExtinguishSystemTs but hides this row.
        if (checkBoxStr.contains("B")) {
            fireControlDutyTs.visible()
            fireControlDutyTs.updateValue(getRiskInsRiskReportVo().riskReportFireDangerList?.get(0)?.fireControlDuty ?: "")
        } else {
            fireControlDutyTs.hide()
        }



        //消防器材通道
        fireEquipmentPassageTs.updateValue(
            getRiskInsRiskReportVo().riskReportFireDangerList?.get(0)?.fireEquipmentPassage
                ?: ""
        )


        //防火间距
        fireSeparationTs.updateValue(
            getRiskInsRiskReportVo().riskReportFireDangerList?.get(0)?.fireSeparation ?: ""
        )

        //建筑物间存在物体
        bodyBetweenBuildTs.updateValue(
            getRiskInsRiskReportVo().riskReportFireDangerList?.get(0)?.bodyBetweenBuild ?: ""
        )

        //消防管理
        fireCheckHappenTs.updateValue(
            getRiskInsRiskReportVo().riskReportFireDangerList?.get(0)?.fireCheckHappen ?: ""
        )
        hotFireApprovalTs.updateValue(
            getRiskInsRiskReportVo().riskReportFireDangerList?.get(0)?.hotFireApproval ?: ""
        )
        fireDrillTs.updateValue(
            getRiskInsRiskReportVo().riskReportFireDangerList?.get(0)?.fireDrill ?: ""
        )
        fireMaintenanceTs.updateValue(
            getRiskInsRiskReportVo().riskReportFireDangerList?.get(0)?.fireMaintenance ?: ""
        )
        noSmokeManageTs.updateValue(
            getRiskInsRiskReportVo().riskReportFireDangerList?.get(0)?.noSmokeManage ?: ""
        )
        rectificateSuggestRB.updateValue(
            getRiskInsRiskReportVo().riskReportFireDangerList?.get(0)?.rectificateSuggest ?: ""
        )
        // Filled here although it is displayed in the protection section; the display order was
        // fixed when the rows were appended.
        electricLineProtectRB.updateValue(
            getRiskInsRiskReportVo().riskReportFireDangerList?.get(0)?.electricLineProtect
                ?: ""
        )

        // Only "1" reads as "是"; every other value, including "" or null, reads as "否".
        val isOurCompanyFlag = getRiskInsRiskReportVo().riskReportMainVo?.isOurCompanyFlag
        isOurCompanyFlagTs.updateValue(if (isOurCompanyFlag == "1") "是" else "否")
        exploreComCodeCNameTs.updateValue(
            getRiskInsRiskReportVo().riskReportMainVo?.explorecomCodeCName ?: ""
        )
        explorerCNameTs.updateValue(getRiskInsRiskReportVo().riskReportMainVo?.explorerCName ?: "")
        // Examples: "0", "" and null leave the affiliated unit visible, while "1" removes it with
        // GONE so it takes no space.
        ascriptionCompanyTs.visibility = if (isOurCompanyFlag != "1") {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Filled even when the row is GONE, so the value is ready whatever the visibility.
        ascriptionCompanyTs.updateValue(
            getRiskInsRiskReportVo().riskReportMainVo?.affiliatedUnit ?: ""
        )
        // The claim list is re-read when the row is tapped. A null or empty list shows a toast
        // instead of opening the table.
        riskReportClaimListEClick.endClickFunc = {
            val riskReportClaimList = getRiskInsRiskReportVo().riskReportClaimList
            if (riskReportClaimList.isNullOrEmpty()) {
                toastLongShow("空信息")
            } else {
                // Column order: cause, date, location, loss description, rectification yes/no,
                // measures. Each row array below must keep this order and length.
                val titleList = mutableListOf(
                    "出险原因", "出险日期", "出险部位和地址", "损失详细描述", "有无整改", "整改措施"
                )
                val contentList = arrayListOf<Array<String>>()
                for (e in riskReportClaimList) {
                    // Maps "A" to "有" and "B" to "无". Any other value, including null, becomes an
                    // empty cell rather than the raw code.
                    val abarbeitungFlag =
                        if (e.abarbeitungFlag == "A") "有" else if (e.abarbeitungFlag == "B") "无" else ""
                    contentList.add(
                        arrayOf(
                            e.riskReason ?: "",
                            e.riskDate ?: "",
                            e.riskPosition ?: "",
                            e.loseInfo ?: "",
                            abarbeitungFlag,
                            e.abarbeitungMeasure ?: ""
                        )
                    )
                }
                // Opened with childFragmentManager so the table is nested under this dialog.
                // Title, headers and rows are passed as lambdas over the lists just built.
                val dialog = ListOnlyShowFragmentDialog()
                dialog.show(
                    childFragmentManager,
                    "ListOnlyShowFragmentDialog",
                    { "历史损失记录" },
                    { titleList },
                    { contentList }
                )
            }
        }

        // The picker starts from the stored exploreDate, or from getCurrentDate() when that is null.
        // The chosen date only updates the displayed value and is not written back into
        // riskReportMainVo.
        exploreDateTs.endClickFunc = {
            val riskReportMainVo = getRiskInsRiskReportVo().riskReportMainVo
            val da = if (riskReportMainVo?.exploreDate == null) getCurrentDate()
            else riskReportMainVo.exploreDate!!
            val fragment = DatePickerFragment()
            fragment.show(childFragmentManager, "DatePickerFragment", da) { date ->
                exploreDateTs.updateValue(date)
            }
        }
    }


    /**
     * All input arrives through the lambda passed to show(), not through fragment arguments, so a
     * dialog recreated by the system without it is closed.
     */
    override fun initArgs() {
        // Checking through the property reference avoids the UninitializedPropertyAccessException
        // that reading an unset lateinit would throw.
        if (!::getRiskInsRiskReportVo.isInitialized) dismissAllowingStateLoss()
    }


    /**
     * Sole entry point that supplies the report; callers must use this overload rather than plain
     * show(manager, tag).
     */
    fun show(manager: FragmentManager, tag: String?, getRiskInsRiskReportVo: () -> RiskInsRiskReportVo) {
        super.show(manager, tag)
        // Assigned after super.show. This works only because initArgs and initView read the lambda
        // later, when the dialog is created, and not during super.show itself.
        this@ContentFragmentDialog.getRiskInsRiskReportVo = getRiskInsRiskReportVo
    }

    /**
     * attachToParent is false, so the returned binding's root is not added to container here.
     */
    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): SingleContentLayoutBinding {
        return SingleContentLayoutBinding.inflate(inflater, container, false)
    }

}
