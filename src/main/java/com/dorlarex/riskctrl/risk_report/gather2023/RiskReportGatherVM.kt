/*
 * Holds one risk report value object and checks it section by section, each verify method
 * returning false at the first required field found null or empty and true otherwise. Every check
 * reads riskInsRiskReportVo through with or run, so that property must be assigned before any
 * call. Several checks are conditional: letter codes held in string fields (fireEquipType,
 * addRisk, patrolFlag, historyLoseFlag, airStorageFlag) decide which further fields are required.
 * initRiskDecodes is the only method that writes into the report, filling in null image configs.
 */
package com.dorlarex.riskctrl.risk_report.gather2023

import androidx.lifecycle.ViewModel

import com.dorlarex.riskctrl.commonn.data.RiskDcode
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.components.imgs_folder.ImageKindsGroup
import com.dorlarex.riskctrl.extension.allAsTrue

import java.math.BigDecimal

class RiskReportGatherVM: ViewModel() {

    /**
     * Must be assigned before any verify or init call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var riskInsRiskReportVo: RiskInsRiskReportVo

    /**
     * true -> 刷新
     */
    var isRefresEnvironmentScreen = false

    /**
     * A null riskReportMainVo turns every safe call into null, which isNullOrEmpty treats as
     * missing, so the check fails rather than throws.
     */
    fun verifyBasicInfo(): Boolean {
        with(riskInsRiskReportVo) {
            if(riskReportMainVo?.sumAmount.isNullOrEmpty())
                return false
            if(riskReportMainVo?.stockRate.isNullOrEmpty())
                return false
            if(riskReportMainVo?.explorecomCode.isNullOrEmpty())
                return false
            if(riskReportMainVo?.explorer.isNullOrEmpty())
                return false
        }
        return true
    }

    fun verifyBuildingsInfo(): Boolean {
        with(riskInsRiskReportVo) {
            // A null or empty list yields null here and fails the check.
            if(riskReportConstructList?.getOrNull(0)?.underAssetsFlag.isNullOrEmpty())
                return false
            if(riskReportConstructList?.getOrNull(0)?.pipelineFlag.isNullOrEmpty())
                return false
            if(riskReportConstructList?.getOrNull(0)?.lightningPro.isNullOrEmpty())
                return false
            if(riskReportConstructList?.getOrNull(0)?.highBuildFlag.isNullOrEmpty())
                return false
            // At least one construct info entry is required before the ratio sum below is checked.
            if(riskReportConstructInfoList.isNullOrEmpty())
                return false
            riskReportConstructInfoList?.let {
                // The running total is kept as text and rebuilt through BigDecimal on each step,
                // which avoids floating point error: "30.5" plus "69.5" gives 0+30.5=30.5, then
                // 100.0.
                var assetsRatio = "0"
                it.forEach { item ->
                    if (item.assetsRatio.isNullOrEmpty())
                        // forEach is inline, so this return leaves verifyBuildingsInfo itself, not
                        // just the lambda.
                        return false
                    // BigDecimal(String) throws NumberFormatException if a ratio is non-numeric
                    // text rather than returning false.
                    assetsRatio = (BigDecimal(assetsRatio) + BigDecimal(item.assetsRatio)).toString()
                }
                // compareTo ignores scale, so a total of 100.0 matches 100 (equals would not); any
                // other sum, such as 40+50=90, fails.
                if (BigDecimal(assetsRatio).compareTo(BigDecimal("100")) != 0) {
                    return false
                }
            }
        }
        return true
    }

    fun verifyCompanyInfo(): Boolean {
        with(riskInsRiskReportVo) {
            if(riskReportMainVo?.unitNature.isNullOrEmpty())
                return false
            if(riskReportMainVo?.addressDetail.isNullOrEmpty())
                return false
            if(riskReportMainVo?.underwriteStatus.isNullOrEmpty())
                return false
            if(riskReportMainVo?.businessSource.isNullOrEmpty())
                return false
            if(riskReportMainVo?.businessClass.isNullOrEmpty())
                return false
            if(riskReportAddressList.isNullOrEmpty())
                return false
            // historyLoseFlag is always required; only when it trims to "1" must at least one
            // claim entry exist.
            if(riskReportMainVo?.historyLoseFlag.isNullOrEmpty())
                return false
            if("1" == riskReportMainVo?.historyLoseFlag?.trim())
                if(riskReportClaimList.isNullOrEmpty())
                    return false
        }
        return true
    }

