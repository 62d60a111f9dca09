/*
 * Shows an editable fire-danger risk report form and writes the user's choices back into a single
 * report object held in the fragment's view model. onCreate takes the report from the fragment
 * arguments and attaches helpers that receive the same report. onViewCreated builds the rows in
 * code into the content layout, then calls initData to copy stored values into them, then
 * initListener to attach callbacks. Those callbacks write into riskReportMainVo and into element 0
 * of riskReportFireDangerList, and some of them show or hide follow-up rows. Dialogs, pickers and
 * the location map all return into that same object, and backDialog picks the way back from type
 * and fireModel.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_simple

import com.dorlarex.riskctrl.commonn.data.RiskReportClaim
import com.dorlarex.riskctrl.feature.component_business_search.ListCodeQueryDialog
import com.dorlarex.riskctrl.risk_check.CheckComQueryDialog
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorlarex.riskctrl.BuildConfig
import com.dorlarex.riskctrl.LocationHelper
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.PhotoTipsHelper
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.WaterMarkDataHelper
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.common.showConfirmBackTipDialog
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.commonn.data.explore_type
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_autoExtinguishSystem
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_bodyBetweenBuild
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_buildStructure
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_chargePosition
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireCheckHappen
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireDrill
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireEquipmentPassage
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireExtinguisher
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireMaintenance
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireSeparation
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_fireproofSeparate
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_hotFireApproval
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_indoorHydrantSystem
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_lineYear
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_mainMaterialBurnNature
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_noSmokeManage
import com.dorlarex.riskctrl.commonn.data.getReport_fire_simple_storageAreaLight
import com.dorlarex.riskctrl.commonn.data.insured_type
import com.dorlarex.riskctrl.commonn.data.underwriteStatus
import com.dorlarex.riskctrl.commonn.data.unitNature_number
import com.dorlarex.riskctrl.commonn.data.yes_ornot_1_0
import com.dorlarex.lfy.app.activitys.map.LocationPermission
import com.dorlarex.riskctrl.components.LocationMapActivity
import com.dorlarex.riskctrl.components.TitleMenuBalloonFactory
import com.dorlarex.riskctrl.components.date_picker.DatePickerFragment
import com.dorlarex.riskctrl.components.input_component.CheckBoxABGroup
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.components.showTitleMenuAlignBottom
import com.dorlarex.riskctrl.extension.ballon.HistoryRecordFullBalloon
import com.dorlarex.riskctrl.extension.specialForm1
import com.dorlarex.riskctrl.model.LocationMapBean
import com.google.android.material.appbar.MaterialToolbar
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch

/**
 * Fragment for the simple fire-danger risk report form. It builds every input row in code into the
 * LinearLayout with id content, in fixed sections. No input view comes from the layout file except
 * that container.
 */
// The fragment for the fire danger simple risk report.
// These members hold the toolbar menu, the back confirmation, the location request and the
// handling of the location map result.
// Members used here and declared elsewhere in the class:
//   val menuListTitleBalloon: Balloon?
//   val vm_v1: FireSimpleVM_V1
class RiskReportFireDangerSimpleFragment: Fragment() {

    /**
     * Keys of the fragment arguments that onCreate reads: the report itself, the fire model and
     * the entry type. The callers that navigate here must use these same keys.
     */
    companion object{
        const val RISK_INS_RISK_REPORT_VO = "RISK_INS_RISK_REPORT_VO"
        const val FIRE_MODEL = "FIRE_MODEL"
        const val TYPE = "TYPE"
    }

    /**
     * Created lazily by the Balloon library's delegate from TitleMenuBalloonFactory. The toolbar's
     * more item shows it as the drop-down with the three actions.
     */
    internal val menuListTitleBalloon: Balloon by balloon<TitleMenuBalloonFactory>()

    val subscription = CompositeDisposable()
    /**
     * Scoped to this fragment, so it outlives a view rebuild but not the fragment. Its
     * riskInsRiskReportVo is the single report that initData reads and that every listener, dialog
     * result and location result writes into.
     */
    val vm_v1: FireSimpleVM_V1 by viewModels<FireSimpleVM_V1>()
    val subscriptions = CompositeDisposable()

    //系统模块调整展示
    private lateinit var  riskCNameTs: TextShowComponent

    //投保险类
    private lateinit var classCNameTs: TextShowComponent

    //被保险人类型
    private lateinit var insuredTypeTs: TextShowComponent
    /**
     * Read-only in the form. Its text changes only through the economy-code dialog on
     * businessSourceCNameEClick, which sets the display and businessClass together from the third
     * entry of the dialog result.
     */
    lateinit var businessClassTs : TextShowComponent//行业分类代码    internal lateinit var businessClassTs: TextShowComponent

    //============================================================================================

    //==========================================企业基本信息==============================================
    //被保险人名称
    private lateinit var insuredNameTs: TextShowComponent

    //被保险人代码
    private lateinit var insuredCodeTs: TextShowComponent

    //=================================================基本信息===================================================
    //风险报告编号
    private lateinit var riskFileNoTs: TextShowComponent
    //上次查勘档案号
    private lateinit var lastRiskFileNoTs: TextShowComponent

    //查勘类别
    private lateinit var exploreTypeTs: TextShowComponent

    //============================================================================================

    private var historyRecordFullBalloon : HistoryRecordFullBalloon?=null //自定义气泡

    //电气线路投入使用年限
    private lateinit var lineYearSc: SingleChoiceComponent

    //以往承保情况
    private lateinit var underwriteStatusSc: SingleChoiceComponent

    //被保险人性质
    private lateinit var unitNatureSc: SingleChoiceComponent

    //消防设施维护保养
    private lateinit var fireMaintenanceSc: SingleChoiceComponent

    //灭火器
    private lateinit var fireExtinguisherSc: SingleChoiceComponent

    //============================================================================================

    //================================= 消防管理  ==============================================
    //防火巡查、检查制度及落实情况
    private lateinit var fireCheckHappenSc: SingleChoiceComponent

