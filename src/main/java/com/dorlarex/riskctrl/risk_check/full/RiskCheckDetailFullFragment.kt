/*
 * Builds and runs the full-form editor for one risk inspection record. It reads a request object
 * and a main log object from its arguments into a fragment-scoped view model, builds a long column
 * of input components in code, and fills them from the request. It then wires each component so
 * every user change is written straight back into the request's main record or into the first
 * entry of its venture list. The view model's riskCheckRequestVo is the shared state: photo and
 * watermark helpers observe the lifecycle with that same object, and the location, date, search
 * and menu actions all read or write it. The calls must run in order: onCreate sets the state,
 * then onViewCreated runs initView, initData and initListener. Back presses and the toolbar's
 * navigation arrow both go through a confirm dialog, which navigates according to type.
 */
package com.dorlarex.riskctrl.risk_check.full

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.TimeUtils
import com.dorlarex.riskctrl.BuildConfig
import com.dorlarex.riskctrl.LocationHelper
import com.dorlarex.riskctrl.PhotoTipsHelper
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.R.id.content
import com.dorlarex.riskctrl.WaterMarkDataHelper
import com.dorlarex.riskctrl.api.SaveBasicInfoReqData
import com.dorlarex.riskctrl.common.dateSubstring
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.common.showConfirmBackTipDialog
import com.dorlarex.riskctrl.commonn.data.RiskCheckRequestVo
import com.dorlarex.riskctrl.commonn.data.getCheck_HistoricWater
import com.dorlarex.riskctrl.commonn.data.getCheck_airStorageFlag
import com.dorlarex.riskctrl.commonn.data.getCheck_buildYears
import com.dorlarex.riskctrl.commonn.data.getCheck_cargoWaterSen
import com.dorlarex.riskctrl.commonn.data.getCheck_characteristics
import com.dorlarex.riskctrl.commonn.data.getCheck_comparedDegree
import com.dorlarex.riskctrl.commonn.data.getCheck_comparedTerrain
import com.dorlarex.riskctrl.commonn.data.getCheck_conMaterials
import com.dorlarex.riskctrl.commonn.data.getCheck_connectedFlag
import com.dorlarex.riskctrl.commonn.data.getCheck_constructBuild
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
import com.dorlarex.riskctrl.commonn.extension.setUpCheckRequirement
import com.dorlarex.lfy.app.activitys.map.LocationPermission
import com.dorlarex.riskctrl.components.LocationMapActivity
import com.dorlarex.riskctrl.components.TitleMenuBalloonFactory
import com.dorlarex.riskctrl.components.date_picker.DatePickerFragment
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.components.showTitleMenuAlignBottom
import com.dorlarex.riskctrl.model.LocationMapBean
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch

/**
 * Holds one lateinit reference per form component, so initData and initListener can reach the
 * views that initView created. Touching any of these before initView has run throws
 * UninitializedPropertyAccessException.
 */
class RiskCheckDetailFullFragment : Fragment() {

    private lateinit var conMaterialsSc: SingleChoiceComponent
    private lateinit var conPlanRB: RB2GroupComponent
    private lateinit var monitorFlagRB: RB2GroupComponent
    private lateinit var underAssetsFlagSc: SingleChoiceComponent
    private lateinit var itemDistancedSc: SingleChoiceComponent
    private lateinit var stoFormSc: SingleChoiceComponent
    private lateinit var dutyFlagRB: RB2GroupComponent
    /**
     * Read-only display of the storm risk characteristic, with no listener attached. Its value
     * comes from the request at start and is replaced by the characteristic the map screen
     * returns.
     */
    private lateinit var characteristicsTs: TextShowComponent

    /**
     * Signed decimal elevation input. Every edit is stored as text in riskCheckMainVo.altitude.
     */
    private lateinit var heightData: InputComponent

    private lateinit var riskCheckNoTs: TextShowComponent
    lateinit var checkComCodeCNameTs: EndClickCustomComponent
    lateinit var checkDateTs: EndClickCustomComponent
    /**
     * Affiliated-unit picker. It is hidden when the our-company flag is "1", and it is cleared
     * along with affiliatedUnit whenever that flag changes.
     */
    lateinit var ascriptionCompanyEClick: EndClickCustomComponent
    /**
     * Despite the RB suffix this is a single-choice component, so its listener receives a code and
     * a display text. Only the code is stored, in airStorageFlag of the first venture entry.
     */
    private lateinit var airStorageFlagRB: SingleChoiceComponent

