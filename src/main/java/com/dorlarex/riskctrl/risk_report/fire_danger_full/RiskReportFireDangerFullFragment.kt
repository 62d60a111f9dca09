package com.dorlarex.riskctrl.risk_report.fire_danger_full

import android.app.Activity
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
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.components.TitleMenuBalloonFactory
import com.dorlarex.riskctrl.components.input_component.CheckBoxABGroup
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.extension.ballon.HistoryRecordFullBalloon
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.FragmentBalloonLazy
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Form screen for a full fire-danger risk report. Its input is read from the arguments bundle
 * under the keys in the companion object.
 */
class RiskReportFireDangerFullFragment : Fragment() {


    private lateinit var addressDetailEClick: EndClickCustomComponent
    lateinit var ascriptionCompanyEClick: EndClickCustomComponent

    lateinit var ascriptionInstitutionEclick: EndClickCustomComponent
    private lateinit var autoAlarmSystemStatusSc: SingleChoiceComponent
    private lateinit var autoAlarmSystemWatchSc: SingleChoiceComponent
    private lateinit var autoExtinguishSystemCB: CheckBoxABGroup
    private lateinit var bodyBetweenBuildSc: SingleChoiceComponent
    private lateinit var buildOwnerShipNatureSc: SingleChoiceComponent
    private lateinit var buildStructureSc: SingleChoiceComponent
    private lateinit var buildUseYearSc: SingleChoiceComponent
    lateinit var businessClassTs: TextShowComponent
    lateinit var businessSourceCNameEClick: EndClickCustomComponent
    private lateinit var chargePositionSc: SingleChoiceComponent

    lateinit var checkerEclick: EndClickCustomComponent
    private lateinit var classCNameTs: TextShowComponent
    private lateinit var configureFireFighterRB: RB2GroupComponent
    private lateinit var dangerProcessPartCB: CheckBoxABGroup
    private lateinit var electricLineProtectSc: SingleChoiceComponent
    private lateinit var establishFireSafetyRB: RB2GroupComponent
    private lateinit var explodeProductEnvironSc: SingleChoiceComponent
    lateinit var exploreDateTs: EndClickCustomComponent
    private lateinit var exploreIsMyCompany: SingleChoiceComponent
    private lateinit var exploreTypeTs: TextShowComponent
    lateinit var explorerComponent: EndClickCustomComponent
    private lateinit var fireCheckHappenSc: SingleChoiceComponent
    private lateinit var fireControlDutySc: SingleChoiceComponent
    private lateinit var fireDrillSc: SingleChoiceComponent
    private lateinit var fireEquipmentPassageSc: SingleChoiceComponent
    private lateinit var fireExtinguisherSc: SingleChoiceComponent
    private lateinit var fireFacilityCB: CheckBoxABGroup
    private lateinit var fireLoadDensitySc: SingleChoiceComponent
    private lateinit var fireMaintenanceSc: SingleChoiceComponent

    var fireModel = 0
    private lateinit var fireSeparationSc: SingleChoiceComponent
    private lateinit var fireTrainSc: SingleChoiceComponent
    private lateinit var fireWaterSupplyCB: CheckBoxABGroup

    private lateinit var fireproofSeparateSc: SingleChoiceComponent
    private lateinit var historyLoseFlagRB: RB2GroupComponent

    private lateinit var historyRecordFullBalloon: HistoryRecordFullBalloon

    private lateinit var hotFireApprovalSc: SingleChoiceComponent
    private lateinit var indoorHydrantSystemSc: SingleChoiceComponent

    lateinit var institutionEclick: EndClickCustomComponent
    private lateinit var insuredCodeTs: TextShowComponent
    private lateinit var insuredNameTs: TextShowComponent
    private lateinit var insuredTypeTs: TextShowComponent
    private lateinit var lastRiskFileNoTs: TextShowComponent
    private lateinit var lineDistanceSc: SingleChoiceComponent
    private lateinit var lineYearSc: SingleChoiceComponent
    private lateinit var mainMaterialBurnNatureSc: SingleChoiceComponent
    /**
     * Built lazily on first access by the factory, using this fragment as its context and
     * lifecycle owner. It must not be touched before the fragment is attached.
     */
    val menuListTitleBalloon: Balloon by FragmentBalloonLazy(
        this,
        this,
        TitleMenuBalloonFactory::class
    )

    private lateinit var noSmokeManageSc: SingleChoiceComponent
    private lateinit var outdoorHydrantSystemSc: SingleChoiceComponent
    private lateinit var proIrrelevantDeviceRB: RB2GroupComponent

    private lateinit var rectificateSuggestRB: RB2GroupComponent
    private lateinit var riskCNameTs: TextShowComponent
    private lateinit var riskFileNoTs: TextShowComponent
    lateinit var riskReportClaimListEClick: EndClickCustomComponent
    private lateinit var storageAreaLightSc: SingleChoiceComponent
    private lateinit var storageSituationSc: SingleChoiceComponent
    private lateinit var surroundEnvironmentSc: SingleChoiceComponent

    val subscription = CompositeDisposable()
    private lateinit var underwriteStatusSc: SingleChoiceComponent
    private lateinit var unitNatureSc: SingleChoiceComponent
    /**
     * Scoped to this fragment through viewModels(), so the same instance is returned across
     * configuration changes until the fragment is finally destroyed.
     */
    val vm_v1: FireFullVM_V1 by viewModels()
    val subscriptions = CompositeDisposable()

    // Receives the location picked on the map screen
    private val startLocationMapResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data
            }
        }

    var type = 1

    /**
     * Keys for the arguments bundle. A caller must use these exact keys, or the defaults in
     * onCreate apply.
     */
    companion object {
        const val RISK_INS_RISK_REPORT_VO = "RISK_INS_RISK_REPORT_VO"
        const val TYPE = "TYPE"

        const val FIRE_MODEL = "FIRE_MODEL"
    }


    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_risk_report_fire_danger_full, container, false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty report when no report was passed in, so the helpers below always
        // get a non-null object. This runs on every onCreate, so after a configuration change the
        // view model's report is replaced with the one from the arguments.
        vm_v1.riskInsRiskReportVo = arguments?.getParcelable(RISK_INS_RISK_REPORT_VO) ?: RiskInsRiskReportVo()


        // The default of 1 only applies when there is no arguments bundle at all. If a bundle
        // exists without TYPE, Bundle.getInt returns 0.
        type = arguments?.getInt(TYPE)?:1
        // Same rule as for type: 0 is used both when arguments are absent and when the key is
        // absent.
        fireModel = arguments?.getInt(FIRE_MODEL)?:0
        LocationHelper(this)
        // These helpers must be added after the report is set above, because each one is given
        // that report object when it is built. They are registered as lifecycle observers, so they
        // receive this fragment's lifecycle events.
        lifecycle.addObserver(WaterMarkDataHelper(this,null,null,vm_v1.riskInsRiskReportVo,null))
        // requireActivity is allowed here because onCreate runs only after the fragment is
        // attached to its activity.
        lifecycle.addObserver(PhotoTipsHelper(requireActivity(),null,null,vm_v1.riskInsRiskReportVo,null))

    }
}