    /**
     * All eleven fields come from the first occupation entry; a null list fails every check, while
     * a present list must hold at least one element for get(0).
     */
    fun verifyProperty(): Boolean {
        with(riskInsRiskReportVo) {
            if(riskReportOccupationList?.get(0)?.ignitionQuality.isNullOrEmpty())
                return false
            if(riskReportOccupationList?.get(0)?.waterSensitivity.isNullOrEmpty())
                return false
            if(riskReportOccupationList?.get(0)?.flaLiquidFlag.isNullOrEmpty())
                return false
            if(riskReportOccupationList?.get(0)?.flaGasFlag.isNullOrEmpty())
                return false
            if(riskReportOccupationList?.get(0)?.expDustFlag.isNullOrEmpty())
                return false
            if(riskReportOccupationList?.get(0)?.hotWorkFlag.isNullOrEmpty())
                return false
            if(riskReportOccupationList?.get(0)?.cleanRoomFlag.isNullOrEmpty())
                return false
            if(riskReportOccupationList?.get(0)?.eleProcessFlag.isNullOrEmpty())
                return false
            if(riskReportOccupationList?.get(0)?.highTemPreFlag.isNullOrEmpty())
                return false
            if(riskReportOccupationList?.get(0)?.layingMode.isNullOrEmpty())
                return false
            if(riskReportOccupationList?.get(0)?.materialName.isNullOrEmpty())
                return false
        }
        return true
    }

    /**
     * Unlike the other checks, this one passes when the protection list, its first entry or
     * fireEquipType is null. fireEquipType is searched for letters, each adding required fields:
     * "AC" requires alarmType, insHydrantArea, outHydrantArea and equipmentChannel.
     */
    fun verifyProtectionA(): Boolean {
        with(riskInsRiskReportVo) {
            riskReportProtectionList?.get(0)?.let {
                // The elvis return leaves the whole method with true, skipping every letter check.
                val fireEquipType = it.fireEquipType?: return true
                if (fireEquipType.contains("A"))
                    if (riskReportProtectionList?.get(0)?.alarmType.isNullOrEmpty())
                        return false
                if (fireEquipType.contains("B"))
                    if (riskReportProtectionList?.get(0)?.selfExtCase.isNullOrEmpty())
                        return false
                if (fireEquipType.contains("C")) {
                    if (riskReportProtectionList?.get(0)?.insHydrantArea.isNullOrEmpty())
                        return false
                    if (riskReportProtectionList?.get(0)?.outHydrantArea.isNullOrEmpty())
                        return false
                }
                if (fireEquipType.contains("D"))
                    if (riskReportProtectionList?.get(0)?.extinguisherArea.isNullOrEmpty())
                        return false
                // equipmentChannel is required once any of the four letters appears; a type
                // containing none of them needs nothing.
                if (fireEquipType.contains("A") || fireEquipType.contains("B")
                    || fireEquipType.contains("C") || fireEquipType.contains("D")
                )
                    if (riskReportProtectionList?.get(0)?.equipmentChannel.isNullOrEmpty())
                        return false
            }
        }
        return true
    }

    /**
     * Six fields of the first protection entry are always required; patrol area and frequency only
     * when patrolFlag is exactly "A", compared without trimming.
     */
    fun verifyProtectionB(): Boolean {
        with(riskInsRiskReportVo) {
            if(riskReportProtectionList?.get(0)?.firePrePeople.isNullOrEmpty())
                return false
            if(riskReportProtectionList?.get(0)?.hotWorkSystem.isNullOrEmpty())
                return false
            if(riskReportProtectionList?.get(0)?.smokingControl.isNullOrEmpty())
                return false
            if(riskReportProtectionList?.get(0)?.firePlan.isNullOrEmpty())
                return false
            if(riskReportProtectionList?.get(0)?.checkFrequency.isNullOrEmpty())
                return false
            if(riskReportProtectionList?.get(0)?.patrolFlag.isNullOrEmpty())
                return false
            if("A" == riskReportProtectionList?.get(0)?.patrolFlag) {
                if (riskReportProtectionList?.get(0)?.patrolArea.isNullOrEmpty())
                    return false
                if (riskReportProtectionList?.get(0)?.patrolFrequency.isNullOrEmpty())
                    return false
            }
            if(riskReportProtectionList?.get(0)?.drainageBlock.isNullOrEmpty())
                return false
        }
        return true
    }

