package com.dorlarex.riskctrl.risk_report.fire_danger_full

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textview.MaterialTextView
import com.dorlarex.riskctrl.PhotoTipsHelper
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.insured_type
import com.dorlarex.riskctrl.commonn.data.report_fire_full_autoAlarmSystemStatus
import com.dorlarex.riskctrl.commonn.data.report_fire_full_autoAlarmSystemWatch
import com.dorlarex.riskctrl.commonn.data.report_fire_full_bodyBetweenBuild
import com.dorlarex.riskctrl.commonn.data.report_fire_full_buildOwnerShipNature
import com.dorlarex.riskctrl.commonn.data.report_fire_full_buildStructure
import com.dorlarex.riskctrl.commonn.data.report_fire_full_buildUseYear
import com.dorlarex.riskctrl.commonn.data.report_fire_full_chargePosition
import com.dorlarex.riskctrl.commonn.data.report_fire_full_electricLineProtect
import com.dorlarex.riskctrl.commonn.data.report_fire_full_explodeProductEnviron
import com.dorlarex.riskctrl.commonn.data.report_fire_full_fireCheckHappen
import com.dorlarex.riskctrl.commonn.data.report_fire_full_fireControlDuty
import com.dorlarex.riskctrl.commonn.data.report_fire_full_fireDrill
import com.dorlarex.riskctrl.commonn.data.report_fire_full_fireEquipmentPassage
import com.dorlarex.riskctrl.commonn.data.report_fire_full_fireExtinguisher
import com.dorlarex.riskctrl.commonn.data.report_fire_full_fireLoadDensity
import com.dorlarex.riskctrl.commonn.data.report_fire_full_fireMaintenance
import com.dorlarex.riskctrl.commonn.data.report_fire_full_fireproofSeparate
import com.dorlarex.riskctrl.commonn.data.report_fire_full_fireSeparation
import com.dorlarex.riskctrl.commonn.data.report_fire_full_fireTrain
import com.dorlarex.riskctrl.commonn.data.report_fire_full_hotFireApproval
import com.dorlarex.riskctrl.commonn.data.report_fire_full_indoorHydrantSystem
import com.dorlarex.riskctrl.commonn.data.report_fire_full_lineDistance
import com.dorlarex.riskctrl.commonn.data.report_fire_full_lineYear
import com.dorlarex.riskctrl.commonn.data.report_fire_full_mainMaterialBurnNature
import com.dorlarex.riskctrl.commonn.data.report_fire_full_noSmokeManage
import com.dorlarex.riskctrl.commonn.data.report_fire_full_outdoorHydrantSystem
import com.dorlarex.riskctrl.commonn.data.report_fire_full_storageAreaLight
import com.dorlarex.riskctrl.commonn.data.report_fire_full_storageSituation
import com.dorlarex.riskctrl.commonn.data.report_fire_full_surroundEnvironment
import com.dorlarex.riskctrl.commonn.data.underwriteStatus
import com.dorlarex.riskctrl.commonn.data.unitNature_number
import com.dorlarex.riskctrl.commonn.data.yes_ornot_1_0
import com.dorlarex.riskctrl.components.input_component.CheckBoxABGroup
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.extension.ballon.HistoryRecordFullBalloon

class RiskReportFireDangerFullFragment : Fragment() {

