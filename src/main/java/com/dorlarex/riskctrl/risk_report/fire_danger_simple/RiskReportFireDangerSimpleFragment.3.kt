package com.dorlarex.riskctrl.risk_report.fire_danger_simple

import android.view.View
import androidx.fragment.app.Fragment
import com.dorlarex.riskctrl.BuildConfig
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.commonn.data.explore_type
import com.dorlarex.riskctrl.components.input_component.CheckBoxABGroup
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent

class RiskReportFireDangerSimpleFragment : Fragment() {

    //所属机构
    lateinit var ascriptionCompanyEClick: EndClickCustomComponent
    //隶属机构
    lateinit var ascriptionInstitutionEclick: EndClickCustomComponent
    //承保机构
    lateinit var institutionEclick: EndClickCustomComponent
    //复核人
    lateinit var checkerEclick: EndClickCustomComponent

    //这几个textshow
    //档案号
    private lateinit var riskFileNoTs: TextShowComponent
    //上次查勘档案号
    private lateinit var lastRiskFileNoTs: TextShowComponent
    //文件种类
    private lateinit var classCNameTs: TextShowComponent
    //风险种类
    private lateinit var riskCNameTs: TextShowComponent

    //查勘信息
    //查勘时间
    lateinit var exploreDateTs: EndClickCustomComponent
    //查勘人
    lateinit var explorerComponent: EndClickCustomComponent

    //被保险人信息
    private lateinit var insuredNameTs: TextShowComponent
    private lateinit var insuredCodeTs: TextShowComponent
    private lateinit var insuredTypeTs: TextShowComponent
    private lateinit var addressDetailEClick: EndClickCustomComponent
    lateinit var businessSourceCNameEClick: EndClickCustomComponent
    lateinit var businessClassTs : TextShowComponent
    //厂房特征
    private lateinit var unitNatureSc: SingleChoiceComponent
    private lateinit var underwriteStatusSc: SingleChoiceComponent
    private lateinit var historyLoseFlagRB: RB2GroupComponent
    lateinit var riskReportClaimListEClick: EndClickCustomComponent
    private lateinit var buildStructureSc: SingleChoiceComponent
    private lateinit var fireproofSeparateSc: SingleChoiceComponent
    private lateinit var mainMaterialBurnNatureSc: SingleChoiceComponent
    private lateinit var chargePositionSc: SingleChoiceComponent
    private lateinit var lineYearSc: SingleChoiceComponent
    //消防
    private lateinit var storageAreaLightSc: SingleChoiceComponent
    private lateinit var proIrrelevantDeviceRB: RB2GroupComponent
    private lateinit var fireFacilityCB: CheckBoxABGroup
    private lateinit var autoExtinguishSystemSc: SingleChoiceComponent //自动灭火系统
    private lateinit var indoorHydrantSystemSc: SingleChoiceComponent //室内消火栓系统
    private lateinit var fireExtinguisherSc: SingleChoiceComponent //灭火器
    private lateinit var fireEquipmentPassageSc: SingleChoiceComponent
    private lateinit var bodyBetweenBuildSc: SingleChoiceComponent
    private lateinit var fireCheckHappenSc: SingleChoiceComponent
    private lateinit var hotFireApprovalSc: SingleChoiceComponent
    private lateinit var fireDrillSc: SingleChoiceComponent
    private lateinit var fireMaintenanceSc: SingleChoiceComponent
    private lateinit var noSmokeManageSc: SingleChoiceComponent
    private lateinit var fireSeparationSc: SingleChoiceComponent
    private lateinit var rectificateSuggestRB: RB2GroupComponent

    private lateinit var electricLineProtectRB : RB2GroupComponent

    private lateinit var dangerProcessPartCB: CheckBoxABGroup
    private lateinit var exploreTypeTs: TextShowComponent

    private lateinit var exploreIsMyCompany: SingleChoiceComponent