    //电气线路有绝缘布包裹、私拉乱接等现象
    private lateinit var electricLineProtectRB: RB2GroupComponent

    //危险工艺部分
    private lateinit var dangerProcessPartCB: CheckBoxABGroup

    //建筑结构
    private lateinit var buildStructureSc: SingleChoiceComponent

    //建筑物间存在物体
    private lateinit var bodyBetweenBuildSc: SingleChoiceComponent

    //============================================================================================

    //======================================建筑信息==============================================
    //防火分隔
    private lateinit var fireproofSeparateSc: SingleChoiceComponent

    //============================================================================================

    //======================================占用性质==============================================
    //主要生产或仓储材料燃烧性质
    private lateinit var mainMaterialBurnNatureSc: SingleChoiceComponent

    //是否是我司查勘
    private lateinit var exploreIsMyCompany: SingleChoiceComponent

    //所属机构
    lateinit var ascriptionCompanyEClick: EndClickCustomComponent
    //隶属机构
    lateinit var ascriptionInstitutionEclick: EndClickCustomComponent

    //仓储区域灯具类型
    private lateinit var storageAreaLightSc: SingleChoiceComponent

    //一年内是否收到相关消防安全管理部门风险警示或整改建议函
    private lateinit var rectificateSuggestRB: RB2GroupComponent

    //历史损失记录（有/无）
    private lateinit var historyLoseFlagRB: RB2GroupComponent
    /**
     * Its search icon opens ListCodeQueryDialog. One pick sets businessSource, businessSourceCName
     * and businessClass at once, so this row and businessClassTs always change together.
     */
    lateinit var businessSourceCNameEClick: EndClickCustomComponent//国民经济代码    internal lateinit var businessSourceCNameEClick: EndClickCustomComponent
    //复核人
    lateinit var checkerEclick: EndClickCustomComponent
    //承保机构
    lateinit var institutionEclick: EndClickCustomComponent
    //查勘人
    lateinit var explorerComponent: EndClickCustomComponent

    //巡检地址
    private lateinit var addressDetailEClick: EndClickCustomComponent

    //查勘信息
    //查勘时间
    lateinit var exploreDateTs: EndClickCustomComponent
    /**
     * Shows the number of entries in riskReportClaimList rather than any claim text. It is visible
     * only while historyLoseFlag is "1", both on load and after the user changes the flag.
     */
    lateinit var riskReportClaimListEClick: EndClickCustomComponent//历史损失记录列表    internal lateinit var riskReportClaimListEClick: EndClickCustomComponent

    //定期开展消防演练和对员工的消防培训
    private lateinit var fireDrillSc: SingleChoiceComponent

    //室内消火栓系统
    private lateinit var indoorHydrantSystemSc: SingleChoiceComponent

    //禁烟管理情况
    private lateinit var noSmokeManageSc: SingleChoiceComponent

    //动火审批制度和落实情况
    private lateinit var hotFireApprovalSc: SingleChoiceComponent

    //============================================================================================

    //================================= 暴露风险 ==============================================
    //防火间距
    private lateinit var fireSeparationSc: SingleChoiceComponent

    //作业车充电位置
    private lateinit var chargePositionSc: SingleChoiceComponent

    //============================================================================================

    //================================保护措施======================================
    //消防设施
    private lateinit var fireFacilityCB: CheckBoxABGroup

    //消防器材通道
    private lateinit var fireEquipmentPassageSc: SingleChoiceComponent

    //自动灭火系统、自动报警系统
    private lateinit var autoExtinguishSystemSc: SingleChoiceComponent

    //生产和仓储场所有其他无关电器设备
    private lateinit var proIrrelevantDeviceRB: RB2GroupComponent