    lateinit var checkerNameTs: EndClickCustomComponent
    /**
     * Shows the check-in time. Within this class, that time is set only by handleLocationMapResult
     * after a successful map pick.
     */
    private lateinit var clockingTimeTs: TextShowComponent
    private lateinit var doorFlagSc: SingleChoiceComponent
    private lateinit var stoLocationSc: SingleChoiceComponent
    private lateinit var transferFlagRB: RB2GroupComponent
    private lateinit var staggeredFlagRB: RB2GroupComponent
    lateinit var businessClassTs: TextShowComponent
    private lateinit var addressDetailEclick: EndClickCustomComponent
    private lateinit var insuredNameTs: TextShowComponent
    private lateinit var insuredCodeTs: TextShowComponent
    lateinit var businessSourceCNameEclick: EndClickCustomComponent
    private lateinit var insuredTypeTs: TextShowComponent
    /**
     * initView creates exactly one of policyNumberTs and policyNumberInput, chosen by editFlag.
     * Code that touches either of them must use a safe call.
     */
    private var policyNumberTs: TextShowComponent? = null
    /**
     * Editable policy number, created only when editFlag is "0". setUpCheckRequirement is called
     * on it with no argument when the policy status code is "1", and with an empty string
     * otherwise.
     */
    private var policyNumberInput: InputComponent? = null
    /**
     * The latitude and longitude displays show the pointy_2000 and pointx_2000 values of the main
     * record. Typing never changes them; only the map result does.
     */
    private lateinit var latitudeTs: TextShowComponent
    private lateinit var longitudeTs: TextShowComponent
    private lateinit var buildYearsSc: SingleChoiceComponent

    private lateinit var ownershipSc: SingleChoiceComponent

    /**
     * Policy status selector. Its code and display text go into policyStatus and policyStatusName,
     * and a null stored status is shown as "2".
     */
    private lateinit var insuranceStatusInput: SingleChoiceComponent
    private lateinit var affectsPowerSupply: RB2GroupComponent
    private lateinit var cargoWaterSenSc: SingleChoiceComponent
    private lateinit var comparedDegreeSc: SingleChoiceComponent
    private lateinit var comparedTerrainSc: SingleChoiceComponent
    private lateinit var connectedFlagSc: SingleChoiceComponent
    private lateinit var constructBuildSc: SingleChoiceComponent
    private lateinit var disasterMonitoring: SingleChoiceComponent
    private lateinit var draEquipmentSc: SingleChoiceComponent
    private lateinit var drainageBlockSc: SingleChoiceComponent
    private lateinit var drainageMethodSc: SingleChoiceComponent
    private lateinit var dredgeConditionSc: SingleChoiceComponent
    private lateinit var emiFormSc: SingleChoiceComponent
    private lateinit var existWaterAndRust: RB2GroupComponent
    /**
     * Our-company flag selector. Changing it resets the checker fields and the affiliated unit, as
     * wired in initListener.
     */
    private lateinit var exploreIsMyCompany: SingleChoiceComponent
    private lateinit var floodSeasonDrill: RB2GroupComponent
    private lateinit var groundLevel: SingleChoiceComponent
    private lateinit var haveCanalSc: SingleChoiceComponent
    private lateinit var historicWaterSc: SingleChoiceComponent
    private lateinit var itemEnvironmentRB: RB2GroupComponent
    /**
     * Impact selector for large nearby projects. It is visible only while largeProjects holds "B",
     * and its stored value is cleared whenever it is hidden.
     */
    private lateinit var largeProImpactSc: SingleChoiceComponent
    private lateinit var largeProjectsRB: RB2GroupComponent
    private lateinit var lowEquipmentSc: SingleChoiceComponent
    private lateinit var manSituationSc: SingleChoiceComponent
    private lateinit var projectNameInput: InputComponent
    private lateinit var rainRecordSc: SingleChoiceComponent
    private lateinit var unitNatureSc: SingleChoiceComponent
    private lateinit var unobstructedFlagSc: SingleChoiceComponent
    private lateinit var vulnerableDeviceType: InputComponent
    private lateinit var waterSensitivitySc: SingleChoiceComponent
    var netCompositeDisposable = CompositeDisposable()

    /**
     * Fragment-scoped view model. onCreate assigns its riskCheckRequestVo and riskCheckMainLogVo
     * from the arguments every time it runs, so whatever the view model held before is replaced.
     */
    val vm_v1: CheckFullVM_V1 by viewModels()

    val subscriptions = CompositeDisposable()