    /**
     * Only the first environment entry is checked, for two fields.
     */
    fun verifyEnvrionment(): Boolean {
        with(riskInsRiskReportVo) {
            if(riskReportEnvironmentList?.get(0)?.itemEnvironment.isNullOrEmpty())
                return false
            if(riskReportEnvironmentList?.get(0)?.comparedTerrain.isNullOrEmpty())
                return false
        }
        return true
    }

    /**
     * A null main object or addRisk passes; "A" in addRisk requires seven theft fields, "C"
     * requires the air storage flag, and both apply for "AC". Other letters add nothing.
     */
    fun verifyExtension(): Boolean {
        with(riskInsRiskReportVo) {
            riskReportMainVo?.addRisk?.let {
                if (it.contains("A")) {
                    if (riskReportTheftList?.get(0)?.insuredAttraction.isNullOrEmpty())
                        return false
                    if (riskReportTheftList?.get(0)?.theftHistoryFlag.isNullOrEmpty() )
                        return false
                    if (riskReportTheftList?.get(0)?.antiTheftFlag.isNullOrEmpty())
                        return false
                    if (riskReportTheftList?.get(0)?.netPoliceFlag.isNullOrEmpty())
                        return false
                    if (riskReportTheftList?.get(0)?.securityNumber.isNullOrEmpty())
                        return false
                    if (riskReportTheftList?.get(0)?.timingPatrol.isNullOrEmpty())
                        return false
                    if (riskReportTheftList?.get(0)?.publicSecurity.isNullOrEmpty())
                        return false
                }
                if ( it.contains("C")) {
                    if (riskReportAirStorageList?.get(0)?.airStorageFlag.isNullOrEmpty())
                        return false
                    // Protection and goods are required only when airStorageFlag is exactly "A".
                    if("A" == riskReportAirStorageList?.get(0)?.airStorageFlag) {
                        if (riskReportAirStorageList?.get(0)?.protectionFlag.isNullOrEmpty())
                            return false
                        if (riskReportAirStorageList?.get(0)?.storageGoods.isNullOrEmpty())
                            return false
                    }
                }
            }
        }
        return true
    }

    //=================================照片类别， 默认都是空的=================================
    // 照片类别是否为空，单张照片是否为空
    fun verifyImgs() : Boolean {
        // Five flags, one per photo group: index 0 for entries whose codeCname equals the literal
        // below, 1 to 4 for the ImageKindsGroup groups. An entry counts as having photos when its
        // configList holds a non-empty configs.
        val stateList = booleanArrayOf(false, false, false, false, false)   // default: 照片全部为空
        riskInsRiskReportVo.run {
            // riskDcodeList must be non-null, since !! throws otherwise; an empty list leaves all
            // five flags false.
            riskDcodeList!!.forEach {
                // This flag is overwritten by each matching entry, so the last entry with this
                // name decides it.
                if(it.codeCname == "大门照") stateList[0] = !it.configList?.configs.isNullOrEmpty() // 照片可能是空的
                // The guard keeps a group flag true once set, so a group passes when any one of
                // its entries has photos, whatever later entries hold.
                if(ImageKindsGroup.items_2.contains(it.codeCname))  if(!stateList[1])  stateList[1] = !it.configList?.configs.isNullOrEmpty()
                if(ImageKindsGroup.items_3.contains(it.codeCname)) if(!stateList[2])  stateList[2] = !it.configList?.configs.isNullOrEmpty()
                if(ImageKindsGroup.items_4.contains(it.codeCname)) if(!stateList[3])  stateList[3] = !it.configList?.configs.isNullOrEmpty()
                if(ImageKindsGroup.items_5.contains(it.codeCname)) if(!stateList[4])  stateList[4] = !it.configList?.configs.isNullOrEmpty()
            }
        }
        // The result is whatever allAsTrue gives for the five flags.
        return stateList.allAsTrue()
    }

    /**
     * Replaces each null configList with a new ImageConfigVo so later code can reach it without a
     * null check; existing configs are left untouched. riskDcodeList must be non-null here too.
     */
    fun initRiskDecodes() {
        riskInsRiskReportVo.run {
            riskDcodeList!!.forEach {
                if (it.configList == null) it.configList = RiskDcode.ImageConfigVo()
            }
        }
    }

}
