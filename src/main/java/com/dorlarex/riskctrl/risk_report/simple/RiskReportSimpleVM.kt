package com.dorlarex.riskctrl.risk_report.simple

import androidx.lifecycle.ViewModel

import com.dorlarex.riskctrl.commonn.data.RiskDcode
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.components.imgs_folder.ImageKindsGroup
import com.dorlarex.riskctrl.extension.allAsTrue

import java.math.BigDecimal

/**
 * Holds one report object and checks it one section at a time. Each verify method only reads
 * riskInsRiskReportVo and returns false at the first required value that is missing, or true when
 * every check for that section passes.
 */
class RiskReportSimpleVM:ViewModel() {
    /**
     * 详细版是否需要更新环境承保条件页面
     */
    var isRefresEnvironmentScreen: Boolean = false

    /**
     * Must be assigned before any verify method or initRiskDecodes runs, because every method
     * reads it directly and an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var riskInsRiskReportVo: RiskInsRiskReportVo
    /**
     * 校验基础信息信息
     */
    fun verifyBasicInfo(): Boolean {
        // A null riskReportMainVo turns each safe call into null, which isNullOrEmpty treats as
        // missing, so this method returns false. A whitespace-only value such as " " counts as
        // filled because only null and "" are rejected.
        if(riskInsRiskReportVo.riskReportMainVo?.sumAmount.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportMainVo?.stockRate.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportMainVo?.explorecomCode.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportMainVo?.explorer.isNullOrEmpty()) {
            return false
        }
        return true
    }
    /**
     *校验风险标的信息信息
     */
    fun  verifyBuildingsInfo():Boolean{
        // Only the first construct entry is checked. A null or empty list makes every check in
        // this group return false. For the occupation, protection, environment, theft and air
        // storage lists below, an empty non-null list throws IndexOutOfBoundsException from get(0).
        if(riskInsRiskReportVo.riskReportConstructList?.getOrNull(0)?.underAssetsFlag.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportConstructList?.getOrNull(0)?.pipelineFlag.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportConstructList?.getOrNull(0)?.lightningPro.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportConstructList?.getOrNull(0)?.highBuildFlag.isNullOrEmpty()) {
            return false
        }
        // An empty or null detail list fails here, so the summing loop below never runs on nothing
        // and never accepts the starting "0" as a total.
        if(riskInsRiskReportVo.riskReportConstructInfoList.isNullOrEmpty()) {
            return false
        }
        var count = "0"
        // Each assetsRatio is parsed as a BigDecimal, and a null, blank or non-numeric ratio
        // returns false. The sum is kept as a string and re-parsed each
        // step; with ratios "40", "35", "25" it goes "0" → "40" → "75" → "100".
        riskInsRiskReportVo.riskReportConstructInfoList?.forEach{it ->
            val ratio = it.assetsRatio?.toBigDecimalOrNull() ?: return false
            // BigDecimal addition is exact, so ratios "33.3", "33.3" and "33.4" sum to exactly
            // "100.0", with no floating-point rounding left over.
            count = BigDecimal(count).add(ratio).toString()
        }
        // compareTo ignores scale, so a total of "100.0" or "100.00" matches "100" here;
        // BigDecimal.equals would treat those as different.
        if(BigDecimal(count).compareTo(BigDecimal("100")) !=0) {
            return false
        }
        return true
    }
    /**
     * 校验公司经营信息
     */
    fun verifyCompanyInfo(): Boolean {
        // A null riskReportMainVo fails this first check. Values that are present are only checked
        // for non-emptiness, not for their content.
        if(riskInsRiskReportVo.riskReportMainVo?.unitNature.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportMainVo?.addressDetail.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportMainVo?.underwriteStatus.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportMainVo?.businessSource.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportMainVo?.businessClass.isNullOrEmpty()) {
            return false
        }
        // Only the address list's non-emptiness is required; the fields of its entries are not
        // inspected.
        if(riskInsRiskReportVo.riskReportAddressList.isNullOrEmpty()) {
            return false
        }


        // A blank flag such as " " passes this check. It then trims to "", which is not "1", so no
        // claim list is required.
        if(riskInsRiskReportVo.riskReportMainVo?.historyLoseFlag.isNullOrEmpty()) {
            return false
        }
        // Trimming lets " 1 " count as "1". Claims are required only in that case; any other
        // non-empty flag skips the claim-list check.
        if("1" == riskInsRiskReportVo.riskReportMainVo?.historyLoseFlag?.trim()) {
            if(riskInsRiskReportVo.riskReportClaimList.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }
    /**
     * 校验所罹患不利因素
     */
    fun verifyProperty(): Boolean {
        // All eleven fields are read from the first occupation entry only. A null list makes every
        // safe call null, so the first check returns false.
        if(riskInsRiskReportVo.riskReportOccupationList?.get(0)?.ignitionQuality.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportOccupationList?.get(0)?.waterSensitivity.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportOccupationList?.get(0)?.flaLiquidFlag.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportOccupationList?.get(0)?.flaGasFlag.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportOccupationList?.get(0)?.expDustFlag.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportOccupationList?.get(0)?.hotWorkFlag.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportOccupationList?.get(0)?.cleanRoomFlag.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportOccupationList?.get(0)?.eleProcessFlag.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportOccupationList?.get(0)?.highTemPreFlag.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportOccupationList?.get(0)?.layingMode.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportOccupationList?.get(0)?.materialName.isNullOrEmpty()) {
            return false
        }
        return true
    }
    /**
     * 校验灭火保护标准A
     */
    fun verifyProtectionA(): Boolean {
        // fireEquipType is treated as a set of letter codes tested by substring. For example, "AC"
        // requires alarmType, insHydrantArea and outHydrantArea, then equipmentChannel. The checks
        // are case-sensitive, so "ac" matches none of them.
        val fireEquipType = riskInsRiskReportVo.riskReportProtectionList?.get(0)?.fireEquipType
        // A null or empty equipment type skips every check and the method returns true.
        if (!fireEquipType.isNullOrEmpty()){
            if(fireEquipType.contains("A")){
                if(riskInsRiskReportVo.riskReportProtectionList?.get(0)?.alarmType.isNullOrEmpty()) {
                    return false
                }
            }
            if(fireEquipType.contains("B")){
                if(riskInsRiskReportVo.riskReportProtectionList?.get(0)?.selfExtCase.isNullOrEmpty()) {
                    return false
                }
            }
            if(fireEquipType.contains("C")){
                if(riskInsRiskReportVo.riskReportProtectionList?.get(0)?.insHydrantArea.isNullOrEmpty()) {
                    return false
                }
                if(riskInsRiskReportVo.riskReportProtectionList?.get(0)?.outHydrantArea.isNullOrEmpty()) {
                    return false
                }
            }
            if(fireEquipType.contains("D")){
                if(riskInsRiskReportVo.riskReportProtectionList?.get(0)?.extinguisherArea.isNullOrEmpty()) {
                    return false
                }
            }

            // equipmentChannel is required once any of A to D is present. A type such as "E",
            // which contains none of them, returns true without checking it.
            if(fireEquipType.contains("A") || fireEquipType.contains("B") || fireEquipType.contains("C") || fireEquipType.contains("D")) {
                if(riskInsRiskReportVo.riskReportProtectionList?.get(0)?.equipmentChannel.isNullOrEmpty()) {
                    return false
                }
            }
        }
        return true
    }
    /**
     * 校验灭火保护标准B
     */
    fun verifyProtectionB(): Boolean {
        // Unlike part A, these fields are required no matter what else is set, all on the first
        // protection entry.
        if(riskInsRiskReportVo.riskReportProtectionList?.get(0)?.firePrePeople.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportProtectionList?.get(0)?.hotWorkSystem.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportProtectionList?.get(0)?.smokingControl.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportProtectionList?.get(0)?.firePlan.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportProtectionList?.get(0)?.checkFrequency.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportProtectionList?.get(0)?.patrolFlag.isNullOrEmpty()) {
            return false
        }
        // This is an exact, untrimmed comparison, unlike the substring tests in part A. Only a
        // patrolFlag of exactly "A" makes patrol area and frequency required.
        if("A" == riskInsRiskReportVo.riskReportProtectionList?.get(0)?.patrolFlag){
            if(riskInsRiskReportVo.riskReportProtectionList?.get(0)?.patrolArea.isNullOrEmpty()) {
                return false
            }
            if(riskInsRiskReportVo.riskReportProtectionList?.get(0)?.patrolFrequency.isNullOrEmpty()) {
                return false
            }
        }

        // drainageBlock is required whatever patrolFlag holds, so it is checked after the
        // conditional block.
        if(riskInsRiskReportVo.riskReportProtectionList?.get(0)?.drainageBlock.isNullOrEmpty()) {
            return false
        }

        return true
    }
    /**
     * 校验气象与地理环境情况
     */
    fun verifyEnvrionment(): Boolean {
        // Both fields are read from the first environment entry, and a null list fails the first
        // check.
        if(riskInsRiskReportVo.riskReportEnvironmentList?.get(0)?.itemEnvironment.isNullOrEmpty()) {
            return false
        }
        if(riskInsRiskReportVo.riskReportEnvironmentList?.get(0)?.comparedTerrain.isNullOrEmpty()) {
            return false
        }
        return true
    }
    /**
     * 校验其他承保信息
     */
    fun verifyExtension(): Boolean {
        // A null or blank addRisk means no extra cover was chosen, so nothing further is checked
        // and the method returns true.
        if(!riskInsRiskReportVo.riskReportMainVo?.addRisk.isNullOrBlank()){
            // The comparison with true is needed because contains on a null receiver through a
            // safe call yields Boolean?. The letters are tested independently, so "AC" runs both
            // the theft group and the air storage group.
            if(riskInsRiskReportVo.riskReportMainVo?.addRisk?.contains("A") == true){
                if(riskInsRiskReportVo.riskReportTheftList?.get(0)?.insuredAttraction.isNullOrEmpty()) {
                    return false
                }
                if(riskInsRiskReportVo.riskReportTheftList?.get(0)?.theftHistoryFlag.isNullOrEmpty()) {
                    return false
                }
                if(riskInsRiskReportVo.riskReportTheftList?.get(0)?.antiTheftFlag.isNullOrEmpty()) {
                    return false
                }
                if(riskInsRiskReportVo.riskReportTheftList?.get(0)?.netPoliceFlag.isNullOrEmpty()) {
                    return false
                }
                if(riskInsRiskReportVo.riskReportTheftList?.get(0)?.securityNumber.isNullOrEmpty()) {
                    return false
                }
                if(riskInsRiskReportVo.riskReportTheftList?.get(0)?.timingPatrol.isNullOrEmpty()) {
                    return false
                }
                if(riskInsRiskReportVo.riskReportTheftList?.get(0)?.publicSecurity.isNullOrEmpty()) {
                    return false
                }
            }
            // Letters other than A and C add no checks here, so an addRisk of "B" alone returns
            // true.
            if(riskInsRiskReportVo.riskReportMainVo?.addRisk?.contains("C") == true){
                if(riskInsRiskReportVo.riskReportAirStorageList?.get(0)?.airStorageFlag.isNullOrEmpty()) {
                    return false
                }
                // An exact match on "A" decides whether protectionFlag and storageGoods are also
                // required; any other non-empty airStorageFlag skips them.
                if("A" == riskInsRiskReportVo.riskReportAirStorageList?.get(0)?.airStorageFlag) {
                    if(riskInsRiskReportVo.riskReportAirStorageList?.get(0)?.protectionFlag.isNullOrEmpty()) {
                        return false
                    }

                    if(riskInsRiskReportVo.riskReportAirStorageList?.get(0)?.storageGoods.isNullOrEmpty()) {
                        return false
                    }
                }
            }
        }

        return true
    }

    /**
     * 校验风险图片信息
     */
    fun verifyImgs():Boolean{
        // Five flags, one per required photo group, all start false. A flag becomes true when a
        // matching code entry has a non-empty configs list.
        val stateList = BooleanArray(5){ i->
            false
        }
        // The non-null assertion throws NullPointerException when riskDcodeList is null, instead
        // of returning false.
        riskInsRiskReportVo.riskDcodeList!!.forEach{
            // Slot 0 matches a single code name literally. Unlike the other slots, it has no
            // "still false" guard, so the last matching entry decides it and can set it back to
            // false.
            if("大门照" == it.codeCname ){
                stateList[0] = !it.configList?.configs.isNullOrEmpty()
            }
            // The "still false" guard makes groups 1 to 4 sticky. Once any entry in a group has
            // images, later entries with empty configs cannot clear that flag.
            if((ImageKindsGroup.items_2.contains(it.codeCname))&&(stateList[1] == false) ){
                stateList[1] = !it.configList?.configs.isNullOrEmpty()
            }
            if((ImageKindsGroup.items_3.contains(it.codeCname)) && (stateList[2] == false)){
                stateList[2] = !it.configList?.configs.isNullOrEmpty()
            }
            if((ImageKindsGroup.items_4.contains(it.codeCname)) && (stateList[3] == false)){
                stateList[3] = !it.configList?.configs.isNullOrEmpty()
            }
            if((ImageKindsGroup.items_5.contains(it.codeCname)) && (stateList[4] == false)){
                stateList[4] = !it.configList?.configs.isNullOrEmpty()
            }
        }
        return stateList.allAsTrue()
    }

    /**
     * 初始化风险代码信息
     */
    fun initRiskDecodes(){
        // This fills every null configList with a new ImageConfigVo so later code can read or add
        // to it without a null check. Entries that already have one are left unchanged. A null
        // riskDcodeList throws here as well.
        riskInsRiskReportVo.riskDcodeList!!.forEach {
            if(it.configList == null){
                it.configList = RiskDcode.ImageConfigVo()
            }
        }
    }
}
