/*
 * Callback for a chosen insured record: it copies the file number, insured type and name into both
 * the fragment's fields and riskReportMainVo. It stores the insured code only in the report
 * object, then asks the fragment to look up the address for that file number.
 */
package com.dorlarex.riskctrl.risk_report

import com.dorlarex.riskctrl.api.QueryRiskMainByInsuredRespData

internal class InitListenerInsuredSelected(
    private val fragment: BasicInfoRiskReportFragment
) : (QueryRiskMainByInsuredRespData.DataBean) -> Unit {
    override fun invoke(bean: QueryRiskMainByInsuredRespData.DataBean) {
        fragment.lastRiskFileNoEClick.updateValue(bean.riskFileNo!!)
        fragment.riskReportMainVo.lastRiskFileNo = bean.riskFileNo
        fragment.insuredTypeSc.updateValue(bean.insuredType!!)
        fragment.riskReportMainVo.insuredType = bean.insuredType
        fragment.insuredNameEClick.updateValue(bean.insuredName!!)
        fragment.riskReportMainVo.insuredName = bean.insuredName
        fragment.riskReportMainVo.insuredCode = bean.insuredCode
        fragment.queryAddressByLastRiskFileNo(bean.riskFileNo)
    }
}
