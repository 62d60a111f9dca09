/*
 * Shows a risk inspection form for one RiskCheckRequestVo passed in the arguments, builds every
 * row in code, fills the rows from that object and writes the user's choices back into it through
 * CheckSimpleVM_V1. onCreate puts the object into the view model before any view exists.
 * onViewCreated then runs initView, initData and initListener in that order, because the later two
 * use the lateinit components that initView creates. Choice rows write to riskCheckMainVo or to
 * the first entry of riskCheckVentureList, while address, clocking time, coordinates and
 * characteristics come from the map activity's result. Back presses pass through a confirmation
 * dialog, and type chooses where navigation goes.
 */
package com.dorlarex.riskctrl.risk_check.simple

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.appbar.MaterialToolbar
import com.dorlarex.riskctrl.BuildConfig
import com.dorlarex.riskctrl.LocationHelper
import com.dorlarex.riskctrl.PhotoTipsHelper
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.WaterMarkDataHelper
import com.dorlarex.riskctrl.common.dateSubstring
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.common.showConfirmBackTipDialog
import com.dorlarex.riskctrl.commonn.data.check_HistoricWater
import com.dorlarex.riskctrl.commonn.data.check_characteristics
import com.dorlarex.riskctrl.commonn.data.check_cargoWaterSen
import com.dorlarex.riskctrl.commonn.data.check_comparedDegree
import com.dorlarex.riskctrl.commonn.data.check_conMaterials
import com.dorlarex.riskctrl.commonn.data.check_constructBuild
import com.dorlarex.riskctrl.commonn.data.check_doorFlag
import com.dorlarex.riskctrl.commonn.data.check_draEquipment
import com.dorlarex.riskctrl.commonn.data.check_dredgeCondition
import com.dorlarex.riskctrl.commonn.data.check_emiForm
import com.dorlarex.riskctrl.commonn.data.check_itemDistance
import com.dorlarex.riskctrl.commonn.data.check_rainRecord
import com.dorlarex.riskctrl.commonn.data.check_stoForm
import com.dorlarex.riskctrl.commonn.data.check_stoLocation
import com.dorlarex.riskctrl.commonn.data.check_underAssetsFlag
import com.dorlarex.riskctrl.commonn.data.check_waterSensitivity
import com.dorlarex.riskctrl.commonn.data.insured_type
import com.dorlarex.riskctrl.commonn.data.unitNature
import com.dorlarex.riskctrl.commonn.data.RiskCheckRequestVo
import com.dorlarex.lfy.app.activitys.map.LocationPermission
import com.dorlarex.riskctrl.components.LocationMapActivity
import com.dorlarex.riskctrl.components.TitleMenuBalloonFactory
import com.dorlarex.riskctrl.components.date_picker.DatePickerFragment
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.components.showTitleMenuAlignBottom
import com.dorlarex.riskctrl.model.LocationMapBean
import com.skydoves.balloon.balloon
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch

/**
 * Holds no form data itself: every value read or written goes through vm_v1.riskCheckRequestVo, so
 * the object handed to the helpers in onCreate is the same one the rows edit.
 */
class RiskCheckDetailSimpleFragment : Fragment() {
    companion object {
        /**
         * Argument key for the parcelable RiskCheckRequestVo. If it is absent, onCreate falls back
         * to a new, empty RiskCheckRequestVo.
         */
        const val RISK_CHECK_REQUEST_VO = "RISK_CHECK_REQUEST_VO"
        /**
         * Argument key for the navigation type. backDialog navigates only for 1 or 2, and any
         * other value makes confirming do nothing.
         */
        const val TYPE = "TYPE"
    }

