package com.dorlarex.riskctrl.risk_report.fire_danger_full

import android.view.View
import androidx.fragment.app.Fragment
import com.dorlarex.riskctrl.BuildConfig
import com.dorlarex.riskctrl.commonn.data.explore_type
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.components.input_component.CheckBoxABGroup
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent

// Fills the fire-danger form components from the risk report held by the view model.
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
    private lateinit var fireSeparationSc: SingleChoiceComponent
    private lateinit var fireTrainSc: SingleChoiceComponent
    private lateinit var fireWaterSupplyCB: CheckBoxABGroup
    private lateinit var fireproofSeparateSc: SingleChoiceComponent
    private lateinit var historyLoseFlagRB: RB2GroupComponent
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
    private lateinit var underwriteStatusSc: SingleChoiceComponent
    private lateinit var unitNatureSc: SingleChoiceComponent

    // 初始化一些组件内容
    private fun initData() {

        // 我公司检查
        exploreIsMyCompany.updateValue(vm_v1.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag ?: "")

        // institutionEclick shows the inspecting organisation (explorecomCodeCName), while
        // ascriptionInstitutionEclick shows the owning organisation (comCodeCName).
        institutionEclick.updateValue(vm_v1.riskInsRiskReportVo.riskReportMainVo?.explorecomCodeCName ?: "")

        ascriptionInstitutionEclick.updateValue(vm_v1.riskInsRiskReportVo.riskReportMainVo?.comCodeCName ?: "")

        // checkerEclick and explorerComponent both show explorerCName.
        checkerEclick.updateValue(vm_v1.riskInsRiskReportVo.riskReportMainVo?.explorerCName ?: "")

        // 业务号
        riskFileNoTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.riskFileNo!!)

        // exploreType is stored as a code and shown as text through the explore_type table. A null
        // code is passed in as "".
        exploreTypeTs.updateValue(
            getContentByCode(
                vm_v1.riskInsRiskReportVo?.riskReportMainVo?.exploreType ?: "",
                explore_type
            )
        )

        explorerComponent.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.explorerCName ?: "")

        // Only exploreType "2" shows the last-risk-file field. Its value is read with !!, so a
        // null lastRiskFileNo throws here. Any other type, null included, hides the field without
        // reading the value.
        if (vm_v1.riskInsRiskReportVo?.riskReportMainVo?.exploreType == "2") {
            lastRiskFileNoTs.visible()
            lastRiskFileNoTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.lastRiskFileNo!!)
        } else {
            lastRiskFileNoTs.hide()
        }

        classCNameTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.classCName!!)

        riskCNameTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.riskCName!!)

        exploreDateTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.exploreDate!!)

        // 被保险人全称
        insuredNameTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.insuredName ?: "")

        insuredCodeTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.insuredCode ?: "")

        insuredTypeTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.insuredType ?: "")

        addressDetailEClick.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.addressDetail ?: "")

        businessSourceCNameEClick.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.businessSourceCName ?: "")
        businessClassTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.businessClass ?: "")
        unitNatureSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.unitNature ?: "")
        underwriteStatusSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.underwriteStatus ?: "")
        historyLoseFlagRB.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.historyLoseFlag ?: "")


        // The claim-list entry appears only when historyLoseFlag is "1". It shows the claim count,
        // not the claims themselves. A null riskReportClaimList turns into the text "null",
        // because toString() is called on a null Int.
        if (vm_v1.riskInsRiskReportVo?.riskReportMainVo?.historyLoseFlag == "1") {
            riskReportClaimListEClick.visible()
            riskReportClaimListEClick.updateValue(vm_v1.riskInsRiskReportVo?.riskReportClaimList?.size.toString())
        } else {
            riskReportClaimListEClick.hide()
        }


        // Every fire-danger field is read from the first element of riskReportFireDangerList only.
        // Any later entries are ignored by this form.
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
        // dangerProcessPart, fireFacility and fireWaterSupply feed CheckBoxABGroup components,
        // which take a multi-choice string. The other fields feed single-choice or two-option
        // components.
        dangerProcessPartCB.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.dangerProcessPart ?: "")
        chargePositionSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.chargePosition ?: "")
        lineYearSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.lineYear ?: "")
        storageAreaLightSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.storageAreaLight ?: "")
        storageSituationSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.storageSituation ?: "")
        lineDistanceSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.lineDistance ?: "")
        proIrrelevantDeviceRB.updateValue(
            vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.proIrrelevantDevice ?: ""
        )


        // fireFacility is filled before the checks below, so the group shows its choices even when
        // none of the sub-sections are shown.
        fireFacilityCB.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireFacility ?: "")

        // The !! means a null fireFacility on the first fire-danger entry throws, even though the
        // line above tolerated null with ?: "". A null or empty riskReportFireDangerList also ends
        // here, because get(0) on an empty list throws and a null list reaches !! as null.
        if (vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireFacility?.contains("A")!!) {
            autoExtinguishSystemCB.visible()
            autoExtinguishSystemCB.updateValue(
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoExtinguishSystem ?: ""
            )
        } else {
            autoExtinguishSystemCB.hide()
        }

        // Code "B" controls three components together: alarm status, alarm watch and fire-control
        // duty. They are shown and filled as a unit and hidden as a unit.
        if (vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireFacility?.contains("B")!!) {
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

        // Code "C" shows the indoor and outdoor hydrant choices together.
        if (vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireFacility?.contains("C")!!) {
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

        // Code "D" controls only the fire-extinguisher choice.
        if (vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireFacility?.contains("D")!!) {
            fireExtinguisherSc.visible()
            fireExtinguisherSc.updateValue(
                vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireExtinguisher ?: ""
            )
        } else {
            fireExtinguisherSc.hide()
        }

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

        // When the inspection is by our own company ("1"), the affiliated-unit field is set to
        // View.GONE and is not filled. In every other case it is filled but never made visible
        // again, so it keeps whatever visibility it already had.
        if (vm_v1.riskInsRiskReportVo.riskReportMainVo?.isOurCompanyFlag == "1") {
            ascriptionCompanyEClick.visibility = View.GONE
        } else {
            ascriptionCompanyEClick.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.affiliatedUnit ?: "")
        }


        // Debug builds overwrite the coordinates and addressDetail in the shared view model after
        // the form is filled. Only the stored report sees these values, not addressDetailEClick,
        // which was already set from the earlier value.
        if (BuildConfig.DEBUG) {
            vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointx_2000 = "103.21"
            vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointx_02 = "103.22"
            vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointy_2000 = "30.12"
            vm_v1.riskInsRiskReportVo.riskReportMainVo?.pointy_02 = "30.11"
            vm_v1.riskInsRiskReportVo.riskReportMainVo?.addressDetail = "测试地址"
        }
    }
}
