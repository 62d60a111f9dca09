/*
 * Builds and runs a full fire-danger risk report form. onCreate copies a RiskInsRiskReportVo from
 * the arguments into a fragment-scoped view model. onViewCreated then builds every input component
 * in code, stacks them in one LinearLayout, and calls initData to push the stored values in and
 * initListener to wire edits back. Each result listener writes its code straight into
 * riskReportMainVo or into the first entry of riskReportFireDangerList. The fire-facility choices
 * decide which follow-up questions are visible, and hiding a question also clears its stored
 * value. Menu, back and location handling run through companion functions that receive the
 * fragment, and backDialog picks the exit route from type and fireModel.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_full

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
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
import com.dorlarex.riskctrl.commonn.data.report_fire_full_fireSeparation
import com.dorlarex.riskctrl.commonn.data.report_fire_full_fireTrain
import com.dorlarex.riskctrl.commonn.data.report_fire_full_fireproofSeparate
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
import com.google.android.material.textview.MaterialTextView
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch

/**
 * Form screen for a full fire-danger risk report. Its input is read from the arguments bundle
 * under the keys in the companion object.
 */
// Fills the fire-danger form components from the risk report held by the view model.
//开口排查-火险排查、火险排查复勘
class RiskReportFireDangerFullFragment : Fragment() {
    /**
     * Filled from addressDetail by initData and refreshed by onLocationResult after a map pick.
     * Its end icon is the only way this form calls location().
     */
    private lateinit var addressDetailEClick: EndClickCustomComponent//巡检地址
    lateinit var ascriptionCompanyEClick: EndClickCustomComponent//归属单位
    lateinit var ascriptionInstitutionEclick: EndClickCustomComponent//归属机构
    private lateinit var autoAlarmSystemStatusSc: SingleChoiceComponent//自动报警系统状态
    private lateinit var autoAlarmSystemWatchSc: SingleChoiceComponent//自动报警系统监管
    private lateinit var autoExtinguishSystemCB: CheckBoxABGroup//自动灭火系统
    private lateinit var bodyBetweenBuildSc: SingleChoiceComponent//建筑物间存在物体
    private lateinit var buildOwnerShipNatureSc: SingleChoiceComponent//建筑所有权性质
    private lateinit var buildStructureSc: SingleChoiceComponent//建筑结构
    private lateinit var buildUseYearSc: SingleChoiceComponent//建筑使用年限
    lateinit var businessClassTs: TextShowComponent//行业分类代码
    lateinit var businessSourceCNameEClick: EndClickCustomComponent//国民经济代码
    private lateinit var chargePositionSc: SingleChoiceComponent//作业车充电位置
    lateinit var checkerEclick: EndClickCustomComponent//巡检人
    private lateinit var classCNameTs: TextShowComponent//险别(险类,暂不用)
    private lateinit var configureFireFighterRB: RB2GroupComponent//是否配置专兼职消防人员
    private lateinit var dangerProcessPartCB: CheckBoxABGroup//危险工艺部分
    private lateinit var electricLineProtectSc: SingleChoiceComponent//电气线路保护
    private lateinit var establishFireSafetyRB: RB2GroupComponent//企业是否建立消防安全组织架构
    private lateinit var explodeProductEnvironSc: SingleChoiceComponent//有无爆炸生产环境
    lateinit var exploreDateTs: EndClickCustomComponent//实际风勘时间
    /**
     * The code it reports becomes isOurCompanyFlag. Through initListener, it also decides the
     * checker and the visibility of the ascription company row.
     */
    private lateinit var exploreIsMyCompany: SingleChoiceComponent//我司查勘
    private lateinit var exploreTypeTs: TextShowComponent//查勘类别
    /**
     * Shows the same explorerCName as checkerEclick but opens a different picker. The
     * exploreIsMyCompany listener only refreshes checkerEclick, so after that choice this row can
     * show older text until it is refilled.
     */
    lateinit var explorerComponent: EndClickCustomComponent//巡检人
    private lateinit var fireCheckHappenSc: SingleChoiceComponent//防火巡查、检查制度及落实情况
    private lateinit var fireControlDutySc: SingleChoiceComponent//消防控制室值班制度
    private lateinit var fireDrillSc: SingleChoiceComponent//开展消防演练情况
    private lateinit var fireEquipmentPassageSc: SingleChoiceComponent//消防器材通道
    private lateinit var fireExtinguisherSc: SingleChoiceComponent//灭火器
    private lateinit var fireFacilityCB: CheckBoxABGroup//消防设施
    private lateinit var fireLoadDensitySc: SingleChoiceComponent//火灾荷载密度
    private lateinit var fireMaintenanceSc: SingleChoiceComponent//消防设施维护保养

    /**
     * Read from the FIRE_MODEL argument in onCreate. Together with type, it picks the navigation
     * action in backDialog, where only the values 0 and 1 lead to a screen.
     */
    var fireModel = 0//0:开口排查-火险排查
    private lateinit var fireSeparationSc: SingleChoiceComponent//防火间距
    private lateinit var fireTrainSc: SingleChoiceComponent//定期对员工的消防培训
    private lateinit var fireWaterSupplyCB: CheckBoxABGroup//消防水源供应
    private lateinit var fireproofSeparateSc: SingleChoiceComponent//防火分隔
    /**
     * Its codes are "1" for 有 and "0" for 无. Both initData and its listener compare against "1" to
     * decide whether the claim-list row is shown.
     */
    private lateinit var historyLoseFlagRB: RB2GroupComponent//历史损失记录

