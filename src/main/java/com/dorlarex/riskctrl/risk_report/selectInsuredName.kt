/*
 * Picks the insured customer via BXRshow, passing insuredType or empty text when it is null, and
 * records the customer's name and code.
 */
package com.dorlarex.riskctrl.risk_report

import com.dorlarex.riskctrl.feature.component_customer_search.CustomerQueryChoice

suspend fun BasicInfoRiskReportFragment.selectInsuredName(){
    CustomerQueryChoice.BXRshow(riskReportMainVo.insuredType ?: "", childFragmentManager)
        .also {
            // A null name shows as empty text here but stays null in insuredName.
            insuredNameEClick.updateValue(it.customerCName ?:"")
            riskReportMainVo.insuredName = it.customerCName
            riskReportMainVo.insuredCode = it.customerCode
        }
}
