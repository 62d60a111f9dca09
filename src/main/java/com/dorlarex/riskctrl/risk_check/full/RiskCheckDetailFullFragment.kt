package com.dorlarex.riskctrl.risk_check.full

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dorlarex.riskctrl.LocationHelper
import com.dorlarex.riskctrl.PhotoTipsHelper
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.WaterMarkDataHelper
import com.dorlarex.riskctrl.api.SaveBasicInfoReqData
import com.dorlarex.riskctrl.commonn.data.RiskCheckRequestVo
import com.dorlarex.riskctrl.components.TitleMenuBalloonFactory
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon
import io.reactivex.rxjava3.disposables.CompositeDisposable

class RiskCheckDetailFullFragment : Fragment() {

    private lateinit var conMaterialsSc: SingleChoiceComponent
    private lateinit var conPlanRB: RB2GroupComponent
    private lateinit var monitorFlagRB: RB2GroupComponent
    private lateinit var underAssetsFlagSc: SingleChoiceComponent
    private lateinit var itemDistancedSc: SingleChoiceComponent
    private lateinit var stoFormSc: SingleChoiceComponent
    private lateinit var dutyFlagRB: RB2GroupComponent
    private lateinit var characteristicsTs: TextShowComponent


    private lateinit var heightData: InputComponent

    private lateinit var riskCheckNoTs: TextShowComponent
    lateinit var checkComCodeCNameTs: EndClickCustomComponent
    lateinit var checkDateTs: EndClickCustomComponent
    lateinit var ascriptionCompanyEClick: EndClickCustomComponent
    private lateinit var airStorageFlagRB: SingleChoiceComponent

    lateinit var checkerNameTs: EndClickCustomComponent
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
    private lateinit var policyNumberTs: TextShowComponent
    private lateinit var policyNumberInput: InputComponent
    private lateinit var latitudeTs: TextShowComponent
    private lateinit var longitudeTs: TextShowComponent
    private lateinit var buildYearsSc: SingleChoiceComponent

    private lateinit var ownershipSc: SingleChoiceComponent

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
    private lateinit var exploreIsMyCompany: SingleChoiceComponent
    private lateinit var floodSeasonDrill: RB2GroupComponent
    private lateinit var groundLevel: SingleChoiceComponent
    private lateinit var haveCanalSc: SingleChoiceComponent
    private lateinit var historicWaterSc: SingleChoiceComponent
    private lateinit var itemEnvironmentRB: RB2GroupComponent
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
    /**
     * Held apart from subscriptions; each composite is disposed on its own.
     */
    var netCompositeDisposable = CompositeDisposable()

    val vm_v1: CheckFullVM_V1 by viewModels()

    val subscriptions = CompositeDisposable()

    /**
     * Set from the TYPE argument in onCreate; 1 is the fallback when there are no arguments.
     */
    var type = 1
    /**
     * Created lazily by the balloon delegate on first access.
     */
    private val menuListTitleBalloon: Balloon by balloon<TitleMenuBalloonFactory>()

    // Receives the result of the location map screen
    private val startLocationMapResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            handleLocationMapResult(result)
        }


    /**
     * The launcher registered in the property initializer must exist before the fragment reaches
     * STARTED; registering during construction meets that rule.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must hold both request objects before initRiskDecodes runs and before the
        // helpers below are built, since they are handed vm_v1.riskCheckRequestVo; missing
        // arguments fall back to empty objects rather than null.
        vm_v1.riskCheckRequestVo =
            arguments?.getParcelable(RISK_CHECK_REQUEST_VO) ?: RiskCheckRequestVo()
        vm_v1.riskCheckMainLogVo =
            arguments?.getParcelable(RISK_CHECK_MAIN_LOG_VO)
                ?: SaveBasicInfoReqData.RiskCheckMainLogVO()
        vm_v1.initRiskDecodes()
        // getInt returns 0, not null, when the bundle lacks TYPE, so the fallback of 1 applies
        // only when there are no arguments at all.
        type = arguments?.getInt(TYPE) ?: 1
        // The instance is not kept here; whatever it does must be arranged by its constructor from
        // this fragment.
        LocationHelper(this)
        // Registered in onCreate so these observers see the rest of the fragment lifecycle from
        // creation onward.
        lifecycle.addObserver(
            WaterMarkDataHelper(
                this,
                riskCheckRequestVo = vm_v1.riskCheckRequestVo
            )
        )

        // requireActivity() throws if the fragment is not attached; onCreate runs after
        // attachment, so it is safe to call here.
        lifecycle.addObserver(
            PhotoTipsHelper(
                requireActivity(),
                riskCheckRequestVo = vm_v1.riskCheckRequestVo
            )
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_risk_report_check_full, container, false)
    }

    /**
     * Order matters: views are bound in initView before initData fills them and before
     * initListener attaches handlers, or the lateinit fields would still be unset.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
    }

    /**
     * Bundle keys shared with the code that creates this fragment; changing a value breaks reading
     * arguments passed under the old key.
     */
    companion object {
        const val RISK_CHECK_REQUEST_VO: String = "RISK_CHECK_REQUEST_VO"
        const val TYPE: String = "TYPE"
        const val RISK_CHECK_MAIN_LOG_VO = "RiskCheckMainLogVO"
    }
}
