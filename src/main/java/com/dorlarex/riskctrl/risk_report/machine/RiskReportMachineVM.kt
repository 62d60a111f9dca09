/*
 * Validates a machine risk-inspection report held in one RiskInsRiskReportVo, split into three
 * independent checks: basic information, risk assessment and overall evaluation. Each check reads
 * required fields from the main report object or from the first entry of the machine list. It
 * returns false at the first field that is null or empty, and true only when every field it reads
 * has a value. The report must be assigned to the lateinit field before any check runs. The checks
 * change no state, so they may run in any order and as often as needed.
 */
package com.dorlarex.riskctrl.risk_report.machine

import androidx.lifecycle.ViewModel

import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo

/**
 * Keeps the report as ViewModel state, so it outlives configuration changes for as long as this
 * ViewModel lives.
 */
class RiskReportMachineVM: ViewModel() {

    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException, and every
     * verify method reads it on its first line.
     */
    lateinit var riskInsRiskReportVo: RiskInsRiskReportVo


    //基本信息
    fun verifyBasicInfo(): Boolean {
        // The plain let, not ?.let, runs even when riskReportMainVo is null and then receives
        // null, so the check fails. A missing main object therefore makes the whole section
        // invalid.
        riskInsRiskReportVo.riskReportMainVo?.addressDetail.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMainVo?.unitNature.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMainVo?.businessSourceCName.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMainVo?.underwriteStatus.let {
            if(it.isNullOrEmpty())
                return false
        }
        // Only the first machine entry is checked. A null list gives null and fails the check, and
        // a non-null empty list fails the check as well.
        if (riskInsRiskReportVo.riskReportMachineList?.isEmpty() == true)
            return false
        // get(0) cannot go out of range here: a null list skips the call through ?., and an empty
        // list has already returned above.
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.insuranceFlag.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.seleInsured.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.compLimited.let {
            if(it.isNullOrEmpty())
                return false
        }
        // After the machine-entry checks, validation returns to fields of the main object. The
        // caller only gets false, with no hint of which field was missing.
        riskInsRiskReportVo.riskReportMainVo?.sumAmount.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMainVo?.explorecomCode.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMainVo?.explorer.let {
            if(it.isNullOrEmpty())
                return false
        }
        // Reached only when all ten checked fields hold values and the machine list has at least
        // one entry.
        return true

    }

    //风险评估
    fun verifyRiskAssessment(): Boolean {
        // Same guard as in verifyBasicInfo, so only entry 0 is validated, and a null list fails at
        // the first get(0) chain below. Each check reads the list again through get(0).
        if (riskInsRiskReportVo.riskReportMachineList?.isEmpty() == true)
            return false
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.runYear.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.overageFlag.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.seriousDefect.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.prototype.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.cerQualified.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.installTest.let {
            if(it.isNullOrEmpty())
                return false
        }
        /*核对被保险人资料*/
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.holderWork.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.instruction.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.proSystem.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.testSystem.let {
            if(it.isNullOrEmpty())
                return false
        }
        /*检查机器设备*/
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.goodCondition.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.noiseFlag.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.leak.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.loadEquip.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.waterPowerGas.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.standbyEquip.let {
            if(it.isNullOrEmpty())
                return false
        }
        /*管理档案*/
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.runRecord.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.historyRecord.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.maintenance.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.byTheSystem.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.proWarranty.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.stableEle.let {
            if(it.isNullOrEmpty())
                return false
        }
        /*应急预案及安全管理*/
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.protectiveGear.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.urgencyPlan.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.repairman.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.spareParts.let {
            if(it.isNullOrEmpty())
                return false
        }
        /*特种设备专项检查*/
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.boilerFlag.let {
            // boilerFlag itself is always required, before its value decides which boiler fields
            // follow.
            if(it.isNullOrEmpty())
                return false
        }
        // The five boiler fields are required only when boilerFlag equals "A". For example,
        // boilerFlag "B" passes the check above and jumps straight to extensionRisk, so
        // standardWater and the other four may stay empty.
        if(riskInsRiskReportVo.riskReportMachineList?.get(0)?.boilerFlag == "A") {
            riskInsRiskReportVo.riskReportMachineList?.get(0)?.standardWater.let {
                if(it.isNullOrEmpty())
                    return false
            }
            riskInsRiskReportVo.riskReportMachineList?.get(0)?.boilerUsage.let {
                if(it.isNullOrEmpty())
                    return false
            }
            riskInsRiskReportVo.riskReportMachineList?.get(0)?.operatorCard.let {
                if(it.isNullOrEmpty())
                    return false
            }
            riskInsRiskReportVo.riskReportMachineList?.get(0)?.checkBoiler.let {
                if(it.isNullOrEmpty())
                    return false
            }
            riskInsRiskReportVo.riskReportMachineList?.get(0)?.boilerDamage.let {
                if(it.isNullOrEmpty())
                    return false
            }
        }
        // extensionRisk is required whatever boilerFlag holds.
        riskInsRiskReportVo.riskReportMachineList?.get(0)?.extensionRisk.let {
            if(it.isNullOrEmpty())
                return false
        }

        // Reached when 28 fields of entry 0 are filled, or 33 when boilerFlag is "A".
        return true

    }

    //综合评价
    fun verifyAllAssessment(): Boolean{
        // Reads only the main object, not the machine list. A null riskReportMainVo fails here
        // too, because let passes null into the check.
        riskInsRiskReportVo.riskReportMainVo?.valuation.let {
            if(it.isNullOrEmpty())
                return false
        }
        riskInsRiskReportVo.riskReportMainVo?.riskSuggest.let {
            if(it.isNullOrEmpty())
                return false
        }
        return true
    }

}
