package com.dorlarex.riskctrl.risk_report.fire_danger_simple

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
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
import com.skydoves.balloon.balloon
import io.reactivex.rxjava3.disposables.CompositeDisposable

class RiskReportFireDangerSimpleFragment: Fragment() {

    companion object{
        const val RISK_INS_RISK_REPORT_VO = "RISK_INS_RISK_REPORT_VO"
        const val FIRE_MODEL = "FIRE_MODEL"
        const val TYPE = "TYPE"
    }

    /**
     * The balloon is built lazily on first access through the factory and is tied to this
     * fragment's lifecycle.
     */
    internal val menuListTitleBalloon: Balloon by balloon<TitleMenuBalloonFactory>()

    val subscription = CompositeDisposable()
    /**
     * This ViewModel is scoped to the fragment and survives configuration changes, unlike the
     * lateinit view fields.
     */
    val vm_v1: FireSimpleVM_V1 by viewModels<FireSimpleVM_V1>()
    val subscriptions = CompositeDisposable()

    //系统模块调整展示
    private lateinit var  riskCNameTs: TextShowComponent
    private lateinit var  classCNameTs: TextShowComponent
    private lateinit var  insuredTypeTs: TextShowComponent
    internal lateinit var  businessClassTs: TextShowComponent
    private lateinit var  insuredNameTs: TextShowComponent
    private lateinit var  insuredCodeTs: TextShowComponent
    private lateinit var  riskFileNoTs: TextShowComponent
    private lateinit var  lastRiskFileNoTs: TextShowComponent
    private lateinit var  exploreTypeTs: TextShowComponent

    private lateinit var historyRecordFullBalloon: HistoryRecordFullBalloon
    private lateinit var  lineYearSc: SingleChoiceComponent
    private lateinit var  underwriteStatusSc: SingleChoiceComponent
    private lateinit var  unitNatureSc: SingleChoiceComponent
    private lateinit var  fireMaintenanceSc: SingleChoiceComponent
    private lateinit var  fireExtinguisherSc: SingleChoiceComponent
    private lateinit var  fireCheckHappenSc: SingleChoiceComponent
    private lateinit var  electricLineProtectRB: RB2GroupComponent
    private lateinit var  dangerProcessPartCB: CheckBoxABGroup
    private lateinit var  buildStructureSc: SingleChoiceComponent
    private lateinit var  bodyBetweenBuildSc: SingleChoiceComponent
    private lateinit var  fireproofSeparateSc: SingleChoiceComponent
    private lateinit var  mainMaterialBurnNatureSc: SingleChoiceComponent
    private lateinit var  exploreIsMyCompany: SingleChoiceComponent
    internal lateinit var  ascriptionCompanyEClick: EndClickCustomComponent
    internal lateinit var  ascriptionInstitutionEclick: EndClickCustomComponent
    private lateinit var  storageAreaLightSc: SingleChoiceComponent
    private lateinit var  rectificateSuggestRB: RB2GroupComponent
    private lateinit var historyLoseFlagRB: RB2GroupComponent


    internal lateinit var businessSourceCNameEClick: EndClickCustomComponent
    internal lateinit var checkerEclick: EndClickCustomComponent
    internal lateinit var institutionEclick: EndClickCustomComponent
    internal lateinit var explorerComponent: EndClickCustomComponent
    private lateinit var addressDetailEClick: EndClickCustomComponent
    internal lateinit var exploreDateTs: EndClickCustomComponent
    internal lateinit var riskReportClaimListEClick: EndClickCustomComponent


    //安全管理
    private lateinit var fireDrillSc: SingleChoiceComponent
    private lateinit var indoorHydrantSystemSc: SingleChoiceComponent
    private lateinit var noSmokeManageSc: SingleChoiceComponent
    private lateinit var hotFireApprovalSc: SingleChoiceComponent
    private lateinit var fireSeparationSc: SingleChoiceComponent
    private lateinit var chargePositionSc: SingleChoiceComponent
    private lateinit var fireFacilityCB: CheckBoxABGroup
    private lateinit var fireEquipmentPassageSc: SingleChoiceComponent
    private lateinit var autoExtinguishSystemSc: SingleChoiceComponent
    private lateinit var proIrrelevantDeviceRB: RB2GroupComponent






    /**
     * Activity result launchers have to be registered before the fragment reaches CREATED. A
     * property initializer runs during construction, which meets that rule.
     */
    private val startLocationMapResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                AppCompatActivity.RESULT_OK -> {

                }
                AppCompatActivity.RESULT_CANCELED -> {

                }
            }
        }

    internal var type = 1
    internal var fireModel = 0

    //获取数据
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or null parcel falls back to an empty report, so the fields below never see a
        // null report. This must run before initRiskDecodes and before the helpers below capture
        // the report. It runs on every onCreate, including after a configuration change, so the
        // ViewModel's report is replaced with the argument copy each time.
        vm_v1.riskInsRiskReportVo = arguments?.getParcelable(RISK_INS_RISK_REPORT_VO) ?: RiskInsRiskReportVo()
        vm_v1.initRiskDecodes()

        // The fallback of 1 applies only when there is no arguments bundle at all. If the bundle
        // exists but lacks TYPE, Bundle.getInt returns 0.
        type = arguments?.getInt(TYPE) ?:1

        // This is 0 both when arguments are absent and when the FIRE_MODEL key is missing.
        fireModel = arguments?.getInt(FIRE_MODEL) ?:0

        LocationHelper(this)
        // The helper receives the report object held at this moment. Assigning a new object to
        // vm_v1.riskInsRiskReportVo later does not reach this observer.
        lifecycle.addObserver(
            WaterMarkDataHelper(
                this,
                riskInsRiskReportVo = vm_v1.riskInsRiskReportVo))
        // Like the watermark helper, this keeps the report reference from this point and depends
        // on requireActivity(), so it is registered only after the fragment is attached.
        lifecycle.addObserver(
            PhotoTipsHelper(
                requireActivity(),
                riskInsRiskReportVo = vm_v1.riskInsRiskReportVo))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself. Attaching it here as well would add it twice.
        return inflater.inflate(R.layout.fragment_risk_report_fire_danger_simple, container, false)
    }

}