    /**
     * Registered as a field initializer so the launcher exists before the fragment reaches
     * STARTED, which registerForActivityResult requires. location() launches it after the
     * permission request. Cancelled or failed results are ignored, so the report keeps its
     * previous address and coordinates.
     */
    private val startLocationMapResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The !! on the extra means a RESULT_OK intent without args_location_map throws.
                // The map screen must always put that parcelable in its result.
                result.data?.apply {
                    val location: LocationMapBean =
                        getParcelableExtra("args_location_map")!!
                    // The main record takes the address, both coordinate pairs as strings and the
                    // admin code. update_x_84 and update_y_84 go into pointx_2000 and pointy_2000,
                    // and update_x_02 and update_y_02 into pointx_02 and pointy_02. Example: an
                    // update_x_84 of 103.21 becomes the string "103.21".
                    vm_v1.riskInsRiskReportVo.riskReportMainVo?.addressDetail =
                        location.addressDetail
                    vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointx_2000 =
                        location.update_x_84.toString()
                    vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointy_2000 =
                        location.update_y_84.toString()
                    vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointx_02 =
                        location.update_x_02.toString()
                    vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointy_02 =
                        location.update_y_02.toString()
                    vm_v1.riskInsRiskReportVo.riskReportMainVo?.postCode = location.adminCode
                    // Only the address row is refreshed on screen. The coordinates and postCode
                    // live in the report alone, because no row shows them.
                    addressDetailEClick.updateValue(location.addressDetail)
                }
            }
        }

    var type: Int = 0 // selects the back destination together with fireModel
    var fireModel: Int = 0 // selects the back destination together with type

    //获取数据
    override fun onCreate(savedInstanceState: Bundle?) {
        // Everything below must run before onViewCreated, because initData and the listeners read
        // vm_v1.riskInsRiskReportVo. If the arguments are missing or lack the parcelable, an empty
        // RiskInsRiskReportVo is used instead.
        super.onCreate(savedInstanceState)
        // The report is replaced from the arguments on every onCreate, so the parcelable passed in
        // is the starting state of the form.
        vm_v1.riskInsRiskReportVo = arguments?.getParcelable(RISK_INS_RISK_REPORT_VO) ?: RiskInsRiskReportVo()
        // Called only after riskInsRiskReportVo is assigned, so it runs against the report taken
        // from the arguments and not against the view model's earlier value.
        vm_v1.initRiskDecodes()

        // Bundle.getInt returns 0 for a missing key. The fallback 1 therefore applies only when
        // arguments is null, and a bundle without TYPE gives 0. backDialog navigates only for type
        // 1 or 2, so a type of 0 matches none of its branches.
        type = arguments?.getInt(TYPE) ?:1

        // fireModel 0 or 1 decides, together with type, which back destination backDialog picks.
        fireModel = arguments?.getInt(FIRE_MODEL) ?:0

        LocationHelper(this)
        // The watermark helper is a lifecycle observer. It receives the report object as it stands
        // here, and later edits to that object are visible to it because it holds the same
        // reference.
        lifecycle.addObserver(
            WaterMarkDataHelper(
                this,
                riskReport = vm_v1.riskInsRiskReportVo))
        // The photo-tips helper is also tied to this fragment's lifecycle. It gets the hosting
        // activity and the same report reference.
        lifecycle.addObserver(
            PhotoTipsHelper(
                requireActivity(),
                riskReport = vm_v1.riskInsRiskReportVo))
    }

    /**
     * Inflates only the frame: the toolbar title_mtb and the empty LinearLayout content.
     * onViewCreated fills content with rows.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.fragment_risk_report_fire_danger_simple, container, false)
    }

    /**
     * Rows appear in the order they are added, so moving an addView call moves the row on screen.
     * initData and initListener run last. That way every lateinit component exists before either
     * one touches it, and stored values are loaded before any listener is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout for every input row: full width, 20dp below, and 23dp at start and end. One
        // instance is shared by all rows, because addView only reads the values.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.bottomMargin = requireContext().dp2px(R.dimen.dp_20)
        lp.marginStart = requireContext().dp2px(R.dimen.dp_23)
        lp.marginEnd = requireContext().dp2px(R.dimen.dp_23)

        // Layout for section titles. It has the bottom margin but no side margins, so titles reach
        // the edges while rows are inset.
        val title_lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        title_lp.bottomMargin = requireContext().dp2px(R.dimen.dp_20)

        //警告提示
        if(vm_v1.riskInsRiskReportVo.riskReportPicSwitch=="1"){
            // The photo-tip text goes at the very top, and only when the report's
            // riskReportPicSwitch is exactly "1".
            requireView().findViewById<LinearLayout>(R.id.content).addView(PhotoTipsHelper.getTipsTv(requireContext()),lp)
        }

        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(),"基本信息"),title_lp)
        riskFileNoTs = TextShowComponent(requireContext(), TextShowComponent.Builder(title = "报告编号"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskFileNoTs,lp)
        exploreTypeTs = TextShowComponent(requireContext(), TextShowComponent.Builder(title = "查勘类别"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreTypeTs,lp)
        exploreIsMyCompany = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(title = "我司查勘", choiceMap = yes_ornot_1_0, isShowSelect = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreIsMyCompany,lp)
        // Each EndClickCustomComponent built with { it.isNotEmpty() } counts as satisfied once its
        // displayed text is not empty. Its end icon, search here, is bound to an action in
        // initListener.
        institutionEclick = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder("查勘机构", R.drawable.ic_search, conditionForSatisfy = { it.isNotEmpty() }))
        requireView().findViewById<LinearLayout>(R.id.content).addView(institutionEclick,lp)
        ascriptionInstitutionEclick = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder("归属机构", R.drawable.ic_search, conditionForSatisfy = { it.isNotEmpty() }))
        requireView().findViewById<LinearLayout>(R.id.content).addView(ascriptionInstitutionEclick,lp)
        checkerEclick = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder("查勘人", R.drawable.ic_search, conditionForSatisfy = { it.isNotEmpty() }))
        requireView().findViewById<LinearLayout>(R.id.content).addView(checkerEclick,lp)
        ascriptionCompanyEClick = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder("归属单位", R.drawable.ic_search, conditionForSatisfy = { it.isNotEmpty() }))
        requireView().findViewById<LinearLayout>(R.id.content).addView(ascriptionCompanyEClick,lp)
        lastRiskFileNoTs = TextShowComponent(requireContext(), TextShowComponent.Builder(title = "初勘编号"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(lastRiskFileNoTs,lp)
        classCNameTs = TextShowComponent(requireContext(), TextShowComponent.Builder(title = "投保险类"))
        riskCNameTs = TextShowComponent(requireContext(), TextShowComponent.Builder(title = "投保险种"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskCNameTs,lp)
        // The calendar icon opens DatePickerFragment from initListener. The row starts with the
        // stored exploreDate, or is empty when the report has none.
        exploreDateTs = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder("实际风勘时间", R.drawable.ic_calendar, conditionForSatisfy = { it.isNotEmpty() }))
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreDateTs,lp)
        //---------------------------------------------------
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(),"企业基本信息"),title_lp)
        insuredNameTs = TextShowComponent(requireContext(), TextShowComponent.Builder(title = "被保险人名称"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredNameTs,lp)
        insuredCodeTs = TextShowComponent(requireContext(), TextShowComponent.Builder(title = "被保险人代码"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredCodeTs,lp)
        // Receives the stored insuredType code in initData. The insured_type map given to its
        // builder is what it has for showing that code.
        insuredTypeTs = TextShowComponent(requireContext(), TextShowComponent.Builder(title = "被保险人类型",choiceMap = insured_type))
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredTypeTs,lp)
        explorerComponent = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder("巡检人", R.drawable.ic_search, conditionForSatisfy = { it.isNotEmpty() }))
        requireView().findViewById<LinearLayout>(R.id.content).addView(explorerComponent,lp)
        // The location icon runs location(). The map screen's result updates this row and the
        // report's address fields.
        addressDetailEClick = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder("巡检地址", R.drawable.ic_location, conditionForSatisfy = { it.isNotEmpty() }))
        requireView().findViewById<LinearLayout>(R.id.content).addView(addressDetailEClick,lp)
        unitNatureSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(title = "被保险人性质", choiceMap = unitNature_number, isShowSelect = true))
        requireView().findViewById<LinearLayout>(R.id.content).addView(unitNatureSc,lp)
        businessSourceCNameEClick = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder("国民经济代码", R.drawable.ic_search, conditionForSatisfy = { it.isNotEmpty() }))
        requireView().findViewById<LinearLayout>(R.id.content).addView(businessSourceCNameEClick,lp)
        businessClassTs = TextShowComponent(requireContext(), TextShowComponent.Builder(title = "行业分类代码"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(businessClassTs,lp)
        underwriteStatusSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(title = "以往承保情况", isShowSelect = true, choiceMap = underwriteStatus))
        requireView().findViewById<LinearLayout>(R.id.content).addView(underwriteStatusSc,lp)
        // This flag uses "1" for yes and "0" for no, unlike the later yes/no rows that use "A" and
        // "B". initData and the listener test for "1" to show the claim list.
        historyLoseFlagRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("历史损失记录", markRequired = true, choiceList = listOf("有" to "1","无" to "0")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(historyLoseFlagRB,lp)
        // The row is satisfied only when the report's claim list has at least one entry, and
        // errorTip is the message for the empty case. It is built here but shown or hidden by
        // historyLoseFlag.
        riskReportClaimListEClick = EndClickCustomComponent(requireContext(), EndClickCustomComponent.Builder("历史损失记录", R.drawable.ic_add, conditionForSatisfy = {vm_v1.riskInsRiskReportVo?.riskReportClaimList?.size!! > 0},errorTip="数量不能为0"))
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskReportClaimListEClick,lp)
        //---------------------------------------------------
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(),"建筑信息"),title_lp)
        fireproofSeparateSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(title = "防火分隔", isShowSelect = true, choiceMap = getReport_fire_simple_fireproofSeparate()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireproofSeparateSc,lp)
        buildStructureSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(title = "建筑结构", isShowSelect = true, choiceMap = getReport_fire_simple_buildStructure()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(buildStructureSc,lp)
        //---------------------------------------------------
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(),"占用性质"),title_lp)
        mainMaterialBurnNatureSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(title = "主要生产或仓储材料燃烧性质", isShowSelect = true, choiceMap = getReport_fire_simple_mainMaterialBurnNature()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(mainMaterialBurnNatureSc,lp)
        // Group A holds only the "none" option A, and group B holds the process types B to H. The
        // stored value comes from specialForm1 over the selected keys.
        dangerProcessPartCB = CheckBoxABGroup(requireContext(), CheckBoxABGroup.Builder("危险工艺部分", markRequired = true, choiceAList = listOf("无" to "A"), choiceBList = listOf("无尘车间" to "B","电镀工艺" to "C","明火工艺" to "D","高压工艺" to "E","高温工段" to "F","涂装或喷漆" to "G","充放电测试" to "H")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(dangerProcessPartCB,lp)
        chargePositionSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(title = "作业车充电位置", isShowSelect = false, choiceMap = getReport_fire_simple_chargePosition()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(chargePositionSc,lp)
        lineYearSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(title = "电气线路投入使用年限", isShowSelect = false, choiceMap = getReport_fire_simple_lineYear()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(lineYearSc,lp)
        storageAreaLightSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(title = "仓储区域灯具类型", isShowSelect = true, choiceMap = getReport_fire_simple_storageAreaLight()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(storageAreaLightSc,lp)
        // Here "A" is stored for yes and "B" for no.
        proIrrelevantDeviceRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("生产和仓储场所有其他无关电器设备", markRequired = false, choiceList = listOf("有" to "A","无" to "B")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(proIrrelevantDeviceRB,lp)
        //---------------------------------------------------
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(),"保护措施"),title_lp)
        // The codes chosen here drive three follow-up rows: A or B shows the automatic system row,
        // C the hydrant row and D the extinguisher row. Group B's single "none" option E hides all
        // three.
        fireFacilityCB = CheckBoxABGroup(requireContext(), CheckBoxABGroup.Builder("消防设施", markRequired = true, choiceAList = listOf("自动灭火系统" to "A","火灾报警系统" to "B","消火栓" to "C","灭火器" to "D"), choiceBList = listOf("无" to "E")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireFacilityCB,lp)
        // Visible only while fireFacility holds A or B. Otherwise it is hidden, and its stored
        // value is cleared when the user changes the facilities.
        autoExtinguishSystemSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(title = "自动灭火系统、自动报警系统", isShowSelect = false, choiceMap = getReport_fire_simple_autoExtinguishSystem()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(autoExtinguishSystemSc,lp)
        // Tied to facility C. It is shown and hidden by the third entry of choiceAListListener and
        // by initData.
        indoorHydrantSystemSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(title = "室内消火栓系统", isShowSelect = false, choiceMap = getReport_fire_simple_indoorHydrantSystem()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(indoorHydrantSystemSc,lp)
        // Tied to facility D. It is shown and hidden by the fourth entry of choiceAListListener
        // and by initData.
        fireExtinguisherSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(title = "灭火器", isShowSelect = false, choiceMap = getReport_fire_simple_fireExtinguisher()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireExtinguisherSc,lp)
        fireEquipmentPassageSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(title = "消防器材通道", isShowSelect = false, choiceMap = getReport_fire_simple_fireEquipmentPassage()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireEquipmentPassageSc,lp)
        electricLineProtectRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("电气线路有绝缘布包裹、私拉乱接等现象", markRequired = false, choiceList = listOf("有" to "A","无" to "B")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(electricLineProtectRB,lp)
        //---------------------------------------------------
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(),"暴露风险"),title_lp)
        fireSeparationSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(title = "防火间距", isShowSelect = true, choiceMap = getReport_fire_simple_fireSeparation()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireSeparationSc,lp)
        bodyBetweenBuildSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(title = "建筑物间存在物体", isShowSelect = true, choiceMap = getReport_fire_simple_bodyBetweenBuild()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(bodyBetweenBuildSc,lp)
        //---------------------------------------------------
        requireView().findViewById<LinearLayout>(R.id.content).addView(getTitleComponent(requireContext(),"消防管理"),title_lp)
        fireCheckHappenSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(title = "防火巡查、检查制度及落实情况", isShowSelect = true, choiceMap = getReport_fire_simple_fireCheckHappen()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireCheckHappenSc,lp)
        hotFireApprovalSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(title = "动火审批制度和落实情况", isShowSelect = false, choiceMap = getReport_fire_simple_hotFireApproval()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(hotFireApprovalSc,lp)
        fireDrillSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(title = "定期开展消防演练和对员工的消防培训", isShowSelect = false, choiceMap = getReport_fire_simple_fireDrill()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireDrillSc,lp)
        fireMaintenanceSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(title = "消防设施维护保养", isShowSelect = false, choiceMap = getReport_fire_simple_fireMaintenance()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireMaintenanceSc,lp)
        noSmokeManageSc = SingleChoiceComponent(requireContext(), this, SingleChoiceComponent.Builder(title = "禁烟管理情况", isShowSelect = false, choiceMap = getReport_fire_simple_noSmokeManage()))
        requireView().findViewById<LinearLayout>(R.id.content).addView(noSmokeManageSc,lp)
        // Stores "A" for yes and "B" for no in rectificateSuggest.
        rectificateSuggestRB = RB2GroupComponent(requireContext(), RB2GroupComponent.Builder("一年内是否收到相关消防安全管理部门风险警示或整改建议函", markRequired = false, choiceList = listOf("是" to "A","否" to "B")))
        requireView().findViewById<LinearLayout>(R.id.content).addView(rectificateSuggestRB,lp)

        //---------------------------------------------------
        historyRecordFullBalloon = HistoryRecordFullBalloon(requireContext(),this)
        // Order matters: initData fills the components before initListener sets their callbacks.
        // Any callback a component fires while being filled therefore has no listener yet and does
        // not write back into the report.
        initData()
        initListener()
    }

    // Fills the form's fields from the risk report held by the view model.
    private fun initData() {
        // riskInsRiskReportVo is never null here, because onCreate falls back to a new instance.
        // Fields on riskReportMainVo that are null show as an empty value.
        exploreIsMyCompany.updateValue(vm_v1.riskInsRiskReportVo!!.riskReportMainVo?.isOurCompanyFlag?:"")

        institutionEclick.updateValue(vm_v1.riskInsRiskReportVo!!.riskReportMainVo?.explorecomCodeCName ?:"") // 承保
        ascriptionInstitutionEclick.updateValue(vm_v1.riskInsRiskReportVo!!.riskReportMainVo?.comCodeCName ?:"") // 隶属机构
        checkerEclick.updateValue(vm_v1.riskInsRiskReportVo!!.riskReportMainVo?.explorerCName ?:"")

        // riskFileNo, and below it classCName and riskCName, are required: a null in any of them
        // throws at the !!, whereas the other fields fall back to "".
        riskFileNoTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.riskFileNo!!)
        // exploreType is stored as a code and shown as text through the explore_type lookup. A
        // null code is looked up as "".
        exploreTypeTs.updateValue((vm_v1.riskInsRiskReportVo?.riskReportMainVo?.exploreType?:"").getContentByCode(explore_type))
        // The earlier report number applies only to exploreType "2". In that case lastRiskFileNo
        // must be present, or the !! throws. For any other type the row is hidden and its value is
        // left unread.
        if (vm_v1.riskInsRiskReportVo?.riskReportMainVo?.exploreType == "2") {
            lastRiskFileNoTs.visible()
            lastRiskFileNoTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.lastRiskFileNo!!)
        } else {
            lastRiskFileNoTs.hide()
        }

        classCNameTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.classCName!!)
        // classCName is read with !! as well, so a null there throws even though its row is not
        // shown in the form.
        riskCNameTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.riskCName!!)
        exploreDateTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.exploreDate ?: "")
        explorerComponent.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.explorerCName?:"")

        insuredNameTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.insuredName?:"")
        insuredCodeTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.insuredCode?:"")
        // Gets the raw insuredType code, or "" when it is null.
        insuredTypeTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.insuredType?:"")

        addressDetailEClick.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.addressDetail?:"")
        businessSourceCNameEClick.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.businessSourceCName?:"")
        businessClassTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.businessClass?:"")

        unitNatureSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.unitNature?:"")
        underwriteStatusSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.underwriteStatus?:"")
        // Only "1" reveals the claim row. It then shows the list size, for example "3" for three
        // claims, or "null" when the list itself is null. "0", "" or null hide the row.
        historyLoseFlagRB.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.historyLoseFlag?:"")
        if (vm_v1.riskInsRiskReportVo?.riskReportMainVo?.historyLoseFlag == "1") {
            riskReportClaimListEClick.visible()
            riskReportClaimListEClick.updateValue(vm_v1.riskInsRiskReportVo?.riskReportClaimList?.size.toString())
        } else {
            riskReportClaimListEClick.hide()
        }

        // Every fire-danger field, here and in initListener, reads and writes element 0 of
        // riskReportFireDangerList. A null list gives "" through the safe calls, but an empty list
        // throws at get(0), so the report must carry at least one entry.
        buildStructureSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.buildStructure?:"")
        fireproofSeparateSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireproofSeparate?:"")
        mainMaterialBurnNatureSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.mainMaterialBurnNature?:"")
        // dangerProcessPart is passed as the stored string of codes. The listener writes it back
        // in the same form through specialForm1.
        dangerProcessPartCB.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.dangerProcessPart?:"")

        chargePositionSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.chargePosition?:"")
        lineYearSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.lineYear?:"")

        storageAreaLightSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.storageAreaLight?:"")
        proIrrelevantDeviceRB.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.proIrrelevantDevice?:"")
        // The facility group is filled before the three follow-up rows below, which test the same
        // stored string.
        fireFacilityCB.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireFacility?:"")

        // fireFacility is a string of letter codes, and each letter reveals one follow-up field:
        // "A" or "B" shows the automatic extinguishing system, "C" the indoor hydrant, "D" the
        // extinguisher. A value of "AD" shows the first and third and hides the second. A null
        // fireFacility hides all three, matching the line above that displays null as "".
        if (vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireFacility?.contains("A") == true || vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireFacility?.contains("B") == true) {
            autoExtinguishSystemSc.visible()
            // The stored follow-up value is loaded only when its row is shown. A hidden row keeps
            // whatever the report holds until the facilities change.
            autoExtinguishSystemSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoExtinguishSystem?:"")
        } else {
            autoExtinguishSystemSc.hide()
        }

        if (vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireFacility?.contains("C") == true) {
            indoorHydrantSystemSc.visible()
            indoorHydrantSystemSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.indoorHydrantSystem?:"")
        } else {
            indoorHydrantSystemSc.hide()
        }

        if (vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireFacility?.contains("D") == true) {
            fireExtinguisherSc.visible()
            fireExtinguisherSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireExtinguisher?:"")
        } else {
            fireExtinguisherSc.hide()
        }

        // These rows have no condition, so they are always filled from element 0.
        fireEquipmentPassageSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireEquipmentPassage?:"")
        fireSeparationSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireSeparation?:"")
        bodyBetweenBuildSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.bodyBetweenBuild?:"")
        fireCheckHappenSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireCheckHappen?:"")
        hotFireApprovalSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.hotFireApproval?:"")

        fireDrillSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireDrill?:"")
        fireMaintenanceSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireMaintenance?:"")
        noSmokeManageSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.noSmokeManage?:"")

        rectificateSuggestRB.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.rectificateSuggest?:"")
        electricLineProtectRB.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.electricLineProtect?:"")

        // Flag "1" hides the affiliated-unit row and leaves affiliatedUnit unread. Any other
        // value, including null, loads affiliatedUnit or "" into the row.
        if(vm_v1.riskInsRiskReportVo!!.riskReportMainVo?.isOurCompanyFlag == "1"){
            ascriptionCompanyEClick.visibility = View.GONE
        }else{
            ascriptionCompanyEClick.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.affiliatedUnit?:"")
        }

        if(BuildConfig.DEBUG){
            vm_v1.riskInsRiskReportVo!!.riskReportMainVo?.pointx_2000 = "103.21"
            vm_v1.riskInsRiskReportVo!!.riskReportMainVo?.pointx_02 = "103.22"
            vm_v1.riskInsRiskReportVo!!.riskReportMainVo?.pointy_2000 = "30.12"
            vm_v1.riskInsRiskReportVo!!.riskReportMainVo?.pointy_02 = "30.11"
            vm_v1.riskInsRiskReportVo!!.riskReportMainVo?.addressDetail = "测试地址"
        }
    }

    private val TAG = "RiskReportSimpleFireDangerFragment"

    /**
     * Binds every component to the report. Choice rows store the selected key, never the label.
     * Search rows open a dialog in lifecycleScope, and the facility group also shows, hides and
     * clears its follow-up rows. The method also installs the back handling and the toolbar
     * handlers.
     */
    private fun initListener() {
        // Example with key "1": the explorer code and name come from the saved user preferences,
        // the checker row shows that name, and the affiliated-unit row is hidden. Example with key
        // "0": all three are emptied and the unit row is shown. In both cases affiliatedUnit is
        // cleared, so a unit picked under the old choice never survives a change.
        exploreIsMyCompany.resultListener = { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportMainVo?.isOurCompanyFlag = key
            // Flag "0" clears both the explorer code and its name along with the checker field.
            // Any other value fills the explorer code, its name and the checker display from the
            // saved user preferences.
            if(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.isOurCompanyFlag == "0") {
                vm_v1.riskInsRiskReportVo?.riskReportMainVo?.explorer = ""
                vm_v1.riskInsRiskReportVo?.riskReportMainVo?.explorerCName = ""
                checkerEclick.updateValue("")
            } else {
                vm_v1.riskInsRiskReportVo?.riskReportMainVo?.explorer = MyApp.application.preferences.userCode().get()
                vm_v1.riskInsRiskReportVo?.riskReportMainVo?.explorerCName = MyApp.application.preferences.userName().get()
                checkerEclick.updateValue(MyApp.application.preferences.userName().get())
            }
            ascriptionCompanyEClick.visibility = if(key == "1") View.GONE else View.VISIBLE
            vm_v1.riskInsRiskReportVo?.riskReportMainVo?.affiliatedUnit = ""
            ascriptionCompanyEClick.updateValue("")
        }

        // The dialog suspends until a company is chosen. The result must hold at least two
        // entries, with the code at index 0 and the name at index 1. Only the name is shown, while
        // both are stored as explorecomCode and explorecomCodeCName.
        institutionEclick.endClickFunc = {
            lifecycleScope.launch {
                val company = CheckComQueryDialog.newInstance().showAndResult(childFragmentManager)
                institutionEclick.updateValue(company[1])
                vm_v1.riskInsRiskReportVo.riskReportMainVo?.explorecomCode = company[0]
                vm_v1.riskInsRiskReportVo.riskReportMainVo?.explorecomCodeCName = company[1]
            }
        }

        // Uses the same dialog with a different title. Its result goes to comCode and comCodeCName
        // instead of the explore-company fields, so the two rows never overwrite each other.
        ascriptionInstitutionEclick.endClickFunc = {
            lifecycleScope.launch {
                val company = CheckComQueryDialog.newInstance().setTitle2("归属机构").showAndResult(childFragmentManager)
                ascriptionInstitutionEclick.updateValue(company[1])
                vm_v1.riskInsRiskReportVo.riskReportMainVo?.comCode = company[0]
                vm_v1.riskInsRiskReportVo.riskReportMainVo?.comCodeCName = company[1]
            }
        }

        // pickChecker runs inside lifecycleScope, so it can suspend on a dialog and is cancelled
        // when the fragment is destroyed.
        checkerEclick.endClickFunc = {
            lifecycleScope.launch { pickChecker() }
        }

        // Reached only while the row is visible, that is while isOurCompanyFlag is not "1".
        ascriptionCompanyEClick.endClickFunc = {
            lifecycleScope.launch { pickAscriptionCompany() }
        }

        // The picker opens on the stored exploreDate, or on today when the report has none.
        // ExploreDateSelected(this) receives the chosen date.
        exploreDateTs.endClickFunc = {
            val data = vm_v1.riskInsRiskReportVo?.riskReportMainVo?.exploreDate ?: getCurrentDate()
            val dialogDatePicker = DatePickerFragment()// 创建日期选择器
            dialogDatePicker.show(childFragmentManager, "DatePickerFragment", data, ExploreDateSelected(this))
        }

        // Tied to this fragment's lifecycle, so the callback stops when the fragment is destroyed.
        // System back then asks for confirmation through backDialog instead of popping directly.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            backDialog()
        }

        // 获取到Toolbar
        val mtb = this.requireView().findViewById<MaterialToolbar>(R.id.title_mtb)
        // Sets the menu handler, and a navigation handler that the next call replaces. A toolbar
        // keeps only its last navigation listener, and both listeners call backDialog.
        initListener(mtb)
        // 给Toolbar中的返回键设置点击事件
        mtb.setNavigationOnClickListener {
            // The toolbar's back arrow goes through backDialog, as system back does.
            backDialog()
        }

        // ExplorerPicker gets this fragment and runs its pick in lifecycleScope, in the same way
        // as the checker and company pickers.
        explorerComponent.endClickFunc = {
            lifecycleScope.launch { ExplorerPicker(this@RiskReportFireDangerSimpleFragment).pick() }
        }

        addressDetailEClick.endClickFunc = {
            location()
        }

        // The result must hold at least three entries: code at 0, name at 1 and industry class at
        // 2. The name and class go on screen, and all three are stored in riskReportMainVo.
        businessSourceCNameEClick.endClickFunc = {
            lifecycleScope.launch {
                val selects = ListCodeQueryDialog.newInstance().showAndResult(childFragmentManager)
                businessSourceCNameEClick.updateValue(selects[1])
                businessClassTs.updateValue(selects[2])
                vm_v1.riskInsRiskReportVo.riskReportMainVo?.businessSource = selects[0]
                vm_v1.riskInsRiskReportVo.riskReportMainVo?.businessSourceCName = selects[1]
                vm_v1.riskInsRiskReportVo.riskReportMainVo?.businessClass = selects[2]
            }
        }

        // Stores the chosen key. The label in value is ignored, and the same holds for the
        // single-choice listeners below.
        unitNatureSc.resultListener = { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportMainVo?.unitNature = key
        }

        underwriteStatusSc.resultListener = { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportMainVo?.underwriteStatus = key
        }

        // Choosing anything but "1" hides the claim row and empties riskReportClaimList in place.
        // Switching back to "1" therefore starts from no claims, and the row's condition is then
        // unmet until a claim is added.
        historyLoseFlagRB.resultListener = { key: String ->
            vm_v1.riskInsRiskReportVo?.riskReportMainVo?.historyLoseFlag = key
            if(key == "1") {
                riskReportClaimListEClick.visible()
            } else {
                riskReportClaimListEClick.hide()
                // 清空历史赔案列表
                vm_v1.riskInsRiskReportVo?.riskReportClaimList?.clear()
            }
        }

        // The balloon gets the report's live claim list and two callbacks. onClaimSelected appends
        // one claim, and onClaimListChanged replaces the whole list. The !! requires
        // riskReportClaimList to be non-null when the row is tapped.
        riskReportClaimListEClick.endClickFunc = { endView ->
            historyRecordFullBalloon?.show(endView, ::onClaimSelected, vm_v1.riskInsRiskReportVo?.riskReportClaimList!!, ::onClaimListChanged)
        }

        buildStructureSc.resultListener = { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.buildStructure = key
        }

        fireproofSeparateSc.resultListener = { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireproofSeparate = key
        }

        mainMaterialBurnNatureSc.resultListener = { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.mainMaterialBurnNature = key
        }

        // The selected keys are turned into the stored string by specialForm1. initData later
        // passes that string back into the group unchanged.
        dangerProcessPartCB.resultListener = { keyList: List<String> ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.dangerProcessPart = keyList.specialForm1()
        }

        chargePositionSc.resultListener = { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.chargePosition = key
        }

        lineYearSc.resultListener = { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.lineYear = key
        }

        storageAreaLightSc.resultListener = { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.storageAreaLight = key
        }

        // Receives the stored code directly, "A" or "B", as do the other two-choice rows below.
        proIrrelevantDeviceRB.resultListener = {
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.proIrrelevantDevice = it
        }

        // Example: selecting A and D stores the joined codes and shows the automatic system row
        // with its stored value. If the selection then drops to only D, the row is hidden and
        // autoExtinguishSystem is reset to "". Rows C and D are not touched here, because
        // choiceAListListener handles them.
        fireFacilityCB.resultListener = { keyList: List<String> ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireFacility = keyList.specialForm1()
            if(keyList.contains("A") || keyList.contains("B")) {
                autoExtinguishSystemSc.visible()
                autoExtinguishSystemSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoExtinguishSystem ?: "")
            } else {
                autoExtinguishSystemSc.hide()
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoExtinguishSystem = ""
            }
        }

        // One callback per group A option. The four entries match the count and order of
        // choiceAList in onViewCreated (A, B, C, D), so reordering or adding options there means
        // changing this list too. A and B do nothing here, because their follow-up row is handled
        // by resultListener above.
        fireFacilityCB.choiceAListListener = (
            listOf(
                // 前两项无需额外处理
                { _ -> },
                { _ -> },
                // 是否有室内消火栓系统
                { isChecked ->
                    if (isChecked) {
                        indoorHydrantSystemSc.visible()
                        indoorHydrantSystemSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.indoorHydrantSystem ?: "")
                    } else {
                        indoorHydrantSystemSc.hide()
                        vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.indoorHydrantSystem = ""
                    }
                },
                // 是否有手提式灭火器
                { isChecked ->
                    if (isChecked) {
                        fireExtinguisherSc.visible()
                        fireExtinguisherSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireExtinguisher ?: "")
                    } else {
                        fireExtinguisherSc.hide()
                        vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireExtinguisher = ""
                    }
                }
            )
        )

        // One callback for the single group B option E. Its argument is ignored, so every call,
        // checked or not, hides all three follow-up rows and clears their three stored values.
        fireFacilityCB.choiceBListListener = (
            listOf(
                // 隐藏并清空A组相关选项
                { _ ->
                    indoorHydrantSystemSc.hide()
                    fireExtinguisherSc.hide()
                    autoExtinguishSystemSc.hide()
                    vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireExtinguisher = ""
                    vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.indoorHydrantSystem = ""
                    vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoExtinguishSystem = ""
                }
            )
        )

        // The three follow-up listeners write only while their rows are visible and can be used.
        // Hiding a row goes through the clearing code above instead.
        autoExtinguishSystemSc.resultListener = { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoExtinguishSystem = key
        }

        indoorHydrantSystemSc.resultListener = { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.indoorHydrantSystem = key
        }

        fireExtinguisherSc.resultListener = { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireExtinguisher = key
        }

        // The rows from here down have no visibility rules and simply store their key in element
        // 0.
        fireEquipmentPassageSc.resultListener = { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireEquipmentPassage = key
        }

        fireSeparationSc.resultListener = { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireSeparation = key
        }

        bodyBetweenBuildSc.resultListener = { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.bodyBetweenBuild = key
        }

        fireCheckHappenSc.resultListener = { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireCheckHappen = key
        }

        hotFireApprovalSc.resultListener = { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.hotFireApproval = key
        }

        fireDrillSc.resultListener = { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireDrill = key
        }

        fireMaintenanceSc.resultListener = { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireMaintenance = key
        }

        noSmokeManageSc.resultListener = { key: String, value: String ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.noSmokeManage = key
        }

        rectificateSuggestRB.resultListener = {
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.rectificateSuggest = it
        }

        electricLineProtectRB.resultListener = {
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.electricLineProtect = it
        }
    }

    /**
     * Handles clicks on the toolbar menu and on its back arrow. The arrow handler set here is
     * replaced right after this call with another one that also calls backDialog.
     */
    private fun initListener(toolbar: MaterialToolbar) {
        with(toolbar) {
            // Only the more item opens the menu balloon, which is placed below the toolbar and
            // offers image upload, temporary save and save. FireDangerMenuListener, which holds
            // this fragment, handles the choice.
            setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.more) {
                    menuListTitleBalloon?.showTitleMenuAlignBottom(
                        this,
                        requireContext(),
                        listOf("影像上传", "暂存", "保存"),
                        measuredWidth,
                        0,
                        FireDangerMenuListener(this@RiskReportFireDangerSimpleFragment)
                    )
                }
                // Returning true marks every menu click as handled, including items other than
                // more.
                true
            }
            setNavigationOnClickListener {
                backDialog()
            }
        }
    }

    /**
     * Passed as a callback to the history balloon. It appends one claim and refreshes the
     * displayed count. For example, a list of 2 becomes 3, and the row shows "3"; a null list
     * shows "0" without adding.
     */
    private fun onClaimSelected(claim: RiskReportClaim) {
        vm_v1.riskInsRiskReportVo?.riskReportClaimList?.add(claim)
        riskReportClaimListEClick.updateValue((vm_v1.riskInsRiskReportVo?.riskReportClaimList?.size ?: 0).toString())
    }

    /**
     * Replaces the report's list with a mutable copy of the balloon's list, so later edits to the
     * caller's list do not reach the report. The row then shows the new size.
     */
    private fun onClaimListChanged(claims: List<RiskReportClaim>) {
        vm_v1.riskInsRiskReportVo?.riskReportClaimList = claims.toMutableList()
        riskReportClaimListEClick.updateValue(claims.size.toString())
    }

    /**
     * Navigation runs only after the user confirms in the dialog. Example: type 2 with fireModel 1
     * goes to the risk-check query web page. Any other pair, such as type 0, closes the dialog
     * without navigating.
     */
    private fun backDialog() {
        requireContext().showConfirmBackTipDialog(this) {
            // These four branches cover type 1 or 2 with fireModel 0 or 1. Type 1 returns to a
            // basic-info screen and type 2 to a query web page, for the report or check flow as
            // fireModel selects.
            if (type == 1 && fireModel == 0)
                findNavController().navigate(R.id.action_risk_report_fire_danger_simple_fragment_to_basic_info_risk_report_fragment)
            else if (type == 2 && fireModel == 0)
                findNavController().navigate(R.id.action_risk_report_fire_danger_simple_fragment_to_risk_ins_query_web)
            else if (type == 1 && fireModel == 1)
                findNavController().navigate(R.id.action_risk_report_fire_danger_simple_fragment_to_basic_info_risk_check_fragment)
            else if (type == 2 && fireModel == 1)
                findNavController().navigate(R.id.action_risk_report_fire_danger_simple_fragment_to_risk_check_query_web)
        }
    }

    /**
     * Runs from the address row's location icon. The map screen opens only after the permission
     * request grants access, and its result is handled by startLocationMapResult.
     */
    private fun location() {
        LocationPermission.requestPermission(this) {
            // The map activity receives 0 and a date string: the stored exploreDate, or today when
            // none is stored.
            startLocationMapResult.launch(
                LocationMapActivity.newIntent(
                    requireContext(), 0,
                    vm_v1.riskInsRiskReportVo.riskReportMainVo?.exploreDate ?: getCurrentDate()
                )
            )
        }
    }
}
