package com.dorlarex.riskctrl.risk_report.fire_danger_simple

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.dorlarex.riskctrl.PhotoTipsHelper
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.insured_type
import com.dorlarex.riskctrl.commonn.data.underwriteStatus
import com.dorlarex.riskctrl.commonn.data.unitNature_number
import com.dorlarex.riskctrl.commonn.data.yes_ornot_1_0
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireproofSeparate
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_buildStructure
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_mainMaterialBurnNature
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_chargePosition
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_lineYear
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_storageAreaLight
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_autoExtinguishSystem
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_indoorHydrantSystem
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireExtinguisher
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireEquipmentPassage
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireSeparation
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_bodyBetweenBuild
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireCheckHappen
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_hotFireApproval
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireDrill
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireMaintenance
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_noSmokeManage
import com.dorlarex.riskctrl.components.input_component.CheckBoxABGroup
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.extension.ballon.HistoryRecordFullBalloon

/**
 * Fragment for the simple fire-danger risk report form. It builds every input row in code into the
 * LinearLayout with id content, in fixed sections. No input view comes from the layout file except
 * that container.
 */
class RiskReportFireDangerSimpleFragment : Fragment() {

    //=================================================基本信息===================================================
    //风险报告编号
    private lateinit var riskFileNoTs: TextShowComponent

    //查勘类别
    private lateinit var exploreTypeTs: TextShowComponent

    //是否是我司查勘
    private lateinit var exploreIsMyCompany: SingleChoiceComponent

    //查勘机构
    internal lateinit var institutionEclick: EndClickCustomComponent

    //归属机构
    internal lateinit var ascriptionInstitutionEclick: EndClickCustomComponent

    //查勘人
    internal lateinit var checkerEclick: EndClickCustomComponent

    //归属单位
    internal lateinit var ascriptionCompanyEClick: EndClickCustomComponent

    //初勘编号
    private lateinit var lastRiskFileNoTs: TextShowComponent

    //投保险类
    private lateinit var classCNameTs: TextShowComponent

    //投保险种
    private lateinit var riskCNameTs: TextShowComponent

    //实际风勘时间
    internal lateinit var exploreDateTs: EndClickCustomComponent

    //============================================================================================

    //==========================================企业基本信息==============================================
    //被保险人名称
    private lateinit var insuredNameTs: TextShowComponent

    //被保险人代码
    private lateinit var insuredCodeTs: TextShowComponent

    //被保险人类型
    private lateinit var insuredTypeTs: TextShowComponent

    //巡检人
    internal lateinit var explorerComponent: EndClickCustomComponent

    //巡检地址
    private lateinit var addressDetailEClick: EndClickCustomComponent

    //被保险人性质
    private lateinit var unitNatureSc: SingleChoiceComponent

    //国民经济代码
    internal lateinit var businessSourceCNameEClick: EndClickCustomComponent

    //行业分类代码
    internal lateinit var businessClassTs: TextShowComponent

    //以往承保情况
    private lateinit var underwriteStatusSc: SingleChoiceComponent

    //历史损失记录（有/无）
    private lateinit var historyLoseFlagRB: RB2GroupComponent

    //历史损失记录列表
    internal lateinit var riskReportClaimListEClick: EndClickCustomComponent

    //============================================================================================

    //======================================建筑信息==============================================
    //防火分隔
    private lateinit var fireproofSeparateSc: SingleChoiceComponent

    //建筑结构
    private lateinit var buildStructureSc: SingleChoiceComponent

    //============================================================================================

    //======================================占用性质==============================================
    //主要生产或仓储材料燃烧性质
    private lateinit var mainMaterialBurnNatureSc: SingleChoiceComponent

    //危险工艺部分
    private lateinit var dangerProcessPartCB: CheckBoxABGroup

    //作业车充电位置
    private lateinit var chargePositionSc: SingleChoiceComponent

    //电气线路投入使用年限
    private lateinit var lineYearSc: SingleChoiceComponent

    //仓储区域灯具类型
    private lateinit var storageAreaLightSc: SingleChoiceComponent

    //生产和仓储场所有其他无关电器设备
    private lateinit var proIrrelevantDeviceRB: RB2GroupComponent

    //============================================================================================

    //================================保护措施======================================
    //消防设施
    private lateinit var fireFacilityCB: CheckBoxABGroup

    //自动灭火系统、自动报警系统
    private lateinit var autoExtinguishSystemSc: SingleChoiceComponent

