/*
 * Suspends on a company-only search dialog, then copies the chosen unit into the request model and
 * into its display field.
 */
package com.dorlarex.riskctrl.risk_check.full

import com.dorlarex.riskctrl.risk_check.CheckerCompanyDialog

/** 风查完整版 - 所属公司：检查员公司搜索列表，无初始值 */
internal suspend fun RiskCheckDetailFullFragment.pickAscriptionCompany() {
    val result = CheckerCompanyDialog.newInstance()
        .addType(CheckerCompanyDialog.COMPANY)
        .showAndResult(childFragmentManager)
    vm_v1.riskCheckRequestVo.riskCheckMainVo.affiliatedUnit = result.affiliatedUnit
    ascriptionCompanyEClick.updateValue(result.affiliatedUnit)
}
