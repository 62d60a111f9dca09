/*
 * Holds one inspection report in an Android ViewModel and checks, section by section, whether the
 * fields each part of the report needs are filled in. Every verify method reads the shared
 * riskInsRiskReportVo and returns false at the first missing value, or true if none is missing.
 * For list-backed sections only the first list entry is examined. Several checks are conditional:
 * a flag value or a string of code letters decides which extra fields become required. The report
 * must be assigned before any method runs, and initRiskDecodes gives image categories a config
 * holder that verifyImgs later inspects.
 */
package com.dorlarex.riskctrl.risk_report.full

import androidx.lifecycle.ViewModel

import com.dorlarex.riskctrl.commonn.data.RiskDcode
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo

import java.math.BigDecimal

class RiskReportFullVM : ViewModel() {

    /**
     * Shared by every method in this class; as a lateinit property, reading it before assignment
     * throws UninitializedPropertyAccessException. The methods hold no copy of their own and read
     * the object's current state, so changes made to it between calls are seen by the next verify
     * call.
     */
    lateinit var riskInsRiskReportVo: RiskInsRiskReportVo

    /**
     * 基础信息的完成性
     */
    fun verifyBasicInfo(): Boolean {
        // let only gives the nullable main object a short name and does not skip the block when it
        // is null. With a null riskReportMainVo every safe call below yields null, so the first
        // check already returns false. Because let is inline, each return inside it leaves
        // verifyBasicInfo itself.
        riskInsRiskReportVo.riskReportMainVo.let { riskReportMainVo ->
            if (riskReportMainVo?.sumAmount.isNullOrEmpty()) {
                return false
            }
            if (riskReportMainVo?.stockRate.isNullOrEmpty()) {
                return false
            }
            if (riskReportMainVo?.explorecomCode.isNullOrEmpty()) {
                return false
            }
            if (riskReportMainVo?.explorer.isNullOrEmpty()) {
                return false
            }

            // affiliatedUnit is required only when isOurCompanyFlag is exactly "0"; any other
            // value, null included, skips that check.
            if (riskReportMainVo?.isOurCompanyFlag == "0") {
                if (riskReportMainVo?.affiliatedUnit.isNullOrEmpty()) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * 建筑信息的完成性
     */
    fun verifyBuildingsInfo(): Boolean {
        // A null or empty construct list makes this check return false; only the first entry is
        // read.
        if (riskInsRiskReportVo.riskReportConstructList?.getOrNull(0)?.underAssetsFlag.isNullOrEmpty()) {
            return false
        }

        // A flag of "A" adds two required fields, underAssetsProperty and underAssetsRatio,
        // checked in turn below; any other non-empty flag needs neither.
        if (riskInsRiskReportVo.riskReportConstructList?.getOrNull(0)?.underAssetsFlag == "A") {
            if (riskInsRiskReportVo.riskReportConstructList?.getOrNull(0)?.underAssetsProperty.isNullOrEmpty()) {
                return false
            }
        }
        if (riskInsRiskReportVo.riskReportConstructList?.getOrNull(0)?.underAssetsFlag == "A") {
            if (riskInsRiskReportVo.riskReportConstructList?.getOrNull(0)?.underAssetsRatio.isNullOrEmpty()) {
                return false
            }
        }
        // These three fields are required on the first construct entry whatever its
        // underAssetsFlag is.
        if (riskInsRiskReportVo.riskReportConstructList?.getOrNull(0)?.pipeline.isNullOrEmpty()) {
            return false
        }

        if (riskInsRiskReportVo.riskReportConstructList?.getOrNull(0)?.buildOneFiveHFlag.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportConstructList?.getOrNull(0)?.lightningPro.isNullOrEmpty()) {
            return false
        }

        // At least one building-info entry must exist before the ratios are summed; a null or
        // empty list fails here.
        if (riskInsRiskReportVo.riskReportConstructInfoList == null || riskInsRiskReportVo.riskReportConstructInfoList!!.isEmpty()) {
            return false
        }
        // 各建筑的资产占比之和须为100
        riskInsRiskReportVo.riskReportConstructInfoList?.let {
            // The running total is kept as a decimal string and rebuilt through BigDecimal on each
            // step, so decimal inputs add exactly: "33.3" + "33.3" + "33.4" gives "100.0" with no
            // binary rounding error. Each assetsRatio must be a numeric string, since BigDecimal
            // parses it.
            var count = "0"
            it.forEach {
                // One entry with a missing ratio fails the whole section, even if the other ratios
                // already sum to 100.
                if (it.assetsRatio.isNullOrEmpty()) {
                    return false
                }
                count =
                    BigDecimal(count).add(BigDecimal(it.assetsRatio)).toString()
            }
            // compareTo ignores scale, so a total of "100.0" or "100.00" passes, while
            // BigDecimal.equals would reject them against "100". A total of 99.9 or 100.1 fails.
            if (BigDecimal(count).compareTo(BigDecimal("100")) != 0) {
                return false
            }
        }

        return true
    }

    /**
     * 公司信息的完成性
     */
    fun verifyCompanyInfo(): Boolean {
        // All five fields come from the main object; a null riskReportMainVo makes the first check
        // return false.
        if (riskInsRiskReportVo.riskReportMainVo?.unitNature.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportMainVo?.addressDetail.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportMainVo?.underwriteStatus.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportMainVo?.businessSource.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportMainVo?.businessClass.isNullOrEmpty()) {
            return false
        }
        // Only the presence of at least one address entry is checked; the contents of the entries
        // are not inspected.
        if (riskInsRiskReportVo.riskReportAddressList.isNullOrEmpty()) {
            return false
        }
        return true
    }

    /**
     * 财险信息的完成性
     */
    fun verifyProperty(): Boolean {
        // Every field in this section is read from the first occupation entry. A null occupation
        // list turns each safe call into null, so this first check returns false.
        if (riskInsRiskReportVo.riskReportOccupationList?.get(0)?.materialName.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportOccupationList?.get(0)?.ignitionQuality.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportOccupationList?.get(0)?.waterSensitivity.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportOccupationList?.get(0)?.combustibleRatio.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportOccupationList?.get(0)?.flaLiquidFlag.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportOccupationList?.get(0)?.flaGasFlag.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportOccupationList?.get(0)?.expDustFlag.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportOccupationList?.get(0)?.hotWorkFlag.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportOccupationList?.get(0)?.cleanRoomFlag.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportOccupationList?.get(0)?.eleProcessFlag.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportOccupationList?.get(0)?.highTemPreFlag.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportOccupationList?.get(0)?.siteEnvironment.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportOccupationList?.get(0)?.equipmentLeak.isNullOrEmpty()) {
            return false
        }

        if (riskInsRiskReportVo.riskReportOccupationList?.get(0)?.linePro.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportOccupationList?.get(0)?.lineLayout.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportOccupationList?.get(0)?.lineYear.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportOccupationList?.get(0)?.riotGearFlag.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportOccupationList?.get(0)?.layingMode.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportOccupationList?.get(0)?.chargePosition.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportOccupationList?.get(0)?.lifeEleFlag.isNullOrEmpty()) {
            return false
        }
        return true
    }

    /**
     * 消防及防灾设施
     */
    fun verifyProtectionA(): Boolean {
        // When the protection list is null this block is skipped and only the channelClear check
        // below decides the result; it then returns false because the safe call yields null.
        riskInsRiskReportVo.riskReportProtectionList?.let {
            // fireEquipType is treated as a set of letters and tested with contains, so a value
            // such as "AC" requires both the alarm fields and the hydrant fields, but not the B or
            // D groups. A null type skips all of the groups.
            val fireEquipType = it[0]?.fireEquipType
            if (fireEquipType != null) {
                if (fireEquipType.contains("A")) {
                    if (it[0]?.alarmType.isNullOrEmpty()) {
                        return false
                    }
                    if (it[0]?.alarmWork.isNullOrEmpty()) {
                        return false
                    }
                }
                if (fireEquipType.contains("B")) {


                    if (it[0]?.selfExtCase.isNullOrEmpty()) {
                        return false
                    }
                    if (it[0]?.powerLed.isNullOrEmpty()) {
                        return false
                    }
                    if (it[0]?.sprayBolt.isNullOrEmpty()) {
                        return false
                    }
                    if (it[0]?.selfExtWay.isNullOrEmpty()) {
                        return false
                    }
                    if (it[0]?.waterSource.isNullOrEmpty()) {
                        return false
                    }
                    if (it[0]?.impoundment.isNullOrEmpty()) {
                        return false
                    }
                }
                if (fireEquipType.contains("C")) {

                    if (it[0]?.insHydrantArea.isNullOrEmpty()) {
                        return false
                    }
                    if (it[0]?.insHydrantPos.isNullOrEmpty()) {
                        return false
                    }
                    if (it[0]?.insHydrantHade.isNullOrEmpty()) {
                        return false
                    }
                    if (it[0]?.outHydrantArea.isNullOrEmpty()) {
                        return false
                    }
                    if (it[0]?.outHydrantBag.isNullOrEmpty()) {
                        return false
                    }
                }
                if (fireEquipType.contains("D")) {

                    if (it[0]?.extinguisherArea.isNullOrEmpty()) {
                        return false
                    }
                    if (it[0]?.extinguisherPre.isNullOrEmpty()) {
                        return false
                    }
                    if (it[0]?.extinguisherPos.isNullOrEmpty()) {
                        return false
                    }
                }
                // Selecting any one of A to D also makes equipmentChannel required. A type string
                // holding none of those letters adds no fields here.
                if ((fireEquipType.contains("A") || fireEquipType.contains("B") || fireEquipType.contains(
                        "C"
                    ) || fireEquipType.contains("D"))
                ) {
                    if (it[0]?.equipmentChannel.isNullOrEmpty()) {
                        return false
                    }
                }
            }
        }
        // channelClear is required on the first protection entry whatever fireEquipType holds,
        // including when it is null.
        if (riskInsRiskReportVo.riskReportProtectionList?.get(0)?.channelClear.isNullOrEmpty()) {
            return false
        }

        return true
    }

    /**
     * 管理维护
     */
    fun verifyProtectionB(): Boolean {
        // Every field here is read from the first protection entry; a null protection list fails
        // at this first check.
        if (riskInsRiskReportVo.riskReportProtectionList?.get(0)?.firePrePeople.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportProtectionList?.get(0)?.firePlan.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportProtectionList?.get(0)?.checkFrequency.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportProtectionList?.get(0)?.testFrequency.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportProtectionList?.get(0)?.staffTraining.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportProtectionList?.get(0)?.hotWorkSystem.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportProtectionList?.get(0)?.smokingControl.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportProtectionList?.get(0)?.lineCheck.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportProtectionList?.get(0)?.fireTime.isNullOrEmpty()) {
            return false
        }
        // patrolFlag must be non-empty before its value is compared below, so a missing flag fails
        // here instead of silently skipping the patrol fields.
        if (riskInsRiskReportVo.riskReportProtectionList?.get(0)?.patrolFlag.isNullOrEmpty()) {
            return false
        }
        // A patrolFlag of "A" adds patrolArea and patrolFrequency as required fields; any other
        // value leaves them optional.
        riskInsRiskReportVo.riskReportProtectionList?.get(0)?.patrolFlag?.let {
            if ("A" == it) {
                if (riskInsRiskReportVo.riskReportProtectionList?.get(0)?.patrolArea.isNullOrEmpty()) {
                    return false
                }
                if (riskInsRiskReportVo.riskReportProtectionList?.get(0)?.patrolFrequency.isNullOrEmpty()) {
                    return false
                }
            }
        }
        // These flood, wind and lightning fields are required whatever patrolFlag holds.
        if (riskInsRiskReportVo.riskReportProtectionList?.get(0)?.drainageBlock.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportProtectionList?.get(0)?.waterPlan.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportProtectionList?.get(0)?.waterLossHistory.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportProtectionList?.get(0)?.windPlan.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportProtectionList?.get(0)?.windLossHistory.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportProtectionList?.get(0)?.rivetCondition.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportProtectionList?.get(0)?.thunderCheck.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportProtectionList?.get(0)?.thunderLossHistory.isNullOrEmpty()) {
            return false
        }
        return true
    }

    /**
     * 周边环境
     */
    fun verifyEnvrionment(): Boolean {
        // Every field is read from the first environment entry; a null environment list fails at
        // this first check.
        if (riskInsRiskReportVo.riskReportEnvironmentList?.get(0)?.itemAreaType.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportEnvironmentList?.get(0)?.itemEnvironment.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportEnvironmentList?.get(0)?.comparedTerrain.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportEnvironmentList?.get(0)?.insTerrain.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportEnvironmentList?.get(0)?.snowLossHistory.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportEnvironmentList?.get(0)?.distanceAround.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportEnvironmentList?.get(0)?.burningFlag.isNullOrEmpty()) {
            return false
        }
        return true
    }

    /**
     * 盗抢及营业中断扩展
     */
    fun verifyExtension(): Boolean {
        // addRisk chooses which extensions must be filled in. A null addRisk requires nothing and
        // the method returns true; contains is used, so "AB" checks both the theft and the
        // interruption fields.
        riskInsRiskReportVo.riskReportMainVo?.addRisk?.let {
            if (it.contains("A")) {
                // Theft fields come from the first entry of riskReportTheftList; a null theft list
                // makes this check return false.
                if (riskInsRiskReportVo.riskReportTheftList?.get(0)?.insuredAttraction.isNullOrEmpty()) {
                    return false
                }
                if (riskInsRiskReportVo.riskReportTheftList?.get(0)?.theftHistoryFlag.isNullOrEmpty()) {
                    return false
                }
                if (riskInsRiskReportVo.riskReportTheftList?.get(0)?.antiTheftFlag.isNullOrEmpty()) {
                    return false
                }
                if (riskInsRiskReportVo.riskReportTheftList?.get(0)?.netPoliceFlag.isNullOrEmpty()) {
                    return false
                }
                if (riskInsRiskReportVo.riskReportTheftList?.get(0)?.securityNumber.isNullOrEmpty()) {
                    return false
                }
                if (riskInsRiskReportVo.riskReportTheftList?.get(0)?.timingPatrol.isNullOrEmpty()) {
                    return false
                }
                if (riskInsRiskReportVo.riskReportTheftList?.get(0)?.publicSecurity.isNullOrEmpty()) {
                    return false
                }
            }
            // This check is separate from the "A" one above, so both groups run when both letters
            // are present.
            if (it.contains("B")) {
                // Interruption fields come from the first entry of riskReportInterruptList, a list
                // separate from the theft list above.
                if (riskInsRiskReportVo.riskReportInterruptList?.get(0)?.powerSupply.isNullOrEmpty()) {
                    return false
                }
                if (riskInsRiskReportVo.riskReportInterruptList?.get(0)?.outagePro.isNullOrEmpty()) {
                    return false
                }
                if (riskInsRiskReportVo.riskReportInterruptList?.get(0)?.interruptEffect.isNullOrEmpty()) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * 风险特征和其他信息
     */
    fun verifyAllRisk(): Boolean {
        // These three fields come from the main object; a null riskReportMainVo fails at the first
        // check.
        if (riskInsRiskReportVo.riskReportMainVo?.riskUnitNumber.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportMainVo?.onceAccidentLosest.isNullOrEmpty()) {
            return false
        }
        if (riskInsRiskReportVo.riskReportMainVo?.loseRate.isNullOrEmpty()) {
            return false
        }
        return true
    }

    /**
     * 是否有影像：大门照必须有，且有影像的类别至少5个
     */
    fun verifyImgs(): Boolean {
        // Counts the image categories that have at least one config; the gate-photo category
        // counts as well when it is filled.
        var num = 0
        // Each entry is visited once, so two entries with the same codeCname are counted
        // separately.
        riskInsRiskReportVo.riskDcodeList!!.forEach {
            // An empty gate-photo category returns false at once, whatever the count. If no entry
            // carries that name, nothing fails on this ground and only the count below decides.
            if (it.codeCname == "大门照") {
                if (it.configList?.configs.isNullOrEmpty()) {
                    return false
                }else{
                    num++
                }


            }else{
                // Empty categories other than the gate photo neither fail the check nor add to the
                // count.
                if(it.configList?.configs.isNullOrEmpty()) {

                }else{
                    num++
                }
            }
        }
        // Example: a filled gate photo plus four other filled categories gives num 5 and returns
        // true; with only three others filled, num is 4 and it returns false.
        if(num >=5){
            return true

        }else{
            return false
        }

    }

    /**
     * 初始化影像数据
     */
    fun initRiskDecodes() {
        // Only entries whose configList is null get a fresh ImageConfigVo; existing holders and
        // their contents are kept. After this call every entry in riskDcodeList has a non-null
        // configList.
        riskInsRiskReportVo.riskDcodeList!!.forEach {
            if (it.configList == null) {
                var imageConfigVo = RiskDcode.ImageConfigVo()
                it.configList = imageConfigVo
            }
        }
    }

    /**
     * 是否需要刷新环境界面
     */
    var isRefresEnvironmentScreen: Boolean = false

}