    /**
     * Created at the end of onViewCreated, after the claim-list row exists, and shown from that
     * row's end click to add and edit claim records.
     */
    private lateinit var historyRecordFullBalloon: HistoryRecordFullBalloon
    private lateinit var hotFireApprovalSc: SingleChoiceComponent//动火审批制度和落实情况
    private lateinit var indoorHydrantSystemSc: SingleChoiceComponent//室内消火栓系统
    lateinit var institutionEclick: EndClickCustomComponent//巡检机构
    private lateinit var insuredCodeTs: TextShowComponent//被保险人代码
    private lateinit var insuredNameTs: TextShowComponent//被保险人名称
    private lateinit var insuredTypeTs: TextShowComponent//被保险人类型
    private lateinit var lastRiskFileNoTs: TextShowComponent//初勘编号
    private lateinit var lineDistanceSc: SingleChoiceComponent//电气线路或用电设备与可燃物周边间距
    private lateinit var lineYearSc: SingleChoiceComponent//电气线路投入使用年限
    private lateinit var mainMaterialBurnNatureSc: SingleChoiceComponent//生产或仓储材料燃烧性质
    /**
     * Created lazily by the balloon delegate from TitleMenuBalloonFactory on first access, which
     * happens the first time the toolbar's more item is tapped.
     */
    val menuListTitleBalloon: Balloon by balloon(TitleMenuBalloonFactory::class)
    private lateinit var noSmokeManageSc: SingleChoiceComponent//禁烟管理情况
    private lateinit var outdoorHydrantSystemSc: SingleChoiceComponent//室外消火栓系统
    private lateinit var proIrrelevantDeviceRB: RB2GroupComponent//生产和仓储场所有其他无关电器设备
    private lateinit var rectificateSuggestRB: RB2GroupComponent//一年内是否收到相关消防安全管理部门风险警示或整改建议函
    private lateinit var riskCNameTs: TextShowComponent//险种

    private lateinit var riskFileNoTs: TextShowComponent//报告编号
    /**
     * Shows the number of claim records as text and opens the history balloon from its end icon.
     * It is visible only while historyLoseFlag is "1".
     */
    lateinit var riskReportClaimListEClick: EndClickCustomComponent//历史损失赔案列表
    private lateinit var storageAreaLightSc: SingleChoiceComponent//仓储区域灯具类型
    private lateinit var storageSituationSc: SingleChoiceComponent//仓储存放情况
    private lateinit var surroundEnvironmentSc: SingleChoiceComponent//厂区周边环境

    val subscription = CompositeDisposable()
    private lateinit var underwriteStatusSc: SingleChoiceComponent//以往承保情况
    private lateinit var unitNatureSc: SingleChoiceComponent//被保险人性质
    /**
     * Scoped to this fragment by viewModels(). Its riskInsRiskReportVo is the single object that
     * initData reads and every listener writes, so the components only mirror values and never
     * hold the stored answer themselves.
     */
    val vm_v1: FireFullVM_V1 by viewModels()
    val subscriptions = CompositeDisposable()