    private lateinit var riskCheckNoTs: TextShowComponent
    private lateinit var checkComCodeCNameTs: TextShowComponent
    /**
     * Read-only row for the affiliated unit. initData fills it only when isOurCompanyFlag is "0"
     * and otherwise hides it with GONE.
     */
    private lateinit var ascriptionCompanyEClick: TextShowComponent
    private lateinit var checkerNameTs: TextShowComponent
    private lateinit var insuredTypeTs: TextShowComponent
    private lateinit var insuredNameTs: TextShowComponent
    private lateinit var insuredCodeTs: TextShowComponent
    private lateinit var unitNatureSc: SingleChoiceComponent
    /**
     * Its end icon calls location(). The value shown is refreshed from the map result as well as
     * from addressDetail in initData.
     */
    private lateinit var addressDetailEclick: EndClickCustomComponent
    /**
     * Read-only. Changes only through initData and the map result, which stamps the current time.
     */
    private lateinit var clockingTimeTs: TextShowComponent
    /**
     * Shows pointx_2000 and pointy_2000 joined into one string. Neither field can be edited from
     * this row.
     */
    private lateinit var locationTs: TextShowComponent
    /**
     * Read-only row for the first venture's characteristics. Only the map result changes it after
     * initData.
     */
    private lateinit var characteristicsTs: TextShowComponent
    private lateinit var rainRecordSc: SingleChoiceComponent
    private lateinit var itemDistancedSc: SingleChoiceComponent
    private lateinit var comparedDegreeSc: SingleChoiceComponent
    private lateinit var waterSensitivitySc: SingleChoiceComponent
    private lateinit var underAssetsFlagSc: SingleChoiceComponent
    private lateinit var historicWaterSc: SingleChoiceComponent
    private lateinit var constructBuildSc: SingleChoiceComponent
    private lateinit var doorFlagSc: SingleChoiceComponent
    private lateinit var dredgeConditionSc: SingleChoiceComponent
    private lateinit var stoFormSc: SingleChoiceComponent
    private lateinit var stoLocationSc: SingleChoiceComponent
    private lateinit var cargoWaterSenSc: SingleChoiceComponent
    private lateinit var emiFormSc: SingleChoiceComponent
    private lateinit var conMaterialsSc: SingleChoiceComponent
    private lateinit var draEquipmentSc: SingleChoiceComponent
    /**
     * Two-option row whose codes are "A" and "B". The code chosen is written to the first
     * venture's dutyFlag.
     */
    private lateinit var dutyFlagRB: RB2GroupComponent
    private lateinit var exploreIsMyCompany: TextShowComponent

    /**
     * Its end click opens a DatePickerFragment. A chosen date updates both this row and
     * riskCheckMainVo.checkDate.
     */
    lateinit var checkDateTs: EndClickCustomComponent

    /**
     * Its end click runs BusinessSourceSearchHandler with this fragment inside lifecycleScope.
     */
    lateinit var businessSourceCNameEclick: EndClickCustomComponent
    lateinit var businessClassTs: TextShowComponent

    var netCompositeDisposable = CompositeDisposable()
    /**
     * Stays 1 only when there are no arguments. Bundle.getInt returns 0 for a missing key, so
     * arguments without TYPE give 0.
     */
    var type: Int = 1

    /**
     * Created lazily by the balloon delegate from TitleMenuBalloonFactory. Used only for the
     * toolbar's more menu.
     */
    val menuListTitleBalloon by balloon<TitleMenuBalloonFactory>()
    val subscriptions = CompositeDisposable()
    /**
     * Scoped to this fragment, so riskCheckRequestVo is kept in the view model across
     * configuration changes while the views are rebuilt.
     */
    val vm_v1 by viewModels<CheckSimpleVM_V1>()