    // Fills the form's fields from the risk report held by the view model.
    private fun initData() {
        // riskInsRiskReportVo must already be loaded into vm_v1 before this runs. Every access
        // below assumes it, and the !! throws otherwise.
        exploreIsMyCompany.updateValue(vm_v1.riskInsRiskReportVo!!.riskReportMainVo?.isOurCompanyFlag?:"")

        // The underwriting institution shows explorecomCodeCName, and the reviewer below shows
        // explorerCName, the same field used for the explorer.
        institutionEclick.updateValue(vm_v1.riskInsRiskReportVo!!.riskReportMainVo?.explorecomCodeCName ?:"") // 承保
        ascriptionInstitutionEclick.updateValue(vm_v1.riskInsRiskReportVo!!.riskReportMainVo?.comCodeCName ?:"") // 隶属机构
        // checkerEclick and explorerComponent both display explorerCName, so the two always match
        // after loading.
        checkerEclick.updateValue(vm_v1.riskInsRiskReportVo!!.riskReportMainVo?.explorerCName ?:"")

        // riskFileNo, and below it classCName, riskCName and exploreDate, are required: a null in
        // any of them throws at the !!, whereas the other fields fall back to "".
        riskFileNoTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.riskFileNo!!)
        // A null exploreType is looked up as "" in the explore_type code table, rather than
        // skipping the lookup.
        exploreTypeTs.updateValue((vm_v1.riskInsRiskReportVo?.riskReportMainVo?.exploreType?:"").getContentByCode(explore_type))
        // The previous file number is shown only for exploreType "2". In that case lastRiskFileNo
        // must be non-null, or the !! throws.
        if (vm_v1.riskInsRiskReportVo?.riskReportMainVo?.exploreType == "2") {
            lastRiskFileNoTs.visible()
            lastRiskFileNoTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.lastRiskFileNo!!)
        } else {
            lastRiskFileNoTs.hide()
        }

        classCNameTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.classCName!!)
        riskCNameTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.riskCName!!)
        exploreDateTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.exploreDate!!)
        explorerComponent.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.explorerCName?:"")

        insuredNameTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.insuredName?:"")
        insuredCodeTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.insuredCode?:"")
        insuredTypeTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.insuredType?:"")

        addressDetailEClick.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.addressDetail?:"")
        businessSourceCNameEClick.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.businessSourceCName?:"")
        businessClassTs.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.businessClass?:"")

        unitNatureSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.unitNature?:"")
        underwriteStatusSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.underwriteStatus?:"")
        // The radio group is set before the visibility check below, so its value is shown even
        // when the claim list is hidden.
        historyLoseFlagRB.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.historyLoseFlag?:"")
        // The claim-list entry is shown only when historyLoseFlag is exactly "1". Any other value,
        // including null, hides it.
        if (vm_v1.riskInsRiskReportVo?.riskReportMainVo?.historyLoseFlag == "1") {
            riskReportClaimListEClick.visible()
            // Shows the claim count rather than the claims. If riskReportClaimList is null, size
            // is null and toString() yields the text "null", not "0".
            riskReportClaimListEClick.updateValue(vm_v1.riskInsRiskReportVo?.riskReportClaimList?.size.toString())
        } else {
            riskReportClaimListEClick.hide()
        }

        // get(0) takes only the first fire-danger entry. An empty list throws
        // IndexOutOfBoundsException, while a null list falls through the safe calls to "".
        buildStructureSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.buildStructure?:"")
        fireproofSeparateSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireproofSeparate?:"")
        mainMaterialBurnNatureSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.mainMaterialBurnNature?:"")
        dangerProcessPartCB.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.dangerProcessPart?:"")

        chargePositionSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.chargePosition?:"")
        lineYearSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.lineYear?:"")

        storageAreaLightSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.storageAreaLight?:"")
        proIrrelevantDeviceRB.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.proIrrelevantDevice?:"")
        // The checkbox group receives the whole letter string. The visibility of the three
        // dependent fields follows from the same string below.
        fireFacilityCB.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireFacility?:"")

        // fireFacility is a string of letter codes, and each letter reveals one follow-up field:
        // "A" or "B" shows the automatic extinguishing system, "C" the indoor hydrant, "D" the
        // extinguisher. A value of "AD" shows the first and third and hides the second. The !!
        // here throws if fireFacility is null, even though the line above displays null as "".
        if (vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireFacility!!.contains("A") || vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireFacility!!.contains("B")) {
            autoExtinguishSystemSc.visible()
            autoExtinguishSystemSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.autoExtinguishSystem?:"")
        } else {
            autoExtinguishSystemSc.hide()
        }

        // Checked on its own, not as an else-branch, so a hydrant can show alongside the automatic
        // system.
        if (vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireFacility!!.contains("C")) {
            indoorHydrantSystemSc.visible()
            indoorHydrantSystemSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.indoorHydrantSystem?:"")
        } else {
            indoorHydrantSystemSc.hide()
        }

        // Independent of the two checks above; any mix of A–D letters may show several fields at
        // once.
        if (vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireFacility!!.contains("D")) {
            fireExtinguisherSc.visible()
            fireExtinguisherSc.updateValue(vm_v1.riskInsRiskReportVo?.riskReportFireDangerList?.get(0)?.fireExtinguisher?:"")
        } else {
            fireExtinguisherSc.hide()
        }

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


        // When isOurCompanyFlag is "1" the affiliated unit is hidden and left unfilled. This
        // method never sets it back to visible, so it stays hidden after a later call with another
        // flag value.
        if(vm_v1.riskInsRiskReportVo!!.riskReportMainVo?.isOurCompanyFlag == "1"){
            ascriptionCompanyEClick.visibility = View.GONE
        }else{
            ascriptionCompanyEClick.updateValue(vm_v1.riskInsRiskReportVo?.riskReportMainVo?.affiliatedUnit?:"")
        }

        // Debug builds overwrite the report's coordinates and address in the view model itself,
        // not just on screen. Anything that later reads or saves riskReportMainVo sees these
        // values. This runs after addressDetailEClick was filled, so the field still shows the
        // loaded address.
        if(BuildConfig.DEBUG){
            vm_v1.riskInsRiskReportVo!!.riskReportMainVo?.pointx_2000 = "103.21"
            vm_v1.riskInsRiskReportVo!!.riskReportMainVo?.pointx_02 = "103.22"
            vm_v1.riskInsRiskReportVo!!.riskReportMainVo?.pointy_2000 = "30.12"
            vm_v1.riskInsRiskReportVo!!.riskReportMainVo?.pointy_02 = "30.11"
            vm_v1.riskInsRiskReportVo!!.riskReportMainVo?.addressDetail = "测试地址"
        }
    }

}