    //注册地理位置
    private val startLocationMapResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Registered in a field initializer, which meets the AndroidX rule that result
            // launchers are registered before the fragment is created. Every result is handed,
            // together with this fragment, to the companion's onLocationResult.
            onLocationResult(this, it)
        }

    /**
     * Read from the TYPE argument in onCreate. backDialog only navigates when it is 1 or 2.
     */
    var type = 1

    companion object {
        /**
         * Argument keys read in onCreate: this one holds the parcelable report, while TYPE and
         * FIRE_MODEL hold ints.
         */
        const val RISK_INS_RISK_REPORT_VO = "RISK_INS_RISK_REPORT_VO"
        const val TYPE = "TYPE"

        const val FIRE_MODEL = "FIRE_MODEL"
        /**
         * Handles taps on toolbar menu items. Only R.id.more does anything: it shows the title
         * menu balloon below the toolbar with three labels, using FireDangerFullMenuClickHandler
         * built with the fragment as the click target. The toolbar's measured width and 0 are
         * passed as the layout arguments.
         */
        private fun onMenuItemClick(
            fragment: RiskReportFireDangerFullFragment,
            toolbar: MaterialToolbar,
            item: MenuItem
        ): Boolean {
            when (item.itemId) {
                // The balloon comes from the fragment's lazy delegate, so the first tap creates it
                // against the fragment's context.
                R.id.more -> fragment.menuListTitleBalloon?.let { balloon ->
                    showTitleMenuAlignBottom(
                        balloon,
                        toolbar,
                        fragment.requireContext(),
                        listOf( "影像上传","暂存", "保存"),
                        toolbar.measuredWidth,
                        0,
                        FireDangerFullMenuClickHandler(fragment)
                    )
                }
            }
            // Returns true for every item, including ones with no branch, so the toolbar treats
            // every menu tap as consumed.
            return true
        }

        /**
         * Handles the toolbar navigation icon. The clicked view is ignored, and the same
         * confirmation flow as the system back button runs.
         */
        private fun onBackClick(fragment: RiskReportFireDangerFullFragment, view: View) {
            fragment.backDialog()
        }

        private fun onLocationResult(fragment: RiskReportFireDangerFullFragment, result: ActivityResult) {
            // Only RESULT_OK with a data Intent is processed. A cancelled or empty result leaves
            // the report and the address row unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    // The LocationMapBean stored under "args_location_map" is required once a data
                    // Intent is present; !! throws NullPointerException if that extra is missing.
                    val map = it.getParcelableExtra<LocationMapBean>("args_location_map")!!
                    // Each assignment goes through riskReportMainVo?., so a report without a main
                    // record stores nothing here, although the address row below is still updated.
                    fragment.vm_v1.riskInsRiskReportVo.riskReportMainVo?.addressDetail = map.addressDetail
                    // Coordinates are stored as strings via toString. The _84 values go into the
                    // _2000 fields and the _02 values into the _02 fields, and adminCode is saved
                    // as postCode.
                    fragment.vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointx_2000 = map.update_x_84.toString()
                    fragment.vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointy_2000 = map.update_y_84.toString()
                    fragment.vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointx_02 = map.update_x_02.toString()
                    fragment.vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointy_02 = map.update_y_02.toString()
                    fragment.vm_v1.riskInsRiskReportVo.riskReportMainVo?.postCode = map.adminCode
                    // Refreshes only the visible address text, because no row on this form
                    // displays the coordinates.
                    fragment.addressDetailEClick.updateValue(map.addressDetail)
                }
            }
        }

    }

    /**
     * Inflates a shell layout. Every input is added in code to its R.id.content LinearLayout in
     * onViewCreated, so the XML holds no form rows.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_risk_report_fire_danger_full, container, false)
    }

    /**
     * Runs before onViewCreated, so the report and the two numeric arguments are in place before
     * any component is built or filled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty RiskInsRiskReportVo when no report argument is present. The
        // assignment runs every time onCreate runs.
        vm_v1.riskInsRiskReportVo = arguments?.getParcelable(RISK_INS_RISK_REPORT_VO) ?: RiskInsRiskReportVo()

        // Bundle.getInt returns 0 for a missing key, so the ?:1 and ?:0 fallbacks take effect only
        // when there is no arguments bundle at all. A bundle that lacks TYPE gives type 0.
        type = arguments?.getInt(TYPE)?:1
        fireModel = arguments?.getInt(FIRE_MODEL)?:0
        // Constructed with this fragment; the instance is not kept in a field.
        LocationHelper(this)
        // Both observers are built after the report is assigned, so they receive the object the
        // view model now holds. From then on they follow this fragment's lifecycle.
        lifecycle.addObserver(WaterMarkDataHelper(this,null,null,vm_v1.riskInsRiskReportVo,null))
        lifecycle.addObserver(PhotoTipsHelper(requireActivity(),null,null,vm_v1.riskInsRiskReportVo,null))

    }

    /**
     * Builds the whole form, then calls initData and initListener. Both depend on every lateinit
     * component being assigned here first; touching one earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shared layout for ordinary rows: full width, content height, a bottom gap, and equal
        // start and end margins from dimension resources converted by dp2px.
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }
        // Section titles get only the bottom margin, so they span the full width without side
        // insets.
        val titleLp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)

        }
        // The photo tip row is added first, above the first section title, and only when
        // riskReportPicSwitch equals "1". Any other value, including null, leaves it out.
        if (vm_v1.riskInsRiskReportVo.riskReportPicSwitch == "1") {
            requireView().findViewById<LinearLayout>(R.id.content)
                .addView(PhotoTipsHelper.getTipsTv(requireContext()), lp)
        }
        // Every addView below appends to the same container, so the order of these calls is the
        // top-to-bottom order of the form on screen.
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "基本信息"), titleLp)
        // Display-only rows built with TextShowComponent are filled once by initData and have no
        // listener in initListener.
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
        exploreIsMyCompany = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                title = "我司查勘",
                choiceMap = yes_ornot_1_0,
                isShowSelect = true
            )

        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(exploreIsMyCompany, lp)
        // These search-style rows count as satisfied only when their text is non-empty. The
        // picking itself is done by the selection objects or functions attached in initListener.
        institutionEclick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "巡检机构",
                R.drawable.ic_search,
                conditionForSatisfy = { it.isNotEmpty() }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(institutionEclick, lp)
        ascriptionInstitutionEclick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "归属机构",
                R.drawable.ic_search,
                conditionForSatisfy = { it.isNotEmpty() }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(ascriptionInstitutionEclick, lp)
        checkerEclick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "巡检人",
                R.drawable.ic_search,
                conditionForSatisfy = { it.isNotEmpty() }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(checkerEclick, lp)
        // Shown or hidden by isOurCompanyFlag: hidden for "1", in both initData and the
        // exploreIsMyCompany listener.
        ascriptionCompanyEClick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "归属单位",
                R.drawable.ic_search,
                conditionForSatisfy = { it.isNotEmpty() }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(ascriptionCompanyEClick, lp)
        // Its visibility depends on exploreType and is set in initData.
        lastRiskFileNoTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("初勘编号")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(lastRiskFileNoTs, lp)
        classCNameTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("投保险类")
        )
        riskCNameTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("投保险种")
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskCNameTs, lp)
        // Shows the survey date. Its end icon opens DatePickerFragment, and the same stored date
        // is also passed to the location map screen.
        exploreDateTs = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "实际风勘时间",
                R.drawable.ic_calendar,
                conditionForSatisfy = { it.isNotEmpty() }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(exploreDateTs, lp)

        // Starts the enterprise section; its rows mix display-only insured data with editable
        // choices.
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
        insuredTypeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder("被保险人类型", insured_type)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(insuredTypeTs, lp)

        // A second row titled 巡检人 that also shows explorerCName. Its end click runs
        // showExplorerPicker, while checkerEclick runs selectChecker.
        explorerComponent = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "巡检人",
                R.drawable.ic_search,
                conditionForSatisfy = { it.isNotEmpty() }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(explorerComponent, lp)
        // Its end icon starts the permission request and map screen in location(). The picked
        // address comes back through onLocationResult.
        addressDetailEClick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "巡检地址",
                R.drawable.ic_location,
                conditionForSatisfy = { it.isNotEmpty() }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(addressDetailEClick, lp)
        // Single-choice rows take their options from the choiceMap table. The code chosen is what
        // the listener writes into the report.
        unitNatureSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("被保险人性质", choiceMap = unitNature_number, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(unitNatureSc, lp)
        businessSourceCNameEClick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "国民经济代码",
                R.drawable.ic_search,
                conditionForSatisfy = { it.isNotEmpty() }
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
            SingleChoiceComponent.Builder("以往承保情况", choiceMap = underwriteStatus, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(underwriteStatusSc, lp)
        // The 有 option, with code "1", is the one that reveals the claim-list row below.
        historyLoseFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("历史损失记录", true, listOf("有" to "1", "无" to "0"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(historyLoseFlagRB, lp)
        // Its check reads the claim list with !!, so it throws NullPointerException when
        // riskReportClaimList is null.
        riskReportClaimListEClick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "历史损失记录",
                R.drawable.ic_add,
                errorTip = "数量不能为0",
                conditionForSatisfy = {
                    // at least one claim record is required
                    (vm_v1.riskInsRiskReportVo?.riskReportClaimList?.size)!! > 0
                }
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(riskReportClaimListEClick, lp)
        // From this section on, every row is stored in the first entry of riskReportFireDangerList
        // rather than in the main record.
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "建筑信息"), titleLp)
        fireproofSeparateSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("防火分隔", choiceMap = report_fire_full_fireproofSeparate, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(fireproofSeparateSc, lp)
        buildStructureSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("建筑结构", choiceMap = report_fire_full_buildStructure, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(buildStructureSc, lp)
        buildUseYearSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("建筑使用年限", choiceMap = report_fire_full_buildUseYear, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(buildUseYearSc, lp)
        buildOwnerShipNatureSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("建筑所有权性质", choiceMap = report_fire_full_buildOwnerShipNature, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(buildOwnerShipNatureSc, lp)
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "占用性质"), titleLp)
        fireLoadDensitySc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("火灾荷载密度", choiceMap = report_fire_full_fireLoadDensity, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireLoadDensitySc, lp)
        mainMaterialBurnNatureSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("主要生产或仓储材料燃烧性质", choiceMap = report_fire_full_mainMaterialBurnNature, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(mainMaterialBurnNatureSc, lp)
        explodeProductEnvironSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("有无爆炸生产环境", choiceMap = report_fire_full_explodeProductEnviron, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(explodeProductEnvironSc, lp)
        // In this builder the first list holds only 无 with code A, and the seven process types sit
        // in the second list. The facility group below has the reverse layout, with 无 alone in the
        // second list as code E.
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
            SingleChoiceComponent.Builder("作业车充电位置", choiceMap = report_fire_full_chargePosition, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(chargePositionSc, lp)
        lineYearSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("电气线路投入使用年限", choiceMap = report_fire_full_lineYear, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(lineYearSc, lp)
        storageAreaLightSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("仓储区域灯具类型", choiceMap = report_fire_full_storageAreaLight, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(storageAreaLightSc, lp)
        // Separate layout for the hint text: side margins only and no bottom gap, so the hint sits
        // close to the storage-situation choice that follows it.
        val tlp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        tlp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
        tlp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        // Plain 12sp text rather than a component, so it carries no value, is not filled by
        // initData, and is not stored.
        MaterialTextView(requireContext()).apply {
            text = "满足堆垛间距1m，安全通道2m，与柱0.3m，与墙与顶板0.5m"
            textSize = 12f
            requireView().findViewById<LinearLayout>(R.id.content).addView(this, tlp)
        }
        storageSituationSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("仓储存放情况", choiceMap = report_fire_full_storageSituation, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(storageSituationSc, lp)
        lineDistanceSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("电气线路或用电设备与可燃物周边间距", choiceMap = report_fire_full_lineDistance, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(lineDistanceSc, lp)
        // Stores "A" for 有 and "B" for 无, unlike historyLoseFlagRB, which uses "1" and "0".
        proIrrelevantDeviceRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "生产和仓储场所有其他无关电器设备",
                true,
                listOf("有" to "A", "无" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(proIrrelevantDeviceRB, lp)
        // Starts the protection section, whose follow-up rows are shown or hidden by the facility
        // group that follows.
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "保护措施"), titleLp)
        // Each first-list option A to D has follow-up rows. A controls the automatic extinguishing
        // checks; B controls alarm status, alarm watch and control-room duty; C controls the
        // indoor and outdoor hydrants; D controls the extinguisher row. 无 (E) sits alone in the
        // second list.
        fireFacilityCB = CheckBoxABGroup(
            requireContext(),
            CheckBoxABGroup.Builder(
                "消防设施",
                true,
                listOf("自动灭火系统" to "A", "火灾报警系统" to "B", "消火栓" to "C", "灭火器" to "D"), listOf("无" to "E")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireFacilityCB, lp)
        // Here 上述情况均无 (F) is in the first list and the five fault items A to E are in the second.
        // Its stored value is reset to "[]" whenever the group is hidden.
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
            SingleChoiceComponent.Builder("自动报警系统状态", choiceMap = report_fire_full_autoAlarmSystemStatus, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(autoAlarmSystemStatusSc, lp)
        autoAlarmSystemWatchSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("自动报警系统监管", choiceMap = report_fire_full_autoAlarmSystemWatch, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(autoAlarmSystemWatchSc, lp)
        indoorHydrantSystemSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("室内消火栓系统", choiceMap = report_fire_full_indoorHydrantSystem, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(indoorHydrantSystemSc, lp)
        outdoorHydrantSystemSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("室外消火栓系统", choiceMap = report_fire_full_outdoorHydrantSystem, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(outdoorHydrantSystemSc, lp)
        fireExtinguisherSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("灭火器", choiceMap = report_fire_full_fireExtinguisher, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireExtinguisherSc, lp)
        fireEquipmentPassageSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("消防器材通道", choiceMap = report_fire_full_fireEquipmentPassage, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(fireEquipmentPassageSc, lp)
        // 无 is code E in the first list here, and the four water sources A to D are in the second.
        // No other row depends on this group.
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
            SingleChoiceComponent.Builder("电气线路保护", choiceMap = report_fire_full_electricLineProtect, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(electricLineProtectSc, lp)
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "暴露风险"), titleLp)
        fireSeparationSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("防火间距", choiceMap = report_fire_full_fireSeparation, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireSeparationSc, lp)
        bodyBetweenBuildSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("建筑物间存在物体", choiceMap = report_fire_full_bodyBetweenBuild, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(bodyBetweenBuildSc, lp)
        surroundEnvironmentSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("厂区周边环境", choiceMap = report_fire_full_surroundEnvironment, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(surroundEnvironmentSc, lp)
        // Starts the fire-management section. The control-room duty row placed last in it is still
        // governed by facility option B.
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "消防管理"), titleLp)
        establishFireSafetyRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "企业是否建立消防安全组织架构",
                true,
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(establishFireSafetyRB, lp)
        configureFireFighterRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("是否配置专兼职消防人员", true, listOf("是" to "A", "否" to "B"))
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(configureFireFighterRB, lp)
        fireCheckHappenSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("防火巡查、检查制度及落实情况", choiceMap = report_fire_full_fireCheckHappen, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireCheckHappenSc, lp)
        hotFireApprovalSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("动火审批制度和落实情况", choiceMap = report_fire_full_hotFireApproval, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(hotFireApprovalSc, lp)
        fireDrillSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("开展消防演练情况", choiceMap = report_fire_full_fireDrill, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireDrillSc, lp)
        fireTrainSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("定期对员工的消防培训", choiceMap = report_fire_full_fireTrain, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireTrainSc, lp)
        fireMaintenanceSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("消防设施维护保养", choiceMap = report_fire_full_fireMaintenance, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireMaintenanceSc, lp)
        noSmokeManageSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("禁烟管理情况", choiceMap = report_fire_full_noSmokeManage, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(noSmokeManageSc, lp)
        rectificateSuggestRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                "一年内是否收到相关消防安全管理部门风险警示或整改建议函",
                true,
                listOf("是" to "A", "否" to "B")
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(rectificateSuggestRB, lp)
        // Sits in the management section but is shown only while facility option B is checked.
        fireControlDutySc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder("消防控制室值班制度", choiceMap = report_fire_full_fireControlDuty, isShowSelect = true)
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(fireControlDutySc, lp)
        // Built after all rows exist, so it can be shown from the claim-list row.
        historyRecordFullBalloon = HistoryRecordFullBalloon(requireContext(), this)
        // initData runs before initListener, so every value pushed into the components is set
        // before any listener from initListener is attached.
        initData()
        initListener()
    }

    // 初始化一些组件内容
    private fun initData() {

        // 我公司检查
        exploreIsMyCompany.updateValue(vm_v1.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag ?: "")

        // Main-record fields fall back to an empty string when the main record or the field is
        // null, so a blank report shows blank rows.
        institutionEclick.updateValue(vm_v1.riskInsRiskReportVo.riskReportMainVo?.explorecomCodeCName ?: "")

        ascriptionInstitutionEclick.updateValue(vm_v1.riskInsRiskReportVo.riskReportMainVo?.comCodeCName ?: "")

        // The checker row shows explorerCName, the same source as explorerComponent further down.
        checkerEclick.updateValue(vm_v1.riskInsRiskReportVo.riskReportMainVo?.explorerCName ?: "")

        // 业务号
        riskFileNoTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.riskFileNo!!)

        // exploreType is passed as a code, with the explore_type table, to getContentByCode, and
        // the returned text is shown. A null type is passed as an empty string.
        exploreTypeTs.updateValue(
            getContentByCode(
                vm_v1.riskInsRiskReportVo?.riskReportMainVo?.exploreType ?: "",
                explore_type
            )
        )

        explorerComponent.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.explorerCName ?: "")

        // exploreType "2" shows the 初勘编号 row and fills it. In that case lastRiskFileNo is read
        // with !!, so it must be non-null. Any other type, including null, hides the row.
        if (vm_v1.riskInsRiskReportVo?.riskReportMainVo?.exploreType == "2") {
            lastRiskFileNoTs.visible()
            lastRiskFileNoTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.lastRiskFileNo!!)
        } else {
            lastRiskFileNoTs.hide()
        }

        // classCName and riskCName are read with !!, as riskFileNo is above, so a null in any of
        // them throws before a single fire-danger row is filled. classCNameTs is filled even
        // though it was never added to the container.
        classCNameTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.classCName!!)

        riskCNameTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.riskCName!!)

        exploreDateTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.exploreDate ?: "")

        // 被保险人全称
        insuredNameTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.insuredName ?: "")

        insuredCodeTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.insuredCode ?: "")

        // The raw insuredType code is passed in; this component was built with the insured_type
        // table.
        insuredTypeTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.insuredType ?: "")

        addressDetailEClick.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.addressDetail ?: "")

        businessSourceCNameEClick.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.businessSourceCName ?: "")
        // businessClass is shown as stored; no listener writes it back, so the code shown always
        // comes from the loaded report.
        businessClassTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.businessClass ?: "")
        unitNatureSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.unitNature ?: "")
        underwriteStatusSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.underwriteStatus ?: "")
        // The radio group is set from the flag first, and the claim row's visibility is then set
        // from the same value below.
        historyLoseFlagRB.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.historyLoseFlag ?: "")

        // A flag of "1" shows the claim row with the list size as text; for example, three claims
        // show "3". Any other value hides the row but leaves the loaded list untouched.
        if (vm_v1.riskInsRiskReportVo?.riskReportMainVo?.historyLoseFlag == "1") {
            riskReportClaimListEClick.visible()
            riskReportClaimListEClick.updateValue(vm_v1.riskInsRiskReportVo?.riskReportClaimList?.size.toString())
        } else {
            riskReportClaimListEClick.hide()
        }

        // From here on, every fire-danger field is read from the first entry via get(0). A null
        // list gives an empty string, but an empty, non-null list throws
        // IndexOutOfBoundsException.
        buildOwnerShipNatureSc.updateValue(
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.buildOwnerShipNature ?: ""
        )
        buildUseYearSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.buildUseYear ?: "")
        buildStructureSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.buildStructure ?: "")
        fireproofSeparateSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireproofSeparate ?: "")
        fireLoadDensitySc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireLoadDensity ?: "")
        mainMaterialBurnNatureSc.updateValue(
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.mainMaterialBurnNature ?: ""
        )
        explodeProductEnvironSc.updateValue(
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.explodeProductEnviron ?: ""
        )
        // Multi-select values are passed to the checkbox groups as the stored text, with no
        // conversion on the way in.
        dangerProcessPartCB.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.dangerProcessPart ?: "")
        chargePositionSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.chargePosition ?: "")
        lineYearSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.lineYear ?: "")
        storageAreaLightSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.storageAreaLight ?: "")
        storageSituationSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.storageSituation ?: "")
        lineDistanceSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.lineDistance ?: "")
        proIrrelevantDeviceRB.updateValue(
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.proIrrelevantDevice ?: ""
        )

        // fireFacility is pushed into the facility group before the four visibility checks below,
        // which test the same stored text for the codes A to D.
        fireFacilityCB.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireFacility ?: "")

        // A null fireFacility, or a missing first fire-danger entry, counts as not containing the
        // code, matching the ?: "" tolerance of the line above.
        if (vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.getOrNull(0)?.fireFacility?.contains("A") == true) {
            autoExtinguishSystemCB.visible()
            autoExtinguishSystemCB.updateValue(
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoExtinguishSystem ?: ""
            )
        } else {
            autoExtinguishSystemCB.hide()
        }

        // Example: a stored fireFacility containing B and D but not A or C shows the alarm status,
        // alarm watch, duty and extinguisher rows. It hides the automatic extinguishing and both
        // hydrant rows. Each check is a substring test with String.contains on the stored text.
        if (vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.getOrNull(0)?.fireFacility?.contains("B") == true) {
            autoAlarmSystemStatusSc.visible()
            autoAlarmSystemWatchSc.visible()
            fireControlDutySc.visible()

            autoAlarmSystemStatusSc.updateValue(
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoAlarmSystemStatus ?: ""
            )
            autoAlarmSystemWatchSc.updateValue(
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoAlarmSystemWatch ?: ""
            )
            fireControlDutySc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireControlDuty ?: "")
        } else {
            autoAlarmSystemStatusSc.hide()
            autoAlarmSystemWatchSc.hide()
            fireControlDutySc.hide()
        }

        // Option C governs both hydrant rows together, so they are always shown or hidden as a
        // pair.
        if (vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.getOrNull(0)?.fireFacility?.contains("C") == true) {
            indoorHydrantSystemSc.visible()
            outdoorHydrantSystemSc.visible()

            indoorHydrantSystemSc.updateValue(
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.indoorHydrantSystem ?: ""
            )
            outdoorHydrantSystemSc.updateValue(
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.outdoorHydrantSystem ?: ""
            )
        } else {
            indoorHydrantSystemSc.hide()
            outdoorHydrantSystemSc.hide()
        }

        if (vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.getOrNull(0)?.fireFacility?.contains("D") == true) {
            fireExtinguisherSc.visible()
            fireExtinguisherSc.updateValue(
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireExtinguisher ?: ""
            )
        } else {
            fireExtinguisherSc.hide()
        }

        // The rows from here on have no dependency and stay visible whatever fireFacility holds.
        fireEquipmentPassageSc.updateValue(
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireEquipmentPassage ?: ""
        )

        fireWaterSupplyCB.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireWaterSupply ?: "")
        electricLineProtectSc.updateValue(
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.electricLineProtect ?: ""
        )
        fireSeparationSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireSeparation ?: "")
        bodyBetweenBuildSc.updateValue(
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.bodyBetweenBuild ?: ""
        )
        surroundEnvironmentSc.updateValue(
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.surroundEnvironment ?: ""
        )
        establishFireSafetyRB.updateValue(
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.establishFireSafety ?: ""
        )
        configureFireFighterRB.updateValue(
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.configureFireFighter ?: ""
        )
        fireCheckHappenSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireCheckHappen ?: "")
        hotFireApprovalSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.hotFireApproval ?: "")

        fireDrillSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireDrill ?: "")
        fireTrainSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireTrain ?: "")
        fireMaintenanceSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireMaintenance ?: "")
        noSmokeManageSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.noSmokeManage ?: "")
        rectificateSuggestRB.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.rectificateSuggest ?: "")

        // An isOurCompanyFlag of "1" hides the ascription company row without filling it. Any
        // other value, including null, leaves the row visible and shows affiliatedUnit.
        if (vm_v1.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag == "1") {
            ascriptionCompanyEClick.visibility = View.GONE
        } else {
            ascriptionCompanyEClick.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.affiliatedUnit ?: "")
        }

        // In debug builds, fixed coordinate strings and a test address are written into the main
        // record after the rows are filled. The address row therefore still shows the value loaded
        // above while the record holds the debug address.
        if (BuildConfig.DEBUG) {
            vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointx_2000 = "103.21"
            vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointx_02 = "103.22"
            vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointy_2000 = "30.12"
            vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointy_02 = "30.11"
            vm_v1.riskInsRiskReportVo.riskReportMainVo?.addressDetail = "测试地址"
        }
    }

    private fun initListener() {
        // A "0" choice clears explorer and explorerCName and blanks the checker row. Any other
        // code, including "1", fills both from the userCode and userName preferences. The
        // ascription company row is then shown unless the code is "1", and affiliatedUnit and its
        // text are cleared on every choice; for example, switching to "0" leaves an empty but
        // visible company row.
        exploreIsMyCompany.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag = code
            if (vm_v1.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag == "0") {
                //非项目内巡查人
                vm_v1.riskInsRiskReportVo.riskReportMainVo?.let {
                    it.explorer = ""
                    it.explorerCName = ""
                }
                checkerEclick.updateValue("")

            } else {
                //项目内巡查人
                vm_v1.riskInsRiskReportVo.riskReportMainVo?.explorer =
                    MyApp.application.preferences.userCode().get()
                // Only checkerEclick is refreshed with the new name; explorerComponent keeps its
                // earlier text.
                vm_v1.riskInsRiskReportVo.riskReportMainVo?.explorerCName =
                    MyApp.application.preferences.userName().get()
                checkerEclick.updateValue(
                    MyApp.application.preferences.userName().get()
                )
            }
            ascriptionCompanyEClick.isVisible = code != "1"
                vm_v1.riskInsRiskReportVo?.riskReportMainVo?.affiliatedUnit = ""
                    ascriptionCompanyEClick.updateValue("")
        }

        // Each selection object is built with this fragment and invoked inside lifecycleScope, so
        // its work is tied to the fragment and cancelled when the fragment is destroyed.
        institutionEclick.endClickFunc = {
            lifecycleScope.launch { InstitutionSelection(this@RiskReportFireDangerFullFragment)() }
        }

        ascriptionInstitutionEclick.endClickFunc = {
            lifecycleScope.launch { AscriptionInstitutionSelection(this@RiskReportFireDangerFullFragment)() }
        }
        ascriptionCompanyEClick.endClickFunc = {
            lifecycleScope.launch { AscriptionCompanySelection(this@RiskReportFireDangerFullFragment)() }
        }

        // Runs selectChecker in a coroutine. This row and explorerComponent both show
        // explorerCName but use different pickers.
        checkerEclick.endClickFunc = {
            lifecycleScope.launch { selectChecker() }
        }

        // Opens the picker at the stored exploreDate, or at getCurrentDate() when none is stored.
        // The chosen date goes to RiskReportFireDangerFullFragmentExploreDateListener, built with
        // this fragment.
        exploreDateTs.endClickFunc = {
            //打开日期选择器
            val exploreDate = vm_v1?.riskInsRiskReportVo?.riskReportMainVo?.exploreDate ?: getCurrentDate()
            DatePickerFragment().show(
                childFragmentManager,
                "DatePickerFragment",
                exploreDate,
                RiskReportFireDangerFullFragmentExploreDateListener(this)
            )
        }

        // Registered with this fragment as the owner, so the callback is active only while the
        // fragment is started and is removed when it is destroyed. System back and the toolbar
        // icon both end in backDialog.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            backDialog()
        }
        // The toolbar comes from the inflated layout, so this lookup needs the view from
        // onCreateView, which exists by the time onViewCreated runs.
        requireView().findViewById<MaterialToolbar>(R.id.title_mtb).apply {
            setOnMenuItemClickListener { onMenuItemClick(this@RiskReportFireDangerFullFragment, this, it) }
            setNavigationOnClickListener { onBackClick(this@RiskReportFireDangerFullFragment, it) }
        }

        explorerComponent.endClickFunc = {
            lifecycleScope.launch { showExplorerPicker() }
        }

        // Not wrapped in a coroutine. location() asks for the location permission and then
        // launches the map screen.
        addressDetailEClick.endClickFunc = {
            location()
        }

        businessSourceCNameEClick.endClickFunc = {
            lifecycleScope.launch { BusinessSourceSelection(this@RiskReportFireDangerFullFragment)() }
        }
        // Main-record fields are written through riskReportMainVo?., so a report without a main
        // record drops the choice without error.
        unitNatureSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportMainVo?.unitNature = code
        }

        underwriteStatusSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportMainVo?.underwriteStatus = code
        }

        // A code of "1" shows the claim row. Any other code hides it and empties
        // riskReportClaimList in place, so switching to 无 and back to 有 starts again with no
        // claims.
        historyLoseFlagRB.resultListener = { code ->
            vm_v1.riskInsRiskReportVo?.riskReportMainVo?.historyLoseFlag = code
            if (code == "1") {
                riskReportClaimListEClick.visible()
            } else {
                riskReportClaimListEClick.hide()
                vm_v1.riskInsRiskReportVo?.riskReportClaimList?.clear()
            }
        }

        // Shows the history balloon anchored at the tapped end view. It receives the claim list
        // object itself, which must be non-null for !!, plus RiskReportClaimAdded and
        // RiskReportClaimListChanged built with this fragment.
        riskReportClaimListEClick.endClickFunc = { endView: View ->
            historyRecordFullBalloon.show(
                endView,
                RiskReportClaimAdded(this),
                vm_v1.riskInsRiskReportVo.riskReportClaimList!!,
                RiskReportClaimListChanged(this)
            )
        }

        // Each fire-danger listener writes into the first list entry via get(0). With a non-null
        // but empty list, the first choice throws IndexOutOfBoundsException; with a null list, the
        // write is skipped.
        buildOwnerShipNatureSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.buildOwnerShipNature =
                code
        }

        buildUseYearSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.buildUseYear =
                code
        }

        buildStructureSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.buildStructure =
                code
        }

        fireproofSeparateSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireproofSeparate =
                code
        }

        fireLoadDensitySc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireLoadDensity =
                code
        }

        mainMaterialBurnNatureSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.mainMaterialBurnNature =
                code
        }

        explodeProductEnvironSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.explodeProductEnviron =
                code
        }

        // Multi-select groups hand over a list of codes, which specialForm1 turns into the stored
        // value. The same conversion is used for fireFacility, autoExtinguishSystem and
        // fireWaterSupply.
        dangerProcessPartCB.resultListener = { code ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.dangerProcessPart =
                code.specialForm1()
        }

        chargePositionSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.chargePosition =
                code
        }

        lineYearSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.lineYear =
                code
        }

        storageAreaLightSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.storageAreaLight =
                code
        }

        storageSituationSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.storageSituation =
                code
        }

        lineDistanceSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.lineDistance =
                code
        }

        // Stores "A" or "B" directly, with no conversion.
        proIrrelevantDeviceRB.resultListener = { code ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.proIrrelevantDevice =
                code
        }

        // Stores only the facility codes. Showing and hiding the follow-up rows is handled by the
        // two listener lists below, not by this listener.
        fireFacilityCB.resultListener = { codeList: List<String> ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireFacility =
                codeList.specialForm1()
        }

        // The four handlers follow the order of the facility group's first-list options, A to D.
        // Each receives a Boolean: true shows its follow-up rows and refills them from the stored
        // values, while false hides them and resets the stored fields, so a hidden question keeps
        // no answer.
        fireFacilityCB.choiceAListListener = (
            listOf({ it: Boolean ->
                if (it) {
                    autoExtinguishSystemCB.visible()
                    // Refilling from the report restores an answer that was stored before the
                    // option was unchecked, unless the false branch has already reset it.
                    autoExtinguishSystemCB.updateValue(
                        vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(
                            0
                        )?.autoExtinguishSystem ?: ""
                    )

                } else {
                    autoExtinguishSystemCB.hide()
                    // The automatic extinguishing value is reset to "[]", while the single-choice
                    // follow-ups are reset to "".
                    vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoExtinguishSystem =
                        "[]"

                }

            }, {
                // Option B controls three rows at once: alarm status, alarm watch, and the
                // control-room duty row in the fire-management section.
                if (it) {
                    autoAlarmSystemStatusSc.visible()
                    autoAlarmSystemWatchSc.visible()
                    fireControlDutySc.visible()
                    autoAlarmSystemStatusSc.updateValue(
                        vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(
                            0
                        )?.autoAlarmSystemStatus ?: ""
                    )
                    autoAlarmSystemWatchSc.updateValue(
                        vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(
                            0
                        )?.autoAlarmSystemWatch ?: ""
                    )

                    fireControlDutySc.updateValue(
                        vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(
                            0
                        )?.fireControlDuty ?: ""
                    )

                } else {

                    // The three rows are hidden before their stored values are cleared. Nothing
                    // here refreshes the components' own text, which is overwritten when the
                    // option is checked again.
                    autoAlarmSystemStatusSc.hide()
                    autoAlarmSystemWatchSc.hide()
                    fireControlDutySc.hide()
                    vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoAlarmSystemStatus =
                        ""
                    vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoAlarmSystemWatch =
                        ""
                    vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireControlDuty =
                        ""
                }
            }, {
                if (it) {
                    indoorHydrantSystemSc.visible()
                    outdoorHydrantSystemSc.visible()
                    indoorHydrantSystemSc.updateValue(
                        vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(
                            0
                        )?.indoorHydrantSystem ?: ""
                    )
                    outdoorHydrantSystemSc.updateValue(
                        vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(
                            0
                        )?.outdoorHydrantSystem ?: ""
                    )
                } else {
                    indoorHydrantSystemSc.hide()
                    outdoorHydrantSystemSc.hide()
                    vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.indoorHydrantSystem =
                        ""
                    vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.outdoorHydrantSystem =
                        ""
                }
            }, {
                // Option D governs only the extinguisher row.
                if (it) {
                    fireExtinguisherSc.visible()
                    fireExtinguisherSc.updateValue(
                        vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(
                            0
                        )?.fireExtinguisher ?: ""
                    )
                } else {
                    fireExtinguisherSc.hide()
                    vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireExtinguisher =
                        ""
                }
            })
        )

        // The single handler for the second-list option 无 (E). It hides all seven follow-up rows
        // and clears their stored values, whatever was checked before; for example, a stored A, B,
        // C, D state ends with every follow-up empty.
        fireFacilityCB.choiceBListListener = (
            listOf {
                indoorHydrantSystemSc.hide()
                outdoorHydrantSystemSc.hide()
                fireExtinguisherSc.hide()
                autoAlarmSystemStatusSc.hide()
                autoAlarmSystemWatchSc.hide()
                autoExtinguishSystemCB.hide()
                fireControlDutySc.hide()
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireExtinguisher =
                    ""
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.indoorHydrantSystem =
                    ""
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.outdoorHydrantSystem =
                    ""
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoAlarmSystemStatus =
                    ""
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoAlarmSystemWatch =
                    ""
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoExtinguishSystem =
                    "[]"
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireControlDuty =
                    ""

            }
        )

        // Sets the starting visibility of the automatic extinguishing group from the saved
        // facility codes, before any listener fires. A missing entry at index 0 or a null
        // fireFacility hides the group.
        if (vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.getOrNull(0)?.fireFacility?.contains(
                "A"
            ) == true
        ) {
            // Repeats the starting visibility of the automatic extinguishing group after the
            // facility listeners are attached, using the same stored value as initData.
            autoExtinguishSystemCB.visible()
            autoExtinguishSystemCB.updateValue(
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(
                    0
                )?.autoExtinguishSystem ?: ""
            )
        } else {
            autoExtinguishSystemCB.hide()
        }

        // Converted with specialForm1 like the facility group, so its stored form matches what is
        // written on load and reset to "[]" on hide.
        autoExtinguishSystemCB.resultListener = { code ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoExtinguishSystem =
                code.specialForm1()
        }

        // The alarm, hydrant, extinguisher and duty listeners are attached even while their rows
        // are hidden; they only write when the user makes a choice in a visible row.
        autoAlarmSystemStatusSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoAlarmSystemStatus =
                code
        }

        autoAlarmSystemWatchSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoAlarmSystemWatch =
                code
        }

        indoorHydrantSystemSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.indoorHydrantSystem =
                code
        }

        outdoorHydrantSystemSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.outdoorHydrantSystem =
                code
        }

        fireExtinguisherSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireExtinguisher =
                code
        }

        fireControlDutySc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireControlDuty =
                code
        }

        // The rows from here on are always visible, and their listeners write into the same first
        // fire-danger entry.
        fireEquipmentPassageSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireEquipmentPassage =
                code
        }

        // Water supply has no dependent rows. Its codes go through specialForm1 like the other
        // multi-select groups.
        fireWaterSupplyCB.resultListener = { code ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireWaterSupply =
                code.specialForm1()
        }

        electricLineProtectSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.electricLineProtect =
                code
        }

        fireSeparationSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireSeparation =
                code
        }

        bodyBetweenBuildSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.bodyBetweenBuild =
                code
        }

        surroundEnvironmentSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.surroundEnvironment =
                code
        }

        // These two yes/no groups store "A" for 是 and "B" for 否, the same scheme as
        // rectificateSuggestRB.
        establishFireSafetyRB.resultListener = { code ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.establishFireSafety =
                code
        }

        configureFireFighterRB.resultListener = { code ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.configureFireFighter =
                code
        }

        fireCheckHappenSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireCheckHappen =
                code
        }

        hotFireApprovalSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.hotFireApproval =
                code
        }

        fireDrillSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireDrill =
                code
        }

        fireTrainSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireTrain =
                code
        }

        fireMaintenanceSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireMaintenance =
                code
        }

        noSmokeManageSc.resultListener = { code, _ ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.noSmokeManage =
                code
        }

        // The last listener attached; after this, every editable component writes back to the
        // report.
        rectificateSuggestRB.resultListener = { code ->
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.rectificateSuggest =
                code
        }

    }

    /**
     * Shows a confirmation dialog, and only the confirm action navigates. The route is chosen from
     * the type and fireModel pair: (1,0) goes to basic info report, (2,0) to the insurance query
     * web, (1,1) to basic info check, and (2,1) to the check query web. For any other pair, no
     * navigation call is made.
     */
    private fun backDialog() {
        requireContext().showConfirmBackTipDialog(this) {
            if (type == 1 && fireModel == 0)
                // The actions are read from this fragment's navigation graph, so each one must be
                // defined from this destination.
                findNavController().navigate(R.id.action_risk_report_fire_danger_full_fragment_to_basic_info_risk_report_fragment)
            else if (type == 2 && fireModel == 0)
                findNavController().navigate(R.id.action_risk_report_fire_danger_full_fragment_to_risk_ins_query_web)
            else if (type == 1 && fireModel == 1)
                findNavController().navigate(R.id.action_risk_report_fire_danger_full_fragment_to_basic_info_risk_check_fragment)
            else if (type == 2 && fireModel == 1)
                findNavController().navigate(R.id.action_risk_report_fire_danger_full_fragment_to_risk_check_query_web)
        }
    }

    /**
     * Requests the location permission through LocationPermission. In its callback, it launches
     * LocationMapActivity through the registered launcher with 0 and the survey date, or today
     * when none is stored.
     */
    private fun location(){
        LocationPermission.requestPermission(this) {
            // The result comes back to onLocationResult, which stores the address and coordinates
            // and refreshes the address row.
            startLocationMapResult.launch(
                LocationMapActivity.newIntent(
                    requireContext(),
                    0,
                    vm_v1.riskInsRiskReportVo.riskReportMainVo?.exploreDate ?: getCurrentDate()
                )
            )
        }
    }
}