    private lateinit var riskFileNoTs: TextShowComponent//报告编号
    private lateinit var exploreTypeTs: TextShowComponent//查勘类别
    private lateinit var exploreIsMyCompany: SingleChoiceComponent//我司查勘
    lateinit var institutionEclick: EndClickCustomComponent//巡检机构
    lateinit var ascriptionInstitutionEclick: EndClickCustomComponent//归属机构
    lateinit var checkerEclick: EndClickCustomComponent//巡检人
    lateinit var ascriptionCompanyEClick: EndClickCustomComponent//归属单位
    private lateinit var lastRiskFileNoTs: TextShowComponent//初勘编号
    private lateinit var classCNameTs: TextShowComponent//险别(险类,暂不用)
    private lateinit var riskCNameTs: TextShowComponent//险种
    lateinit var exploreDateTs: EndClickCustomComponent//实际风勘时间
    private lateinit var insuredNameTs: TextShowComponent//被保险人名称
    private lateinit var insuredCodeTs: TextShowComponent//被保险人代码
    private lateinit var insuredTypeTs: TextShowComponent//被保险人类型
    lateinit var explorerComponent: EndClickCustomComponent//巡检人
    private lateinit var addressDetailEClick: EndClickCustomComponent//巡检地址
    private lateinit var unitNatureSc: SingleChoiceComponent//被保险人性质
    lateinit var businessSourceCNameEClick: EndClickCustomComponent//国民经济代码
    lateinit var businessClassTs: TextShowComponent//行业分类代码
    private lateinit var underwriteStatusSc: SingleChoiceComponent//以往承保情况
    private lateinit var historyLoseFlagRB: RB2GroupComponent//历史损失记录
    lateinit var riskReportClaimListEClick: EndClickCustomComponent//历史损失赔案列表
    private lateinit var fireproofSeparateSc: SingleChoiceComponent//防火分隔
    private lateinit var buildStructureSc: SingleChoiceComponent//建筑结构
    private lateinit var buildUseYearSc: SingleChoiceComponent//建筑使用年限
    private lateinit var buildOwnerShipNatureSc: SingleChoiceComponent//建筑所有权性质
    private lateinit var fireLoadDensitySc: SingleChoiceComponent//火灾荷载密度
    private lateinit var mainMaterialBurnNatureSc: SingleChoiceComponent//生产或仓储材料燃烧性质
    private lateinit var explodeProductEnvironSc: SingleChoiceComponent//有无爆炸生产环境
    private lateinit var dangerProcessPartCB: CheckBoxABGroup//危险工艺部分
    private lateinit var chargePositionSc: SingleChoiceComponent//作业车充电位置
    private lateinit var lineYearSc: SingleChoiceComponent//电气线路投入使用年限
    private lateinit var storageAreaLightSc: SingleChoiceComponent//仓储区域灯具类型
    private lateinit var storageSituationSc: SingleChoiceComponent//仓储存放情况
    private lateinit var lineDistanceSc: SingleChoiceComponent//电气线路或用电设备与可燃物周边间距
    private lateinit var proIrrelevantDeviceRB: RB2GroupComponent//生产和仓储场所有其他无关电器设备
    private lateinit var fireFacilityCB: CheckBoxABGroup//消防设施
    private lateinit var autoExtinguishSystemCB: CheckBoxABGroup//自动灭火系统
    private lateinit var autoAlarmSystemStatusSc: SingleChoiceComponent//自动报警系统状态
    private lateinit var autoAlarmSystemWatchSc: SingleChoiceComponent//自动报警系统监管
    private lateinit var indoorHydrantSystemSc: SingleChoiceComponent//室内消火栓系统
    private lateinit var outdoorHydrantSystemSc: SingleChoiceComponent//室外消火栓系统
    private lateinit var fireExtinguisherSc: SingleChoiceComponent//灭火器
    private lateinit var fireEquipmentPassageSc: SingleChoiceComponent//消防器材通道
    private lateinit var fireWaterSupplyCB: CheckBoxABGroup//消防水源供应
    private lateinit var electricLineProtectSc: SingleChoiceComponent//电气线路保护
    private lateinit var fireSeparationSc: SingleChoiceComponent//防火间距
    private lateinit var bodyBetweenBuildSc: SingleChoiceComponent//建筑物间存在物体
    private lateinit var surroundEnvironmentSc: SingleChoiceComponent//厂区周边环境
    private lateinit var establishFireSafetyRB: RB2GroupComponent//企业是否建立消防安全组织架构
    private lateinit var configureFireFighterRB: RB2GroupComponent//是否配置专兼职消防人员
    private lateinit var fireCheckHappenSc: SingleChoiceComponent//防火巡查、检查制度及落实情况
    private lateinit var hotFireApprovalSc: SingleChoiceComponent//动火审批制度和落实情况
    private lateinit var fireDrillSc: SingleChoiceComponent//开展消防演练情况
    private lateinit var fireTrainSc: SingleChoiceComponent//定期对员工的消防培训
    private lateinit var fireMaintenanceSc: SingleChoiceComponent//消防设施维护保养
    private lateinit var noSmokeManageSc: SingleChoiceComponent//禁烟管理情况
    private lateinit var rectificateSuggestRB: RB2GroupComponent//一年内是否收到相关消防安全管理部门风险警示或整改建议函
    private lateinit var fireControlDutySc: SingleChoiceComponent//消防控制室值班制度
    private lateinit var historyRecordFullBalloon: HistoryRecordFullBalloon

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These are the shared params for every field row: full width, dp_20 below, and dp_23
        // inset on both sides. Titles use titleLp instead, so they span the full width with no
        // side inset.
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }
        // Section titles get only the bottom gap and no start or end margin, so they line up flush
        // with the container edge while the fields below them are indented.
        val titleLp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)

        }
        // The photo tips banner is added only when riskReportPicSwitch is exactly "1". Any other
        // value, including null, skips it. It is added before the first section title, so when
        // shown it is the topmost child of R.id.content.
        if (vm_v1.riskInsRiskReportVo.riskReportPicSwitch == "1") {
            requireView().findViewById<LinearLayout>(R.id.content)
                .addView(PhotoTipsHelper.getTipsTv(requireContext()), lp)
        }
        // Views are appended to R.id.content in call order, so the order of these addView calls is
        // the on-screen order of sections and fields. Moving a block moves that field in the form.
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "基本信息"), titleLp)
        riskFileNoTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("报告编号")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskFileNoTs, lp)
        exploreTypeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("查勘类别")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreTypeTs, lp)
        // The yes/no options come from yes_ornot_1_0. The fragment itself is passed as the second
        // argument to every SingleChoiceComponent.
        exploreIsMyCompany = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "我司查勘",
                dataList = yes_ornot_1_0,
                isEnable = true
            )

        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(exploreIsMyCompany, lp)
        // The field counts as valid only when its text is non-empty. The same rule is used for
        // every search, calendar and location field in this form.
        institutionEclick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "巡检机构",
                R.drawable.ic_search,
                checkLogic = { it.isNotEmpty() }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(institutionEclick, lp)
        ascriptionInstitutionEclick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "归属机构",
                R.drawable.ic_search,
                checkLogic = { it.isNotEmpty() }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(ascriptionInstitutionEclick, lp)
        checkerEclick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "巡检人",
                R.drawable.ic_search,
                checkLogic = { it.isNotEmpty() }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(checkerEclick, lp)
        ascriptionCompanyEClick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "归属单位",
                R.drawable.ic_search,
                checkLogic = { it.isNotEmpty() }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(ascriptionCompanyEClick, lp)
        lastRiskFileNoTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("初勘编号")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(lastRiskFileNoTs, lp)
        // This text field is constructed but not added to R.id.content, so it is not on screen.
        classCNameTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("投保险类")
        )
        riskCNameTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("投保险种")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskCNameTs, lp)
        // This uses the calendar icon rather than search, but it has the same non-empty
        // requirement as the other clickable fields.
        exploreDateTs = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "实际风勘时间",
                R.drawable.ic_calendar,
                checkLogic = { it.isNotEmpty() }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreDateTs, lp)

        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "企业基本信息"), titleLp)
        insuredNameTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("被保险人名称")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredNameTs, lp)
        insuredCodeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("被保险人代码")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredCodeTs, lp)
        // The insured_type list is passed in, unlike the other TextShowComponent builders, which
        // take only a title.
        insuredTypeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("被保险人类型", insured_type)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredTypeTs, lp)

        // This is a second field titled "巡检人", separate from checkerEclick. The two are different
        // components and are read and written independently.
        explorerComponent = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "巡检人",
                R.drawable.ic_search,
                checkLogic = { it.isNotEmpty() }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(explorerComponent, lp)
        // The location icon marks this as the address field. It also must be non-empty to pass.
        addressDetailEClick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "巡检地址",
                R.drawable.ic_location,
                checkLogic = { it.isNotEmpty() }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(addressDetailEClick, lp)
        // Each single-choice field takes its options from a shared list in commonn.data. Changing
        // that list changes the choices here and in any other form that uses it.
        unitNatureSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("被保险人性质", dataList = unitNature_number, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(unitNatureSc, lp)
        businessSourceCNameEClick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "国民经济代码",
                R.drawable.ic_search,
                checkLogic = { it.isNotEmpty() }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(businessSourceCNameEClick, lp)
        businessClassTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("行业分类代码")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(businessClassTs, lp)
        underwriteStatusSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("以往承保情况", dataList = underwriteStatus, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(underwriteStatusSc, lp)
        // This yes/no group stores "1" and "0". The other RB2 groups in this form store "A" and
        // "B", so code that reads these values must not assume one scheme for all of them.
        historyLoseFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("历史损失记录", true, listOf("有" to "1", "无" to "0"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(historyLoseFlagRB, lp)
        // The check passes only when the report's claim list has at least one entry. It reads the
        // list through vm_v1 at check time, not when the view is built. On failure it shows
        // "数量不能为0".
        riskReportClaimListEClick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "历史损失记录",
                R.drawable.ic_add,
                checkFail = "数量不能为0",
                checkLogic = {
                    // at least one claim record is required
                    (vm_v1.riskInsRiskReportVo?.riskReportClaimList?.size)!! > 0
                }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskReportClaimListEClick, lp)
        // Each getTitleComponent call starts a new visual section. The fields added after it, up
        // to the next title, belong to that section.
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "建筑信息"), titleLp)
        fireproofSeparateSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("防火分隔", dataList = report_fire_full_fireproofSeparate, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(fireproofSeparateSc, lp)
        buildStructureSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("建筑结构", dataList = report_fire_full_buildStructure, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(buildStructureSc, lp)
        buildUseYearSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("建筑使用年限", dataList = report_fire_full_buildUseYear, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(buildUseYearSc, lp)
        buildOwnerShipNatureSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("建筑所有权性质", dataList = report_fire_full_buildOwnerShipNature, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(buildOwnerShipNatureSc, lp)
        // The 占用性质 section holds the fields from fire load density through the irrelevant-device
        // question.
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "占用性质"), titleLp)
        fireLoadDensitySc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("火灾荷载密度", dataList = report_fire_full_fireLoadDensity, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireLoadDensitySc, lp)
        mainMaterialBurnNatureSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("主要生产或仓储材料燃烧性质", dataList = report_fire_full_mainMaterialBurnNature, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(mainMaterialBurnNatureSc, lp)
        explodeProductEnvironSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("有无爆炸生产环境", dataList = report_fire_full_explodeProductEnviron, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(explodeProductEnvironSc, lp)
        // The options are passed as two lists. The first holds only "无" (code A) and the second
        // holds the process types B to H. Each pair is label to stored code, so the codes, not the
        // labels, are what get saved.
        dangerProcessPartCB = CheckBoxABGroup(
            requireContext(),
            CheckBoxABGroup.Builder(
                "危险工艺部分",
                true,
                listOf("无" to "A"), listOf("无尘车间" to "B", "电镀工艺" to "C", "明火工艺" to "D", "高压工艺" to "E", "高温工段" to "F", "涂装或喷漆" to "G", "充放电测试" to "H")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(dangerProcessPartCB, lp)
        chargePositionSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("作业车充电位置", dataList = report_fire_full_chargePosition, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(chargePositionSc, lp)
        lineYearSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("电气线路投入使用年限", dataList = report_fire_full_lineYear, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(lineYearSc, lp)
        storageAreaLightSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("仓储区域灯具类型", dataList = report_fire_full_storageAreaLight, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(storageAreaLightSc, lp)
        // Unlike lp, these params have no bottom margin, so the hint text sits directly above the
        // storage choice that follows it. Start and end insets match lp (dp_23) so the hint lines
        // up with the fields.
        val tlp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        tlp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        tlp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        // This hint gives the spacing thresholds (stack 1m, aisle 2m, column 0.3m, wall and
        // ceiling 0.5m) that the 仓储存放情况 answer below is judged against. It is a plain view held in
        // no field, so nothing else reads or updates it.
        MaterialTextView(requireContext()).apply {
            text = "满足堆垛间距1m，安全通道2m，与柱0.3m，与墙与顶板0.5m"
            textSize = 12f
            requireView().findViewById<LinearLayout>(R.id.content).addView(this, tlp)
        }
        storageSituationSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("仓储存放情况", dataList = report_fire_full_storageSituation, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(storageSituationSc, lp)
        lineDistanceSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("电气线路或用电设备与可燃物周边间距", dataList = report_fire_full_lineDistance, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(lineDistanceSc, lp)
        // Here "有" is stored as "A" and "无" as "B", not as 1/0 like the history loss flag above.
        proIrrelevantDeviceRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "生产和仓储场所有其他无关电器设备",
                true,
                listOf("有" to "A", "无" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(proIrrelevantDeviceRB, lp)
        // The 保护措施 section runs from the fire facility group through electricLineProtectSc.
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "保护措施"), titleLp)
        // Here the split is reversed from the other checkbox groups. The facility types A to D
        // come first and "无" (code E) is alone in the second list.
        fireFacilityCB = CheckBoxABGroup(
            requireContext(),
            CheckBoxABGroup.Builder(
                "消防设施",
                true,
                listOf("自动灭火系统" to "A", "火灾报警系统" to "B", "消火栓" to "C", "灭火器" to "D"), listOf("无" to "E")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireFacilityCB, lp)
        // "上述情况均无" has code F even though it is listed first. The fault codes run A to E in the
        // second list, so the codes do not follow display order.
        autoExtinguishSystemCB = CheckBoxABGroup(
            requireContext(),
            CheckBoxABGroup.Builder(
                "自动灭火系统",
                true,
                listOf("上述情况均无" to "F"), listOf("末端试水压低于0.05MPa" to "A", "电源指示灯异常" to "B", "水泵控制开关手动或停止" to "C", "水池内液位异常" to "D", "分区控制阀异常" to "E")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(autoExtinguishSystemCB, lp)
        autoAlarmSystemStatusSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("自动报警系统状态", dataList = report_fire_full_autoAlarmSystemStatus, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(autoAlarmSystemStatusSc, lp)
        autoAlarmSystemWatchSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("自动报警系统监管", dataList = report_fire_full_autoAlarmSystemWatch, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(autoAlarmSystemWatchSc, lp)
        indoorHydrantSystemSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("室内消火栓系统", dataList = report_fire_full_indoorHydrantSystem, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(indoorHydrantSystemSc, lp)
        outdoorHydrantSystemSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("室外消火栓系统", dataList = report_fire_full_outdoorHydrantSystem, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(outdoorHydrantSystemSc, lp)
        fireExtinguisherSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("灭火器", dataList = report_fire_full_fireExtinguisher, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireExtinguisherSc, lp)
        fireEquipmentPassageSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("消防器材通道", dataList = report_fire_full_fireEquipmentPassage, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(fireEquipmentPassageSc, lp)
        // "无" is coded E and listed first, while the water sources A to D follow. The two "消防水池"
        // options (B and D) differ only by whether the water level is sufficient.
        fireWaterSupplyCB = CheckBoxABGroup(
            requireContext(),
            CheckBoxABGroup.Builder(
                "消防水源供应",
                true,
                listOf("无" to "E"), listOf("市政水源" to "A", "消防水池且水位充足" to "B", "天然水源" to "C", "消防水池且水位不充足" to "D")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireWaterSupplyCB, lp)
        electricLineProtectSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("电气线路保护", dataList = report_fire_full_electricLineProtect, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(electricLineProtectSc, lp)
        // The 暴露风险 section holds the three exposure choices that follow.
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "暴露风险"), titleLp)
        fireSeparationSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("防火间距", dataList = report_fire_full_fireSeparation, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireSeparationSc, lp)
        bodyBetweenBuildSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("建筑物间存在物体", dataList = report_fire_full_bodyBetweenBuild, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(bodyBetweenBuildSc, lp)
        surroundEnvironmentSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("厂区周边环境", dataList = report_fire_full_surroundEnvironment, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(surroundEnvironmentSc, lp)
        // The 消防管理 section runs to the end of the form, ending with fireControlDutySc.
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "消防管理"), titleLp)
        // Yes is stored as "A" and no as "B". The same mapping is used by configureFireFighterRB
        // and rectificateSuggestRB below.
        establishFireSafetyRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "企业是否建立消防安全组织架构",
                true,
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(establishFireSafetyRB, lp)
        // This follows the same "是"→A and "否"→B mapping as establishFireSafetyRB.
        configureFireFighterRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否配置专兼职消防人员", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(configureFireFighterRB, lp)
        fireCheckHappenSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("防火巡查、检查制度及落实情况", dataList = report_fire_full_fireCheckHappen, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireCheckHappenSc, lp)
        hotFireApprovalSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("动火审批制度和落实情况", dataList = report_fire_full_hotFireApproval, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(hotFireApprovalSc, lp)
        fireDrillSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("开展消防演练情况", dataList = report_fire_full_fireDrill, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireDrillSc, lp)
        fireTrainSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("定期对员工的消防培训", dataList = report_fire_full_fireTrain, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireTrainSc, lp)
        fireMaintenanceSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("消防设施维护保养", dataList = report_fire_full_fireMaintenance, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireMaintenanceSc, lp)
        noSmokeManageSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("禁烟管理情况", dataList = report_fire_full_noSmokeManage, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(noSmokeManageSc, lp)
        // The one-year question also uses the A/B yes/no codes, not 1/0.
        rectificateSuggestRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "一年内是否收到相关消防安全管理部门风险警示或整改建议函",
                true,
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(rectificateSuggestRB, lp)
        fireControlDutySc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("消防控制室值班制度", dataList = report_fire_full_fireControlDuty, isEnable = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireControlDutySc, lp)
        // This must stay after every field above is assigned, and initData and initListener must
        // run last. Reading a lateinit field before it is set throws
        // UninitializedPropertyAccessException.
        historyRecordFullBalloon = HistoryRecordFullBalloon(requireContext(), this)
        initData()
        initListener()
    }
}
