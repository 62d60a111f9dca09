/*
 * Holds one fire-danger risk report and checks whether it is complete enough to go on. verifyInfo
 * walks the main report fields, the claim list and the first fire-danger entry, returning false at
 * the first missing value. verifyImgs checks that each image category named in needList has at
 * least one configured image. initRiskDecodes gives every image category a config holder, and all
 * three methods read riskInsRiskReportVo, so it must be assigned before any of them is called.
 */
package com.dorlarex.riskctrl.risk_report.fire_danger_full

import androidx.lifecycle.ViewModel
import com.dorlarex.riskctrl.commonn.data.RiskDcode
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo

class FireFullVM_V1:ViewModel() {


    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so callers set
     * it first.
     */
    lateinit var riskInsRiskReportVo: RiskInsRiskReportVo

    /**
     * Image categories whose configs verifyImgs requires; each entry is matched against
     * RiskDcode.codeCname by exact string equality, so a name spelled differently is not required.
     */
    var needList: List<String> = listOf(
        "防火分隔",
        "建筑结构",
        "主要生产或仓储材料燃烧性质",
        "危险工艺部位",
        "仓储区域灯具类型",
        "消防设施",
        "防火间距",
        "建筑物间存在物体",
        "防火巡查、检查制度及落实情况",
    )


    /**
     * Checks run in a fixed order and return false at the first null or empty field, so true means
     * every required field passed; a null riskReportMainVo makes each safe-call chain null and so
     * fails the first check.
     */
    fun verifyInfo(): Boolean {
        if (riskInsRiskReportVo.riskReportMainVo?.explorecomCode.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportMainVo?.explorer.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportMainVo?.unitNature.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportMainVo?.explorer.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportMainVo?.businessSourceCName.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportMainVo?.addressDetail.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportMainVo?.underwriteStatus.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportMainVo?.historyLoseFlag.isNullOrEmpty()) return false
        // Only the value "1" makes the claim list mandatory; any other non-empty flag skips the
        // claim check.
        if (riskInsRiskReportVo.riskReportMainVo?.historyLoseFlag == "1"){
            if (riskInsRiskReportVo.riskReportClaimList.isNullOrEmpty()) return false
        }
        // All fire-danger checks read only the first list entry; a null list or null entry turns
        // the chain into null, which isNullOrEmpty treats as missing.
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.fireproofSeparate.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.buildStructure.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.buildUseYear.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.buildOwnerShipNature.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.fireLoadDensity.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.mainMaterialBurnNature.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.explodeProductEnviron.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.chargePosition.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.lineYear.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.storageAreaLight.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.storageSituation.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.lineDistance.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.electricLineProtect.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.fireSeparation.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.bodyBetweenBuild.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.surroundEnvironment.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.fireCheckHappen.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.hotFireApproval.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.fireDrill.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.fireTrain.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.fireMaintenance.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.noSmokeManage.isNullOrEmpty()) return false
        // The field is a string, and the literal "[]" counts as empty here, so an empty serialized
        // list fails just like a blank value.
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.dangerProcessPart.isNullOrEmpty()
            || riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.dangerProcessPart == "[]"
        ) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.proIrrelevantDevice.isNullOrEmpty()) return false
        // Same "[]" rule as dangerProcessPart, and it must pass before the letter checks below.
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.fireFacility.isNullOrEmpty()
            || riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.fireFacility == "[]"
        ) return false
        // Each letter found anywhere in fireFacility adds required fields, using a case-sensitive
        // substring test. Example: a value containing "A" and "D" but not "B" or "C" requires
        // autoExtinguishSystem and fireExtinguisher, while the alarm, duty and hydrant fields stay
        // optional.
        riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.fireFacility?.let {
            if (it.contains("A")) {
                if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.autoExtinguishSystem.isNullOrEmpty()) return false
            }
            if (it.contains("B")) {
                if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.autoAlarmSystemStatus.isNullOrEmpty()) return false
                if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.autoAlarmSystemWatch.isNullOrEmpty()) return false
                if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.fireControlDuty.isNullOrEmpty()) return false
            }
            if (it.contains("C")) {
                if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.indoorHydrantSystem.isNullOrEmpty()) return false
                if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.outdoorHydrantSystem.isNullOrEmpty()) return false
            }
            if (it.contains("D")) {
                if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.fireExtinguisher.isNullOrEmpty()) return false
            }
        }
        // These fields are required whatever fireFacility contains.
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.fireEquipmentPassage.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.fireWaterSupply.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.establishFireSafety.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.configureFireFighter.isNullOrEmpty()) return false
        if (riskInsRiskReportVo.riskReportFireDangerList?.get(0)?.rectificateSuggest.isNullOrEmpty()) return false
        return true
    }


    /**
     * Returns false when any category listed in needList has null or empty configs; other
     * categories are ignored, and an empty riskDcodeList passes. riskDcodeList must be non-null,
     * and each matched category's configList must be non-null, or the !! throws.
     */
    fun verifyImgs(): Boolean {
        riskInsRiskReportVo.riskDcodeList!!.forEach {
            if (needList.contains(it.codeCname)) {
                if (it.configList!!.configs.isNullOrEmpty()) return false
            }
        }
        return true
    }


    /**
     * Gives each category with a null configList a new ImageConfigVo and leaves existing ones
     * untouched, so repeat calls change nothing more. Running it before verifyImgs lets the
     * configList!! there find a holder.
     */
    fun initRiskDecodes() {
        riskInsRiskReportVo.riskDcodeList!!.forEach {
            if (it.configList == null) {
                it.configList = RiskDcode.ImageConfigVo()
            }
        }
    }

}
