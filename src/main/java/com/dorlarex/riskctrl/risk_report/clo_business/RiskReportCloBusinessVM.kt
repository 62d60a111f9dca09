/*
 * Holds one risk report object and decides, section by section, whether that report's required
 * fields are filled in. Each verify method walks a fixed list of fields and returns false at the
 * first one that is null or empty, or true if all pass. Fields come from riskReportMainVo and from
 * only the first entry of riskReportCloBusinessList. Some fields are required only when a flag
 * field equals "A". riskInsRiskReportVo must be assigned before any verify method is called.
 */
package com.dorlarex.riskctrl.risk_report.clo_business

import androidx.lifecycle.ViewModel

import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.commonn.data.RiskReportCloBusiness
import com.dorlarex.riskctrl.commonn.data.RiskReportMain

/**
 * Holds no state other than the report object, and the checks only read it, so repeated calls on
 * an unchanged report give the same result.
 */
class RiskReportCloBusinessVM : ViewModel() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so every
     * verify method depends on it being set first.
     */
    lateinit var riskInsRiskReportVo: RiskInsRiskReportVo

    /**
     * 验证基本信息
     */
    fun verifyBasicInfo(): Boolean {
        // The safe call yields null when riskReportMainVo is null, and isNullOrEmpty counts that
        // as missing. Because run is inline, the return exits verifyBasicInfo itself with false,
        // so a null riskReportMainVo fails at this first check.
        riskInsRiskReportVo.riskReportMainVo?.addressDetail.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        riskInsRiskReportVo.riskReportMainVo?.unitNature.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        riskInsRiskReportVo.riskReportMainVo?.businessSourceCName.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        riskInsRiskReportVo.riskReportMainVo?.underwriteStatus.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        // Only the first entry of riskReportCloBusinessList is checked. A null or empty list reads
        // as blank and fails the check.
        riskInsRiskReportVo.riskReportCloBusinessList?.getOrNull(0)?.convenCost.run {
            // The condition is negated: a filled convenCost is what makes itemsAmountFlag
            // required. When the list has no first entry, convenCost reads null and this pair is
            // skipped rather than failing.
            if (!isNullOrEmpty()) {
                // get(0) stays in range here because this branch runs only when getOrNull(0) found
                // an entry with a non-empty convenCost.
                riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.itemsAmountFlag.run {
                    if (isNullOrEmpty()) {
                        return false
                    }
                }
            }
        }
        riskInsRiskReportVo.riskReportCloBusinessList?.getOrNull(0)?.itemsAmountFlag.run {
            // Only the exact value "A" makes itemsAmount required; any other flag, including null
            // from an absent entry, skips it.
            if (this == "A") {
                riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.itemsAmount.run {
                    if (isNullOrEmpty()) {
                        return false
                    }
                }
            }
        }
        // This getOrNull check guards every later get(0) in this method. With a null or empty
        // list, certainWayFlag reads null and the method returns false here, so the get(0) calls
        // below never see an empty list. Moving one of them above this check could throw
        // IndexOutOfBoundsException.
        riskInsRiskReportVo.riskReportCloBusinessList?.getOrNull(0)?.certainWayFlag.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.certainWayFlag.run {
            // Example: certainWayFlag "A" with certainWay "" returns false, while certainWayFlag
            // "B" passes whatever certainWay holds.
            if (this == "A") {
                riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.certainWay.run {
                    if (isNullOrEmpty()) {
                        return false
                    }
                }
            }
        }
        riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.maxPayoutDate.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.franchiseDate.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.mainClause.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.noCoverage.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.paymentRecords.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        // The result is a single Boolean, so callers learn only that some field is missing, not
        // which one.
        riskInsRiskReportVo.riskReportMainVo?.sumAmount.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        riskInsRiskReportVo.riskReportMainVo?.explorecomCode.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        riskInsRiskReportVo.riskReportMainVo?.explorer.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        // Reached only when every required field is non-empty, along with each flag-dependent
        // field whose flag is "A".
        return true
    }

    /**
     * 验证风险评估信息
     */
    fun verifyRiskAssessment(): Boolean {
        // As in verifyBasicInfo, getOrNull here makes a null or empty list return false before any
        // of the get(0) calls below run.
        riskInsRiskReportVo.riskReportCloBusinessList?.getOrNull(0)?.finaRecords.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.accountData.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.proLineType.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.keyEquipFlag.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.keyEquip.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.equipType.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.spareParts.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.manufacturer.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.repairman.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.supplierNum.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.supplierLevel.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.maxRecovTime.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.marketSitu.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        // marketSitu is read twice: the block above requires it to be non-empty, and this one adds
        // four required fields when it equals "A". So seasonal is required only under that value.
        riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.marketSitu.run {
            if (this == "A") {
                riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.sureTime.run {
                    if (isNullOrEmpty()) {
                        return false
                    }
                }
                riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.seasonal.run {
                    if (isNullOrEmpty()) {
                        return false
                    }
                }
                riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.competition.run {
                    if (isNullOrEmpty()) {
                        return false
                    }
                }
                riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.boomCondition.run {
                    if (isNullOrEmpty()) {
                        return false
                    }
                }
            }
        }
        // This check runs whatever marketSitu holds. When marketSitu is not "A", seasonal may be
        // null and the season range is then skipped. Example: seasonal "A", seasonStart "x" and
        // seasonEnd null returns false.
        riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.seasonal.run {
            if (this == "A") {
                riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.seasonStart.run {
                    if (isNullOrEmpty()) {
                        return false
                    }
                }
                riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.seasonEnd.run {
                    if (isNullOrEmpty()) {
                        return false
                    }
                }
            }
        }
        riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.concyPlan.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.additionRisk.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.scopItem.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * 验证总评信息
     */
    fun verifyAllAssessment(): Boolean {
        // A null riskReportMainVo makes this first check return false, so the list checks below
        // never run in that case.
        riskInsRiskReportVo.riskReportMainVo?.valuation.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        riskInsRiskReportVo.riskReportMainVo?.riskSuggest.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        // An empty non-null riskReportCloBusinessList returns false here, as a null one does.
        riskInsRiskReportVo.riskReportCloBusinessList?.getOrNull(0)?.maxBusiTime.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        // get(0) is in range because the getOrNull check above already returned false for a null
        // or empty list.
        riskInsRiskReportVo.riskReportCloBusinessList?.get(0)?.maxLoss.run {
            if (isNullOrEmpty()) {
                return false
            }
        }
        return true
    }
}