    //室内消火栓系统
    private lateinit var indoorHydrantSystemSc: SingleChoiceComponent

    //灭火器
    private lateinit var fireExtinguisherSc: SingleChoiceComponent

    //消防器材通道
    private lateinit var fireEquipmentPassageSc: SingleChoiceComponent

    //电气线路有绝缘布包裹、私拉乱接等现象
    private lateinit var electricLineProtectRB: RB2GroupComponent

    //============================================================================================

    //================================= 暴露风险 ==============================================
    //防火间距
    private lateinit var fireSeparationSc: SingleChoiceComponent

    //建筑物间存在物体
    private lateinit var bodyBetweenBuildSc: SingleChoiceComponent

    //============================================================================================

    //================================= 消防管理  ==============================================
    //防火巡查、检查制度及落实情况
    private lateinit var fireCheckHappenSc: SingleChoiceComponent

    //动火审批制度和落实情况
    private lateinit var hotFireApprovalSc: SingleChoiceComponent

    //定期开展消防演练和对员工的消防培训
    private lateinit var fireDrillSc: SingleChoiceComponent

    //消防设施维护保养
    private lateinit var fireMaintenanceSc: SingleChoiceComponent

    //禁烟管理情况
    private lateinit var noSmokeManageSc: SingleChoiceComponent

    //一年内是否收到相关消防安全管理部门风险警示或整改建议函
    private lateinit var rectificateSuggestRB: RB2GroupComponent

    //============================================================================================

    private var historyRecordFullBalloon : HistoryRecordFullBalloon?=null //自定义气泡

    /**
     * Empty companion object: it holds nothing, so there are no shared constants or factory
     * methods on this class.
     */
    companion object{
    }