    /**
     * Registered while the fragment is being constructed, as registerForActivityResult must be
     * called before the fragment reaches STARTED. location() launches it, and it runs when
     * LocationMapActivity returns.
     */
    private val startLocationMapResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK with a LocationMapBean under "args_location_map" changes anything. A
            // cancelled or empty result leaves the form as it was.
            val locationMapBean =
                result.data?.getParcelableExtra<LocationMapBean>("args_location_map")
            if (locationMapBean != null) {
                // Every accepted map result sets clockSource to "2".
                vm_v1.riskCheckRequestVo.riskCheckMainVo.clockSource = "2"
                // Clocking time is taken when the result arrives, not when the point was picked on
                // the map, and is formatted by TimeUtils with its default pattern.
                vm_v1.riskCheckRequestVo.riskCheckMainVo?.clockingTime =
                    TimeUtils.millis2String(System.currentTimeMillis())

                vm_v1.riskCheckRequestVo.riskCheckMainVo?.addressDetail =
                    locationMapBean.addressDetail
                // pointx_2000/pointy_2000 and pointx/pointy both receive update_x_84/update_y_84,
                // while only the _02 pair receives update_x_02/update_y_02. Each number is stored
                // through toString, so 103.5 becomes "103.5".
                vm_v1.riskCheckRequestVo.riskCheckMainVo?.pointx_2000 =
                    locationMapBean.update_x_84.toString()
                vm_v1.riskCheckRequestVo.riskCheckMainVo?.pointy_2000 =
                    locationMapBean.update_y_84.toString()
                vm_v1.riskCheckRequestVo.riskCheckMainVo?.pointx =
                    locationMapBean.update_x_84.toString()
                vm_v1.riskCheckRequestVo.riskCheckMainVo?.pointy =
                    locationMapBean.update_y_84.toString()
                vm_v1.riskCheckRequestVo.riskCheckMainVo?.pointx_02 =
                    locationMapBean.update_x_02.toString()
                vm_v1.riskCheckRequestVo.riskCheckMainVo?.pointy_02 =
                    locationMapBean.update_y_02.toString()

                // adminCode is stored as addressCode but is not shown in any row.
                vm_v1.riskCheckRequestVo.riskCheckMainVo?.addressCode = locationMapBean.adminCode

                addressDetailEclick.updateValue(locationMapBean.addressDetail)

                // Overwrites the first venture's characteristics. If the list is null the safe
                // call skips it, but get(0) throws on an empty list.
                vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.characteristics =
                    locationMapBean.characteristics
                characteristicsTs.updateValue(locationMapBean.characteristics)

                // Shown from the value just stored, so the row and the VO hold the same string.
                clockingTimeTs.updateValue(
                    vm_v1.riskCheckRequestVo.riskCheckMainVo?.clockingTime ?: ""
                )
                // Rebuilds the coordinate text from the _2000 pair just written. For example x
                // "120.1" and y "30.2" display as "120.1 - 30.2".
                val pointx = vm_v1.riskCheckRequestVo.riskCheckMainVo?.pointx_2000 ?: ""
                val pointy = vm_v1.riskCheckRequestVo.riskCheckMainVo?.pointy_2000 ?: ""
                locationTs.updateValue("$pointx - $pointy")
            }
        }
    }

    /**
     * Assigns the request object before initRiskDecodes runs and before the helpers are built, so
     * both see the object taken from the arguments or the empty fallback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getParcelable returns null when the key is missing, which leads to the empty
        // RiskCheckRequestVo below.
        val riskCheckRequestVo =
            arguments?.getParcelable<RiskCheckRequestVo>(RISK_CHECK_REQUEST_VO)
        vm_v1.riskCheckRequestVo = riskCheckRequestVo ?: RiskCheckRequestVo()
        vm_v1.initRiskDecodes()
        type = arguments?.getInt(TYPE) ?: 1

        LocationHelper(this)
        // Both helpers are lifecycle observers and receive the request object as it stands at this
        // point. A later reassignment of vm_v1.riskCheckRequestVo would not reach them.
        lifecycle.addObserver(WaterMarkDataHelper(this, checkReport = vm_v1.riskCheckRequestVo))
        lifecycle.addObserver(
            PhotoTipsHelper(
                requireActivity(),
                checkReport = vm_v1.riskCheckRequestVo
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout must provide R.id.content, the LinearLayout every row is added to, and
        // R.id.title_mtb, the toolbar configured in initListener.
        return inflater.inflate(R.layout.fragment_risk_report_check_simple, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initData and initListener dereference the lateinit components, which
        // would throw UninitializedPropertyAccessException if initView had not run first.
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        // Field rows get a 20dp bottom margin and 23dp start and end margins. titleLp below keeps
        // only the bottom margin, so section headers span the full width.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            marginStart = dp2px(requireContext(), R.dimen.dp_23)
            marginEnd = dp2px(requireContext(), R.dimen.dp_23)
        }

        val titleLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
        }

        // The photo tips view goes first, above every section, only when riskReportPicSwitch
        // equals "1". Any other value, null included, leaves it out.
        if (vm_v1.riskCheckRequestVo.riskReportPicSwitch == "1") {
            requireView().findViewById<LinearLayout>(R.id.content).addView(
                PhotoTipsHelper.getTipsTv(requireContext()),
                lp
            )
        }

        // Rows appear in the order they are added, so each getTitleComponent header starts a
        // section that holds the rows added after it until the next header.
        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "基本信息"), titleLp)

        // Plain TextShowComponent rows take only a title and are display-only; initData sets their
        // text once.
        riskCheckNoTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "巡检编号",
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            riskCheckNoTs,
            lp
        )

        // initListener sets the date picker handler as its end click.
        checkDateTs = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "实际风勘时间",
                R.drawable.ic_calendar
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            checkDateTs,
            lp
        )

        exploreIsMyCompany = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "我司巡检",
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            exploreIsMyCompany,
            lp
        )

        checkComCodeCNameTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "巡检机构",
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            checkComCodeCNameTs,
            lp
        )

        ascriptionCompanyEClick = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "归属单位",
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            ascriptionCompanyEClick,
            lp
        )

        checkerNameTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "巡检人",
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            checkerNameTs,
            lp
        )

        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "企业基本信息"), titleLp)

        // Unlike the plain text rows, this builder also gets insured_type, as characteristicsTs
        // later gets check_characteristics.
        insuredTypeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "被保险人类型",
                insured_type
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            insuredTypeTs,
            lp
        )

        insuredNameTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "被保险人名称",
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            insuredNameTs,
            lp
        )

        insuredCodeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "被保险人代码",
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            insuredCodeTs,
            lp
        )

        // Choice rows take the fragment as a second argument, a code map and markRequired = true.
        // initListener then hooks resultListener so a choice writes its code into the request
        // object.
        unitNatureSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "被保险人性质",
                choiceMap = unitNature,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            unitNatureSc,
            lp
        )

        // The search icon marks this as the row whose end click starts the business source search.
        businessSourceCNameEclick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "国民经济代码",
                R.drawable.ic_search
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            businessSourceCNameEclick,
            lp
        )

        businessClassTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "行业分类代码",
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            businessClassTs,
            lp
        )

        // The location icon marks this as the row whose end click requests location permission and
        // opens the map.
        addressDetailEclick = EndClickCustomComponent(
            requireContext(),
            EndClickCustomComponent.Builder(
                "巡检地址",
                R.drawable.ic_location
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            addressDetailEclick,
            lp
        )

        clockingTimeTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "打卡时间",
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            clockingTimeTs,
            lp
        )

        locationTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "经纬度",
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            locationTs,
            lp
        )

        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "环境信息"), titleLp)

        // The venture fields in this and later sections all belong to the first entry of
        // riskCheckVentureList.
        characteristicsTs = TextShowComponent(
            requireContext(),
            TextShowComponent.Builder(
                "风险特征（暴雨）",
                check_characteristics
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            characteristicsTs,
            lp
        )

        // This row and the other choice rows in the environment, building, storage and
        // flood-measure sections all use a check_ code map and are required.
        rainRecordSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "区域历史积水记录",
                choiceMap = check_rainRecord,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            rainRecordSc,
            lp
        )

        itemDistancedSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "与周边水体距离",
                choiceMap = check_itemDistance,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            itemDistancedSc,
            lp
        )

        comparedDegreeSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "厂区地面相比周边地势差",
                choiceMap = check_comparedDegree,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            comparedDegreeSc,
            lp
        )

        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "重要水灾、风灾风险要素"), titleLp)

        waterSensitivitySc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "设备水敏感性",
                choiceMap = check_waterSensitivity,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            waterSensitivitySc,
            lp
        )

        underAssetsFlagSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "有无地下资产",
                choiceMap = check_underAssetsFlag,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            underAssetsFlagSc,
            lp
        )

        historicWaterSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "历史水渍线高度",
                choiceMap = check_HistoricWater,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            historicWaterSc,
            lp
        )

        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "建筑物信息"), titleLp)

        constructBuildSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "建筑结构",
                choiceMap = check_constructBuild,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            constructBuildSc,
            lp
        )

        doorFlagSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "门窗是否完好",
                choiceMap = check_doorFlag,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            doorFlagSc,
            lp
        )

        dredgeConditionSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "排水沟/井疏通状况",
                choiceMap = check_dredgeCondition,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            dredgeConditionSc,
            lp
        )

        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "存货信息"), titleLp)

        stoFormSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "存放形式",
                choiceMap = check_stoForm,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            stoFormSc,
            lp
        )

        stoLocationSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "存放位置",
                choiceMap = check_stoLocation,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            stoLocationSc,
            lp
        )

        cargoWaterSenSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "存货水敏性",
                choiceMap = check_cargoWaterSen,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            cargoWaterSenSc,
            lp
        )

        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "企业防台防汛措施"), titleLp)

        emiFormSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "厂区雨水排放形式",
                choiceMap = check_emiForm,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            emiFormSc,
            lp
        )

        conMaterialsSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "厂区防汛挡水物资",
                choiceMap = check_conMaterials,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            conMaterialsSc,
            lp
        )

        draEquipmentSc = SingleChoiceComponent(
            requireContext(),
            this,
            SingleChoiceComponent.Builder(
                "是否设置紧急排水装备",
                choiceMap = check_draEquipment,
                markRequired = true
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            draEquipmentSc,
            lp
        )

        requireView().findViewById<LinearLayout>(R.id.content)
            .addView(getTitleComponent(requireContext(), "企业防汛制度"), titleLp)

        // Only two options are offered. The resultListener in initListener stores whichever of "A"
        // or "B" it receives in dutyFlag.
        val list = listOf("是" to "A", "否" to "B")

        dutyFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder(
                title = "汛期是否实行24小时值班制度",
                markRequired = true,
                choiceList = list
            )
        )
        requireView().findViewById<LinearLayout>(R.id.content).addView(
            dutyFlagRB,
            lp
        )
    }

    private fun initData() {
        exploreIsMyCompany.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.isOurCompanyFlag)
        riskCheckNoTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.riskCheckNo ?: "")
        // dateSubstring trims checkDate and writes it back into the VO, so the saved value and the
        // date picker's default both use the trimmed form. A null date stays null.
        vm_v1.riskCheckRequestVo.riskCheckMainVo.checkDate = vm_v1.riskCheckRequestVo.riskCheckMainVo.checkDate?.dateSubstring()
        checkDateTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.checkDate ?: "")
        checkComCodeCNameTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.checkComCodeCName ?: "")
        checkerNameTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.checkerName ?: "")
        insuredTypeTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.insuredType ?: "")
        insuredNameTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.insuredName ?: "")
        insuredCodeTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.insuredCode ?: "")
        unitNatureSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.unitNature ?: "")
        businessSourceCNameEclick.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.businessSourceCName ?: "")
        businessClassTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.businessClass ?: "")
        addressDetailEclick.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.addressDetail ?: "")
        clockingTimeTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.clockingTime ?: "")
        // A missing coordinate becomes an empty string, so two missing values display as a lone
        // "，".
        val pointx = vm_v1.riskCheckRequestVo.riskCheckMainVo.pointx_2000 ?: ""
        val pointy = vm_v1.riskCheckRequestVo.riskCheckMainVo.pointy_2000 ?: ""
        locationTs.updateValue("$pointx，$pointy")
        // Requires riskCheckVentureList to be non-null and non-empty: !! throws a
        // NullPointerException on null and [0] throws IndexOutOfBoundsException on an empty list.
        characteristicsTs.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].characteristics ?: "")
        rainRecordSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].rainRecord ?: "")
        itemDistancedSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].itemDistance ?: "")
        comparedDegreeSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].comparedDegree ?: "")
        // The safe calls here avoid the null case only. get(0) still throws on an empty list, and
        // these lines run after the !! lines above anyway.
        waterSensitivitySc.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.waterSensitivity ?: "")
        underAssetsFlagSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.underAssetsFlag ?: "")
        historicWaterSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.historicWater ?: "")
        constructBuildSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.constructBuild ?: "")
        doorFlagSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.doorFlag ?: "")
        dredgeConditionSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.dredgeCondition ?: "")
        stoFormSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.stoForm ?: "")
        stoLocationSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.stoLocation ?: "")
        cargoWaterSenSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.cargoWaterSen ?: "")
        emiFormSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.emiForm ?: "")
        conMaterialsSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.conMaterials ?: "")
        draEquipmentSc.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.draEquipment ?: "")
        dutyFlagRB.updateValue(vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].dutyFlag ?: "")

        // Only the exact string "0" shows the affiliated unit. Null or any other flag hides the
        // row.
        if (vm_v1.riskCheckRequestVo.riskCheckMainVo.isOurCompanyFlag == "0") {
            ascriptionCompanyEClick.updateValue(vm_v1.riskCheckRequestVo.riskCheckMainVo.affiliatedUnit ?: "")
        } else {
            ascriptionCompanyEClick.visibility = View.GONE
        }

        // Debug builds use fixed test coordinates and address
        if (BuildConfig.DEBUG) {
            vm_v1.riskCheckRequestVo.riskCheckMainVo?.pointx_2000 = "103.21"
            vm_v1.riskCheckRequestVo.riskCheckMainVo?.pointx_02 = "103.22"
            vm_v1.riskCheckRequestVo.riskCheckMainVo?.pointy_2000 = "30.12"
            vm_v1.riskCheckRequestVo.riskCheckMainVo?.pointy_02 = "30.11"
            vm_v1.riskCheckRequestVo.riskCheckMainVo?.addressDetail = "测试地址"
        }
    }

    private fun initListener() {
        // Passing the fragment as lifecycle owner ties the callback to it, so system back shows
        // the confirmation dialog only while this fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            backDialog()
        }

        requireView().findViewById<MaterialToolbar>(R.id.title_mtb).apply {
            // Returns true for every menu item, so every click counts as handled. Only R.id.more
            // opens the balloon menu, whose items MenuPositionHandler handles by position.
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    // The popup is as wide as the toolbar's measured width and is aligned below it
                    // with no horizontal offset. The three labels are handed to
                    // MenuPositionHandler with this fragment.
                    R.id.more -> menuListTitleBalloon?.showTitleMenuAlignBottom(
                        relativeTo = this,
                        mContext = requireContext(),
                        strList = listOf("影像上传", "暂存", "保存"),
                        width = this.measuredWidth,
                        xOff = 0,
                        callback = MenuPositionHandler(this@RiskCheckDetailSimpleFragment)
                    )
                }
                true
            }
            // The toolbar's navigation icon goes through the same confirmation as system back.
            setNavigationOnClickListener {
                backDialog()
            }
        }

        // The second callback argument is ignored; only the code is stored, in
        // riskCheckMainVo.unitNature.
        unitNatureSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckMainVo.unitNature = code
        }

        // lifecycleScope is the fragment's scope, not the view's, so a running search is cancelled
        // only when the fragment itself is destroyed. The handler is run by calling the new
        // instance.
        businessSourceCNameEclick.endClickFunc = {
            lifecycleScope.launch {
                BusinessSourceSearchHandler(this@RiskCheckDetailSimpleFragment)()
            }
        }

        addressDetailEclick.endClickFunc = {
            location()
        }

        // The listeners that use !! throw if riskCheckVentureList is null, while the later ?.
        // listeners skip the write. Every one of them throws on an empty list.
        rainRecordSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].rainRecord = code
        }

        itemDistancedSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].itemDistance = code
        }

        comparedDegreeSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].comparedDegree = code
        }

        waterSensitivitySc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.waterSensitivity = code
        }

        underAssetsFlagSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.underAssetsFlag = code
        }

        historicWaterSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.historicWater = code
        }

        constructBuildSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.constructBuild = code
        }

        doorFlagSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.doorFlag = code
        }

        dredgeConditionSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.dredgeCondition = code
        }

        stoFormSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.stoForm = code
        }

        stoLocationSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.stoLocation = code
        }

        cargoWaterSenSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.cargoWaterSen = code
        }

        emiFormSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.emiForm = code
        }

        conMaterialsSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.conMaterials = code
        }

        draEquipmentSc.resultListener = { code, _ ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList?.get(0)?.draEquipment = code
        }

        // RB2GroupComponent's listener passes a single code, unlike the two-argument choice
        // listeners.
        dutyFlagRB.resultListener = { code ->
            vm_v1.riskCheckRequestVo.riskCheckVentureList!![0].dutyFlag = code
        }

        // The picker opens on the stored check date, or on today's date from getCurrentDate when
        // none is stored. A new DatePickerFragment is shown on each click under the child fragment
        // manager.
        checkDateTs.endClickFunc = {
            val da = vm_v1.riskCheckRequestVo.riskCheckMainVo.checkDate ?: getCurrentDate()
            DatePickerFragment().apply {
                show(
                    this@RiskCheckDetailSimpleFragment.childFragmentManager,
                    "DatePickerFragment",
                    da,
                    { date ->
                        vm_v1.riskCheckRequestVo.riskCheckMainVo.checkDate = date
                        // The row is updated by hand because nothing else watches checkDate.
                        checkDateTs.updateValue(date)
                    }
                )
            }
        }
    }

    /**
     * Navigation happens only inside the confirm callback, so dismissing the dialog leaves the
     * user on the form.
     */
    private fun backDialog() {
        requireContext().showConfirmBackTipDialog(this@RiskCheckDetailSimpleFragment) {
            // type 1 returns to the basic info fragment and type 2 to the query web screen. Other
            // values close the dialog without navigating.
            if (type == 1) {
                findNavController().navigate(R.id.action_risk_check_detail_simple_fragment_to_basic_info_risk_check_fragment)
            } else if (type == 2) {
                findNavController().navigate(R.id.action_risk_check_detail_simple_fragment_to_risk_check_query_web)
            }
        }
    }

    /**
     * The map screen opens only after the permission request's callback runs. If no check date
     * is stored, getCurrentDate() is passed to the map instead.
     */
    private fun location() {
        // Launching from inside the permission callback means the map opens only after the request
        // has been resolved. Its result comes back through startLocationMapResult.
        LocationPermission.requestPermission(this) {
            startLocationMapResult.launch(
                LocationMapActivity.newIntent(
                    requireContext(),
                    2,
                    vm_v1.riskCheckRequestVo.riskCheckMainVo?.checkDate ?: getCurrentDate()
                )
            )
        }
    }
}