    /**
     * Navigation mode taken from the TYPE argument. After confirmation, backDialog navigates to
     * one screen for 1 and another for 2; any other value stays on this screen.
     */
    var type = 1
    /**
     * Lazily created balloon popup, used for the toolbar's more menu.
     */
    internal val menuListTitleBalloon: Balloon by balloon<TitleMenuBalloonFactory>()

    // Receives the result of the location map screen
    private val startLocationMapResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            handleLocationMapResult(result)
        }

    /**
     * Sets up the shared state before any view exists, so the helpers and the later view code all
     * see the request object taken from the arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments or a missing key fall back to a new RiskCheckRequestVo. initData later
        // requires riskCheckVentureList to be non-null with at least one entry, so a
        // default-constructed object must satisfy that as well.
        vm_v1.riskCheckRequestVo =
            arguments?.getParcelable(RISK_CHECK_REQUEST_VO) ?: RiskCheckRequestVo()
        // Same fallback for the main log object. Nothing else in this class reads it; it is only
        // stored on the view model.
        vm_v1.riskCheckMainLogVo =
            arguments?.getParcelable(RISK_CHECK_MAIN_LOG_VO)
                ?: SaveBasicInfoReqData.RiskCheckMainLogVO()
        // Called after both objects are assigned, so anything it derives from them matches this
        // fragment's arguments.
        vm_v1.initRiskDecodes()
        // Bundle.getInt returns 0 for a missing key. The default of 1 therefore applies only when
        // there are no arguments at all, and a bundle without TYPE yields 0.
        type = arguments?.getInt(TYPE) ?: 1
        LocationHelper(this)
        // Both helpers receive riskCheckRequestVo at construction, which is why the assignment
        // above must come first. As lifecycle observers, they follow this fragment's lifecycle.
        lifecycle.addObserver(
            WaterMarkDataHelper(
                this,
                checkReport = vm_v1.riskCheckRequestVo
            )
        )

        // PhotoTipsHelper is given the hosting activity rather than the fragment.
        // requireActivity() needs the fragment attached, which holds during onCreate.
        lifecycle.addObserver(
            PhotoTipsHelper(
                requireActivity(),
                checkReport = vm_v1.riskCheckRequestVo
            )
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The layout supplies the content column and the title_mtb toolbar that initView and
        // initListener look up.
        return inflater.inflate(R.layout.fragment_risk_report_check_full, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here. initData needs the lateinit components that initView builds, and
        // initListener attaches its listeners only after initData has filled in the initial
        // values.
        initView()
        initData()
        initListener()
    }

    /**
     * Argument keys a caller uses when building this fragment's bundle.
     */
    companion object {
        const val RISK_CHECK_REQUEST_VO: String = "RISK_CHECK_REQUEST_VO"
        const val TYPE: String = "TYPE"
        const val RISK_CHECK_MAIN_LOG_VO = "RiskCheckMainLogVO"
    }


    /**
     * Builds the whole form in code. Each section title and each field is appended, in order, into
     * the content LinearLayout, so the order of the addView calls is the on-screen order.
     */
    private fun initView() {
        val view = requireView()
        // One LayoutParams object is passed to every field's addView call. It sets 20dp below and
        // 23dp on each side, with each dimension resource converted through dp2px.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }
        // Section titles span the full width with only a 20dp bottom margin, so they sit flush
        // while the fields are inset.
        val LL_Param_Title = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        }

        //显示照片操作提示------------------------------------
        if (vm_v1.riskCheckRequestVo.riskReportPicSwitch == "1") {
            // The photo tip goes first, above every section, and only when riskReportPicSwitch is
            // exactly "1". content is this app's R.id.content, not the platform's
            // android.R.id.content.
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
        // The inspection number is display-only. It is filled from riskCheckNo and has no
        // listener.
        view.findViewById<LinearLayout>(content).addView(riskCheckNoTs, layoutParams)

        //实际风勘时间
        checkDateTs = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                "实际风勘时间", R.drawable.ic_calendar, "",
                "", null, { it.isNotEmpty() }, null
            )
        )
        // The date field opens a date picker from its end icon. Like every other EndClick field
        // here, it is built with a non-empty check lambda.
        view.findViewById<LinearLayout>(content).addView(checkDateTs, layoutParams)

        //我司勘查
        exploreIsMyCompany = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "我司巡检", 0, getYes_ornot_1_0(),
                true, null, false
            )
        )
        // Only this selector and the policy status selector pass a sixth builder argument: false
        // here, and isBBH there. All other single-choice fields pass five arguments.
        view.findViewById<LinearLayout>(content).addView(exploreIsMyCompany, layoutParams)

        //勘查机构
        checkComCodeCNameTs = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                "巡检机构", R.drawable.ic_search, "", "", null,
                { it.isNotEmpty() }, null
            )
        )
        // The checker search further down runs only when checkComCode starts with 8661.
        view.findViewById<LinearLayout>(content).addView(checkComCodeCNameTs, layoutParams)

        //归属机构
        ascriptionCompanyEClick = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                "归属单位", R.drawable.ic_search, "", "", null,
                { it.isNotEmpty() }, null
            )
        )
        // This field's visibility is decided in initData and in the our-company listener, not
        // here.
        view.findViewById<LinearLayout>(content).addView(ascriptionCompanyEClick, layoutParams)

        //查勘人
        checkerNameTs = EndClickCustomComponent(
            requireContext(), EndClickCustomComponent.Builder(
                "巡检人", R.drawable.ic_search, "", "", null,
                { it.isNotEmpty() }, null
            )
        )
        // Checker picker. It is cleared whenever the our-company flag changes.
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
        // Display-only. Like characteristicsTs below, it is given a code list, getInsured_type(),
        // alongside its label.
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
                "国民经济代码", R.drawable.ic_search, "", "", null,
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
                "巡检地址", R.drawable.ic_location, "", "", null,
                { it.isNotEmpty() }, null
            )
        )
        // Its end icon calls location(), which requests permission and opens the map screen. The
        // picked address comes back through handleLocationMapResult.
        view.findViewById<LinearLayout>(content).addView(addressDetailEclick, layoutParams)

        //巡检打卡
        clockingTimeTs =
            TextShowComponent(requireContext(), TextShowComponent.Builder("打卡时间"))
        view.findViewById<LinearLayout>(content).addView(clockingTimeTs, layoutParams)

        //项目名称
        projectNameInput = InputComponent(
            requireContext(), InputComponent.Builder("项目名称", true)
        )
        // Project name text is written to riskCheckMainVo.projectName on each change.
        view.findViewById<LinearLayout>(content).addView(projectNameInput, layoutParams)

        //保单号
        val isBBH: Boolean = when (vm_v1.riskCheckRequestVo.riskCheckMainVo.editFlag) {
            "0" -> true
            else -> false
        }
        // An editFlag of "0" makes the policy number editable. Any other value, including null,
        // shows it read-only, and the same isBBH value is handed to the policy status builder
        // below.
        if (isBBH) {
            policyNumberInput = InputComponent(
                requireContext(), InputComponent.Builder("保单号", true)
            )
            view.findViewById<LinearLayout>(content).addView(policyNumberInput, layoutParams)
        } else {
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
        view.findViewById<LinearLayout>(content).addView(insuranceStatusInput, layoutParams)

        //经度
        longitudeTs = TextShowComponent(requireContext(), TextShowComponent.Builder("* 经度"))
        // Longitude and latitude are display-only, and their labels carry a leading asterisk.
        // Their values change through the map result, not by typing.
        view.findViewById<LinearLayout>(content).addView(longitudeTs, layoutParams)

        //纬度
        latitudeTs = TextShowComponent(requireContext(), TextShowComponent.Builder("* 纬度"))
        view.findViewById<LinearLayout>(content).addView(latitudeTs, layoutParams)

        //高程数据
        heightData = InputComponent(
            requireContext(),
            InputComponent.Builder("高程数据", true, InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_SIGNED + InputType.TYPE_NUMBER_FLAG_DECIMAL, true)
        )
        // The input type adds the number, signed and decimal flags together. This works because
        // each flag is a distinct bit, so input such as -12.5 is allowed.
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
        // Radio codes differ between groups. Here the yes option stores B and no stores A, while
        // affectsPowerSupply and the five flood-system groups store A for yes.
        view.findViewById<LinearLayout>(content).addView(itemEnvironmentRB, layoutParams)

        //周围有无大型施工工程
        largeProjectsRB = RB2GroupComponent(
            requireContext(), RB2GroupComponent.Builder(
                "周围有无大型施工工程", true, listOf("有" to "B", "无" to "A")
            )
        )
        // Choosing the first option, which stores B, shows the impact selector below. The second
        // option hides that selector and clears its value; see the option callbacks in
        // initListener.
        view.findViewById<LinearLayout>(content).addView(largeProjectsRB, layoutParams)
        //大型施工工程影响
        largeProImpactSc = SingleChoiceComponent(
            requireContext(), this, SingleChoiceComponent.Builder(
                "大型施工工程影响", 0, getCheck_largeProImpact(), true, null
            )
        )
        // initData decides whether this selector stays shown, based on the stored largeProjects
        // code.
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
        // The first option stores B. The listener writes that code to staggeredFlag.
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
        // For this group, yes stores A. That is the opposite of the environment, construction,
        // water-trace and staggered groups above.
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
        // Each of the five flood-system groups below stores A for yes and B for no, and writes
        // straight into the first venture entry.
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
        view.findViewById<LinearLayout>(content).addView(transferFlagRB, layoutParams)
    }


    /**
     * Copies stored values from the request into each component, using an empty string for null,
     * and adjusts a few stored values along the way. Main fields come from riskCheckMainVo and
     * venture fields from riskCheckVentureList[0]. That list must be non-null and non-empty: !!
     * throws on null, and get(0) throws on an empty list even behind ?.
     */
    private fun initData() {
        exploreIsMyCompany.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.isOurCompanyFlag) //是否我司出单
        checkerNameTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.checkerName ?: "") //查勘人姓名
        riskCheckNoTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.riskCheckNo ?: "") //查勘编号
        // The date is passed through dateSubstring and the result is stored back in the model. The
        // picker and any later use therefore see the same shortened value; a null date stays null
        // and the field shows empty.
        vm_v1.riskCheckRequestVo.riskCheckMainVo.checkDate = vm_v1.riskCheckRequestVo.riskCheckMainVo.checkDate?.let {
            it.dateSubstring()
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
        // Keeps the impact selector in step with the stored answer. "B" shows it; any other value,
        // including null, hides it and clears largeProImpact. The clear runs before the
        // updateValue below, so a hidden selector receives an empty code.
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
        // Only the policy number component that initView created is non-null, so only one of these
        // two calls takes effect.
        policyNumberInput?.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.policyNo ?: "")

        //归属公司
        if (vm_v1.riskCheckRequestVo.riskCheckMainVo.isOurCompanyFlag != "1") {
            // When the our-company flag is "1", the affiliated unit field is hidden and left
            // unfilled; otherwise it shows affiliatedUnit. The our-company listener applies the
            // same rule to later changes.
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

        // The plain-text device type is read from the first venture entry, and its listener writes
        // edits back to the same field.
        vulnerableDeviceType.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].vulnerableDeviceType?:"")

        //是否影响供电或供水
        affectsPowerSupply.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].affectsPowerSupply?:"")

        //地面标高
        groundLevel.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].groundLevel?:"")

        //灾害监测预警设施设备
        disasterMonitoring.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].disasterMonitoring?:"")

        //近3年是否开展汛期停产拉闸或防汛专项训练
        floodSeasonDrill.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].floodSeasonDrill?:"")

        // Debug builds only: writes fixed values into both sets of point fields and a test address
        // on the main record. This happens after the views above have already been filled.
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
        // Accepts an optional sign and a value from 0 to 180. Integer parts 0 to 179, or up to
        // three zeros, may take a dot and up to 15 digits, while 180 may only be followed by
        // zeros. For example, 103.21 matches through 1[0-7]\d, 180.0 and -180 match, 180.5 and 181
        // fail, 12. matches because the fraction may be empty, and an empty string fails.
        val regex =
            Regex("^(\\-|\\+)?(((\\d|[1-9]\\d|1[0-7]\\d|0{1,3})\\.\\d{0,15})|(\\d|[1-9]\\d|1[0-7]\\d|0{1,3})|180\\.0{0,15}|180)$")
        return regex.matches(string)
    }

    /**
     * 校验纬度
     */
    private fun checkLatitudePoint(string: String): Boolean {
        // Same shape for latitude, with a range of 0 to 90. One or two digits whose first is 0 to
        // 8 give 0 to 89, with up to 15 optional decimals, and 90 may only carry zeros. So 30.12
        // and -90 match, 90.1 and 91 fail, and an empty string fails because at least one digit is
        // required.
        val regex = Regex("^(\\-|\\+)?([0-8]?\\d{1}\\.\\d{0,15}|90\\.0{0,15}|[0-8]?\\d{1}|90)$")
        return regex.matches(string)
    }

    /**
     * Wires every component to the shared request so each change is written immediately, and sets
     * up the back handling and the toolbar. It must run after initView because it touches the
     * lateinit components and the inflated toolbar.
     */
    private fun initListener() {
        // Changing the our-company flag clears the checker and the affiliated unit in both the
        // model and the views, and hides the unit field for code "1". checker and checkerName are
        // reset together, so no id from the earlier choice is left behind.
        exploreIsMyCompany.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckMainVo.isOurCompanyFlag = code
            //切换我方风险排查时，排查人员和所属车队清空
            vm_v1.riskCheckRequestVo.riskCheckMainVo.checker = ""
            vm_v1.riskCheckRequestVo.riskCheckMainVo.checkerName = ""

            checkerNameTs.updateValue("")
            ascriptionCompanyEClick.visibility = if (code == "1") View.GONE else View.VISIBLE
            ascriptionCompanyEClick.updateValue("")
            vm_v1.riskCheckRequestVo.riskCheckMainVo.affiliatedUnit = ""
        }
        projectNameInput.resultListener = {
            vm_v1.riskCheckRequestVo.riskCheckMainVo.projectName = it
        }
        // policyNumberInput is null when the policy number is read-only, and then no listener is
        // attached.
        policyNumberInput?.resultListener = {
            vm_v1.riskCheckRequestVo.riskCheckMainVo.policyNo = it
        }
        // Status "1" calls setUpCheckRequirement with no argument on the editable policy number,
        // and any other code passes an empty string, matching initData's handling of the stored
        // status. When the policy number is read-only, only policyStatus and policyStatusName
        // change.
        insuranceStatusInput.resultListener = { code, value ->
            vm_v1.riskCheckRequestVo.riskCheckMainVo.policyStatus = code
            vm_v1.riskCheckRequestVo.riskCheckMainVo.policyStatusName = value
            if (code == "1") policyNumberInput?.setUpCheckRequirement()
            else policyNumberInput?.setUpCheckRequirement("")
        }
        // The search runs on lifecycleScope, so the coroutine is cancelled when the fragment is
        // destroyed.
        checkerNameTs.endClickFunc = {
            lifecycleScope.launch {
                val checkComCode =
                    vm_v1.riskCheckRequestVo.riskCheckMainVo.checkComCode ?: ""
                // The checker search runs only when checkComCode begins with 8661. A null code
                // becomes empty and fails this test, so a toast is shown and the coroutine returns
                // without searching.
                if (!checkComCode.startsWith("8661")) {
                    toastShortShow("请选择焦点机构")
                    return@launch
                }
                checkerSearch()
            }
        }
        // Runs the institution search in a coroutine tied to this fragment's lifecycle, the same
        // way as the unit and business source searches.
        checkComCodeCNameTs.endClickFunc = {
            lifecycleScope.launch {
                checkComCodeSearch()
            }
        }
        ascriptionCompanyEClick.endClickFunc = {
            lifecycleScope.launch {
                pickAscriptionCompany()
            }
        }
        // The picker opens on the stored checkDate, or on getCurrentDate() when none is stored.
        // The chosen date is delivered to onCheckDateSelected.
        checkDateTs.endClickFunc = {
            val da = vm_v1.riskCheckRequestVo.riskCheckMainVo.checkDate ?: getCurrentDate()
            DatePickerFragment().show(
                childFragmentManager,
                "DatePickerFragment",
                da,
                ::onCheckDateSelected
            )
        }
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed. System back then shows the
        // same confirm dialog as the toolbar arrow.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            backDialog()
        }
        // The toolbar comes from the inflated layout, so this lookup depends on requireView, which
        // is available from onViewCreated on.
        val toolbar = requireView().findViewById<MaterialToolbar>(R.id.title_mtb)
        // Menu clicks go through onTopBarMenuItemClick, which receives a MenuListClickListener
        // built for this fragment as the title-menu callback.
        toolbar.setOnMenuItemClickListener { onTopBarMenuItemClick(toolbar, it, MenuListClickListener(this)) }
        toolbar.setNavigationOnClickListener { onTopBarNavigationClick() }

        // Elevation text is stored as entered, without running it through the coordinate checks.
        heightData.resultListener = {
            vm_v1.riskCheckRequestVo.riskCheckMainVo.altitude = it
        }
        unitNatureSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckMainVo.unitNature = code
        }
        businessSourceCNameEclick.endClickFunc = {
            lifecycleScope.launch {
                businessSourceSearch()
            }
        }
        // The address field has no text listener; it changes only through the map pick that
        // location() starts.
        addressDetailEclick.endClickFunc = {
            location()
        }
        // The venture listeners below use either !! or ?.get(0). Both need the list to have a
        // first entry; the ?. form skips the write only when the list itself is null.
        rainRecordSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].rainRecord = code
        }

        itemDistancedSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].itemDistance = code
        }
        comparedDegreeSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].comparedDegree = code
        }
        comparedTerrainSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].comparedTerrain = code
        }
        // Radio groups pass a single value, the code. Single-choice components pass a code and a
        // display text, and only the code is stored.
        itemEnvironmentRB.resultListener = {
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.itemEnvironment = it
        }
        // This listener stores largeProjects. The impact selector's visibility is handled
        // separately by the first- and second-option callbacks just below.
        largeProjectsRB.resultListener = {
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.largeProjects = it
        }
        largeProjectsRB.firstRBFunc = {
            largeProImpactSc.visible()
        }
        // Hiding the impact selector also clears largeProImpact, so an earlier impact choice is
        // not kept once the second option is picked. This mirrors the rule in initData.
        largeProjectsRB.secondRBFunc = {
            largeProImpactSc.hide()
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].largeProImpact = ""
        }
        largeProImpactSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].largeProImpact = code
        }
        waterSensitivitySc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.waterSensitivity = code
        }
        underAssetsFlagSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.underAssetsFlag = code
        }
        historicWaterSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.historicWater = code
        }

        manSituationSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.manSituation = code
        }

        constructBuildSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.constructBuild = code
        }

        doorFlagSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.doorFlag = code
        }

        dredgeConditionSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.dredgeCondition = code
        }
        ownershipSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.ownership = code
        }
        airStorageFlagRB.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.airStorageFlag = code
        }
        buildYearsSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.buildYears = code
        }
        staggeredFlagRB.resultListener = {
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.staggeredFlag = it
        }
        drainageMethodSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.drainageMethod = code
        }
        drainageBlockSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.drainageBlock = code
        }
        connectedFlagSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.connectedFlag = code
        }
        unobstructedFlagSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.unobstructedFlag = code
        }
        haveCanalSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.haveCanal = code
        }
        lowEquipmentSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.lowEquipment = code
        }
        stoFormSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.stoForm = code
        }
        stoLocationSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.stoLocation = code
        }
        cargoWaterSenSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.cargoWaterSen = code
        }
        emiFormSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.emiForm = code
        }
        conMaterialsSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.conMaterials = code
        }
        draEquipmentSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)
                ?.draEquipment = code
        }
        // The flood-system radio groups write their codes with !!, so they throw if the venture
        // list is null.
        dutyFlagRB.resultListener = {
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].dutyFlag = it
        }
        conPlanRB.resultListener = {
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].conPlan = it
        }
        monitorFlagRB.resultListener = {
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].monitorFlag = it
        }
        transferFlagRB.resultListener = {
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].transferFlag = it
        }
        existWaterAndRust.resultListener = {
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].existWaterAndRust = it
        }
        vulnerableDeviceType.resultListener = {
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].vulnerableDeviceType = it
        }
        affectsPowerSupply.resultListener = {
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].affectsPowerSupply = it
        }
        // groundLevel and disasterMonitoring are single-choice components, so only the code from
        // each pair is kept.
        groundLevel.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].groundLevel = code
        }

        disasterMonitoring.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].disasterMonitoring = code
        }
        floodSeasonDrill.resultListener = {
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].floodSeasonDrill = it
        }
    }

    // Top bar "more" menu: shows the title menu below the toolbar
    private fun onTopBarMenuItemClick(
        topBar: MaterialToolbar,
        menuItem: MenuItem,
        onTitleMenuSelected: (Int) -> Unit
    ): Boolean {
        // Only the more item opens the menu. The balloon is anchored under the toolbar at the
        // toolbar's full measured width with zero offset, lists three actions, and reports the
        // chosen entry to onTitleMenuSelected as an Int.
        if (menuItem.itemId == R.id.more) {
            menuListTitleBalloon?.showTitleMenuAlignBottom(
                topBar,
                requireContext(),
                listOf("影像上传", "暂存", "保存"),
                topBar.measuredWidth,
                0,
                onTitleMenuSelected
            )
        }
        // Returns true for every item, so the click counts as handled even for ids other than
        // more.
        return true
    }

    private fun onTopBarNavigationClick() {
        // The toolbar arrow shares the confirm flow with the system back callback.
        backDialog()
    }

    /**
     * Requests location permission first, and only the granted callback starts the map screen. It
     * passes 2 and the check date, or today's date when none is stored; the answer returns through
     * startLocationMapResult into handleLocationMapResult.
     */
    private fun location() {
        LocationPermission.requestPermission(this) {
            // The launcher was registered when the fragment was constructed, as
            // registerForActivityResult must happen before the fragment is created.
            startLocationMapResult.launch(
                LocationMapActivity.newIntent(
                    requireContext(),
                    2,
                    vm_v1.riskCheckRequestVo.riskCheckMainVo?.checkDate ?: getCurrentDate()
                )
            )
        }
    }
    // 地图位置返回
    private fun handleLocationMapResult(it: ActivityResult) {
            // Only RESULT_OK with non-null data is handled. A cancel or any other result code
            // leaves the record and the views untouched.
            when(it.resultCode){
                Activity.RESULT_OK -> {
                    it.data?.let {
                        // When the extra is absent, the fields below receive null. The coordinate
                        // fields, built with toString() on a null value, receive the text "null".
                        val locationMapResultVo =
                            it.getParcelableExtra<LocationMapBean>("args_location_map") // 地图返回的地址
                        // clockSource "2" and a clock-in time formatted by TimeUtils from the
                        // current millis are set together on every successful pick, so each new
                        // pick replaces the previous check-in.
                        vm_v1.riskCheckRequestVo.riskCheckMainVo.clockSource = "2" // 定位来源
                        vm_v1.riskCheckRequestVo.riskCheckMainVo.clockingTime = TimeUtils.millis2String(System.currentTimeMillis()) // 定位时间打卡时间
                        vm_v1.riskCheckRequestVo.riskCheckMainVo.addressDetail = locationMapResultVo?.addressDetail
                        // pointx_2000 and pointx both receive update_x_84, and pointy_2000 and
                        // pointy both receive update_y_84. For example, a picked longitude of
                        // 103.21 lands in both pointx_2000 and pointx.
                        vm_v1.riskCheckRequestVo.riskCheckMainVo.pointx_2000 = locationMapResultVo?.update_x_84.toString()
                        vm_v1.riskCheckRequestVo.riskCheckMainVo.pointy_2000 = locationMapResultVo?.update_y_84.toString()
                        vm_v1.riskCheckRequestVo.riskCheckMainVo.pointx = locationMapResultVo?.update_x_84.toString()
                        vm_v1.riskCheckRequestVo.riskCheckMainVo.pointy = locationMapResultVo?.update_y_84.toString()
                        // The 02 point fields are filled from the update_x_02 and update_y_02
                        // values instead.
                        vm_v1.riskCheckRequestVo.riskCheckMainVo.pointx_02 = locationMapResultVo?.update_x_02.toString()
                        vm_v1.riskCheckRequestVo.riskCheckMainVo.pointy_02 = locationMapResultVo?.update_y_02.toString()
                        // addressCode takes the returned adminCode as it is, while the address
                        // view shows addressDetail with null shown as empty.
                        vm_v1.riskCheckRequestVo.riskCheckMainVo.addressCode = locationMapResultVo?.adminCode
                        addressDetailEclick.updateValue(locationMapResultVo?.addressDetail.orEmpty())

                        // The characteristic is written to the first venture entry only when the
                        // list is non-null; on an empty list, get(0) throws.
                        vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.characteristics = locationMapResultVo?.characteristics
                        characteristicsTs.updateValue(locationMapResultVo?.characteristics.orEmpty())
                        // These views are refreshed from the model rather than the bean, so they
                        // show exactly what was stored, with null shown as empty.
                        clockingTimeTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.clockingTime.orEmpty())
                        longitudeTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.pointx_2000.orEmpty())
                        latitudeTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.pointy_2000.orEmpty())
                    }
                }
            }
    }

    /**
     * Shows the confirm dialog, whose lambda runs only after confirmation and picks the
     * destination from type. 1 goes to the basic info screen, 2 to the query web screen, and any
     * other value stays here.
     */
    private fun backDialog() {
        showConfirmBackTipDialog(
            requireContext(),
            this@RiskCheckDetailFullFragment
        ) {
            if (type == 1) {
                this@RiskCheckDetailFullFragment.findNavController().navigate(R.id.action_risk_check_detail_full_fragment_to_basic_info_risk_check_fragment)
            } else if (type == 2) {
                this@RiskCheckDetailFullFragment.findNavController()
                    .navigate(R.id.action_risk_check_detail_full_fragment_to_risk_check_query_web)
            }
        }
    }
}