    /**
     * The rows are appended in order to R.id.content, so the order of the addView calls below is
     * the on-screen order. Moving a call moves that row, and its section title stays where it was.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The values -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. This one instance
        // is passed to every row, and addView keeps the params object it is given, so changing lp
        // after this point would change every row that uses it.
        val lp = LinearLayout.LayoutParams(-1, -2)
        // Rows get a bottom gap and side margins converted from dimen resources. The section
        // titles use title_lp, which has only the bottom gap, so titles sit wider than the rows
        // under them.
        lp.bottomMargin = requireContext().dp2px(R.dimen.dp_20)
        lp.marginStart = requireContext().dp2px(R.dimen.dp_23)
        lp.marginEnd = requireContext().dp2px(R.dimen.dp_23)

        val title_lp = LinearLayout.LayoutParams(-1, -2)
        title_lp.bottomMargin = requireContext().dp2px(R.dimen.dp_20)

        //警告提示
        if(vm_v1.riskInsRiskReportVo.riskReportPicSwitch=="1"){
            // The photo tip is added only when the switch equals exactly the string "1". Null or
            // any other value skips it. When present, it is the first child, above the first
            // section title.
            requireView().findViewById<LinearLayout>(R.id.content).addView(PhotoTipsHelper.getTipsTv(requireContext()),lp)
        }

        // Each section starts with a title component added with title_lp, and its rows follow with
        // lp.
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(),"基本信息"),title_lp)
        riskFileNoTs = TextShowComponent(requireContext(), TextShowComponent.Builder(name = "报告编号"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskFileNoTs,lp)
        exploreTypeTs = TextShowComponent(requireContext(), TextShowComponent.Builder(name = "查勘类别"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreTypeTs,lp)
        // The "me" choices reuse the shared yes_ornot_1_0 option list, and the row is editable
        // because enable is true.
        exploreIsMyCompany = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(labelName = "我司查勘", options = yes_ornot_1_0, enable = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreIsMyCompany,lp)
        // Each of these search rows is considered filled when its input text is non-empty. An
        // empty string triggers the component's empty handling.
        institutionEclick = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder("查勘机构", R.drawable.ic_search, onClickInput = { it.isNotEmpty() }))
        requireView().findViewById<LinearLayout>(R.id.content).addView(institutionEclick,lp)
        ascriptionInstitutionEclick = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder("归属机构", R.drawable.ic_search, onClickInput = { it.isNotEmpty() }))
        requireView().findViewById<LinearLayout>(R.id.content).addView(ascriptionInstitutionEclick,lp)
        checkerEclick = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder("查勘人", R.drawable.ic_search, onClickInput = { it.isNotEmpty() }))
        requireView().findViewById<LinearLayout>(R.id.content).addView(checkerEclick,lp)
        ascriptionCompanyEClick = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder("归属单位", R.drawable.ic_search, onClickInput = { it.isNotEmpty() }))
        requireView().findViewById<LinearLayout>(R.id.content).addView(ascriptionCompanyEClick,lp)
        lastRiskFileNoTs = TextShowComponent(requireContext(), TextShowComponent.Builder(name = "初勘编号"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(lastRiskFileNoTs,lp)
        // classCNameTs is created and assigned here, so later code can use it without an
        // uninitialized-property error.
        classCNameTs = TextShowComponent(requireContext(), TextShowComponent.Builder(name = "投保险类"))
        riskCNameTs = TextShowComponent(requireContext(), TextShowComponent.Builder(name = "投保险种"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskCNameTs,lp)
        // Same non-empty rule as the search rows, but with a calendar icon.
        exploreDateTs = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder("实际风勘时间", R.drawable.ic_calendar, onClickInput = { it.isNotEmpty() }))
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreDateTs,lp)
        //---------------------------------------------------
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(),"企业基本信息"),title_lp)
        insuredNameTs = TextShowComponent(requireContext(), TextShowComponent.Builder(name = "被保险人名称"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredNameTs,lp)
        insuredCodeTs = TextShowComponent(requireContext(), TextShowComponent.Builder(name = "被保险人代码"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredCodeTs,lp)
        insuredTypeTs = TextShowComponent(requireContext(), TextShowComponent.Builder(name = "被保险人类型",options = insured_type))
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredTypeTs,lp)
        explorerComponent = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder("巡检人", R.drawable.ic_search, onClickInput = { it.isNotEmpty() }))
        requireView().findViewById<LinearLayout>(R.id.content).addView(explorerComponent,lp)
        addressDetailEClick = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder("巡检地址", R.drawable.ic_location, onClickInput = { it.isNotEmpty() }))
        requireView().findViewById<LinearLayout>(R.id.content).addView(addressDetailEClick,lp)
        unitNatureSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(labelName = "被保险人性质", options = unitNature_number, enable = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(unitNatureSc,lp)
        businessSourceCNameEClick = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder("国民经济代码", R.drawable.ic_search, onClickInput = { it.isNotEmpty() }))
        requireView().findViewById<LinearLayout>(R.id.content).addView(businessSourceCNameEClick,lp)
        businessClassTs = TextShowComponent(requireContext(), TextShowComponent.Builder(name = "行业分类代码"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(businessClassTs,lp)
        underwriteStatusSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(labelName = "以往承保情况", enable = true, options = underwriteStatus))
        requireView().findViewById<LinearLayout>(R.id.content).addView(underwriteStatusSc,lp)
        // This yes/no pair carries "1" and "0". The yes/no rows further down carry "A" and "B", so
        // the two kinds are not interchangeable when reading values back.
        historyLoseFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("历史损失记录", required = true, option = listOf("有" to "1","无" to "0")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(historyLoseFlagRB,lp)
        // The check here is the size of the claim list held by vm_v1, not the text passed in, so
        // an empty list shows the "数量不能为0" tip.
        riskReportClaimListEClick = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder("历史损失记录", R.drawable.ic_add, onClickInput = {vm_v1.riskInsRiskReportVo?.riskReportClaimList?.size!! > 0},nullTipsText="数量不能为0"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskReportClaimListEClick,lp)
        //---------------------------------------------------
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(),"建筑信息"),title_lp)
        // Options for this section and those below come from the getReport_fire_simple_*
        // functions, called once per view creation.
        fireproofSeparateSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(labelName = "防火分隔", enable = true, options = getReport_fire_simple_fireproofSeparate()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireproofSeparateSc,lp)
        buildStructureSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(labelName = "建筑结构", enable = true, options = getReport_fire_simple_buildStructure()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(buildStructureSc,lp)
        //---------------------------------------------------
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(),"占用性质"),title_lp)
        mainMaterialBurnNatureSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(labelName = "主要生产或仓储材料燃烧性质", enable = true, options = getReport_fire_simple_mainMaterialBurnNature()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(mainMaterialBurnNatureSc,lp)
        // 无 sits alone in optionsA with code "A", and the process types are in optionsB with codes
        // "B" to "H". Changing a letter changes the value carried for that label, even if the
        // label stays the same.
        dangerProcessPartCB = CheckBoxABGroup(requireContext(), CheckBoxABGroup.Builder("危险工艺部分", required = true, optionsA = listOf("无" to "A"), optionsB = listOf("无尘车间" to "B","电镀工艺" to "C","明火工艺" to "D","高压工艺" to "E","高温工段" to "F","涂装或喷漆" to "G","充放电测试" to "H")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(dangerProcessPartCB,lp)
        // Built with enable = false, as are the other rows below that pass false. They start out
        // disabled, not hidden.
        chargePositionSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(labelName = "作业车充电位置", enable = false, options = getReport_fire_simple_chargePosition()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(chargePositionSc,lp)
        lineYearSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(labelName = "电气线路投入使用年限", enable = false, options = getReport_fire_simple_lineYear()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(lineYearSc,lp)
        storageAreaLightSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(labelName = "仓储区域灯具类型", enable = true, options = getReport_fire_simple_storageAreaLight()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(storageAreaLightSc,lp)
        // The codes are "A" for 有 and "B" for 无. Unlike the loss-history row, this row is built
        // with required = false.
        proIrrelevantDeviceRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("生产和仓储场所有其他无关电器设备", required = false, option = listOf("有" to "A","无" to "B")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(proIrrelevantDeviceRB,lp)
        //---------------------------------------------------
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(),"保护措施"),title_lp)
        // Here the split is reversed compared with the danger-process group. The four facility
        // types are in optionsA with codes "A" to "D", and 无 is in optionsB with code "E".
        fireFacilityCB = CheckBoxABGroup(requireContext(), CheckBoxABGroup.Builder("消防设施", required = true, optionsA = listOf("自动灭火系统" to "A","火灾报警系统" to "B","消火栓" to "C","灭火器" to "D"), optionsB = listOf("无" to "E")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireFacilityCB,lp)
        autoExtinguishSystemSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(labelName = "自动灭火系统、自动报警系统", enable = false, options = getReport_fire_simple_autoExtinguishSystem()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(autoExtinguishSystemSc,lp)
        indoorHydrantSystemSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(labelName = "室内消火栓系统", enable = false, options = getReport_fire_simple_indoorHydrantSystem()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(indoorHydrantSystemSc,lp)
        fireExtinguisherSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(labelName = "灭火器", enable = false, options = getReport_fire_simple_fireExtinguisher()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireExtinguisherSc,lp)
        fireEquipmentPassageSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(labelName = "消防器材通道", enable = false, options = getReport_fire_simple_fireEquipmentPassage()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireEquipmentPassageSc,lp)
        electricLineProtectRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("电气线路有绝缘布包裹、私拉乱接等现象", required = false, option = listOf("有" to "A","无" to "B")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(electricLineProtectRB,lp)
        //---------------------------------------------------
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(),"暴露风险"),title_lp)
        fireSeparationSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(labelName = "防火间距", enable = true, options = getReport_fire_simple_fireSeparation()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireSeparationSc,lp)
        bodyBetweenBuildSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(labelName = "建筑物间存在物体", enable = true, options = getReport_fire_simple_bodyBetweenBuild()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(bodyBetweenBuildSc,lp)
        //---------------------------------------------------
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(),"消防管理"),title_lp)
        fireCheckHappenSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(labelName = "防火巡查、检查制度及落实情况", enable = true, options = getReport_fire_simple_fireCheckHappen()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireCheckHappenSc,lp)
        hotFireApprovalSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(labelName = "动火审批制度和落实情况", enable = false, options = getReport_fire_simple_hotFireApproval()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(hotFireApprovalSc,lp)
        fireDrillSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(labelName = "定期开展消防演练和对员工的消防培训", enable = false, options = getReport_fire_simple_fireDrill()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireDrillSc,lp)
        fireMaintenanceSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(labelName = "消防设施维护保养", enable = false, options = getReport_fire_simple_fireMaintenance()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireMaintenanceSc,lp)
        noSmokeManageSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(labelName = "禁烟管理情况", enable = false, options = getReport_fire_simple_noSmokeManage()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(noSmokeManageSc,lp)
        // Unlike the 有/无 rows, the labels here are 是/否, still carrying "A" and "B".
        rectificateSuggestRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("一年内是否收到相关消防安全管理部门风险警示或整改建议函", required = false, option = listOf("是" to "A","否" to "B")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(rectificateSuggestRB,lp)

        //---------------------------------------------------
        historyRecordFullBalloon = HistoryRecordFullBalloon(requireContext(),this)
        // Both calls run only after every lateinit field above has been assigned. Calling either
        // one earlier would make any access to a field not yet built throw
        // UninitializedPropertyAccessException.
        initData()
        initListener()
    }
}
