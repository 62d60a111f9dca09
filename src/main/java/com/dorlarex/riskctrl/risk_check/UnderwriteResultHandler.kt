/*
 * Acts on an underwrite conclusion by choosing how to open the inspection named by the response's
 * riskCheckNo. A flag of "1" shows the result, "T" or "A" goes to the detail screen, and any other
 * flag does nothing. Within each branch, check model "001" goes through queryRiskDetail with
 * ShowFullReadOnlyAction or NavigateToRiskCheckDetailAction, while other models use
 * queryFireDetailShow or queryFireDetail.
 */
package com.dorlarex.riskctrl.risk_check

import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.RiskCheckReportResponse
import com.dorlarex.riskctrl.commonn.data.RiskCheckRequestVo

//处理核保结论逻辑
internal class UnderwriteResultHandler(private val fragment: BasicInfoRiskCheckFragment) :
    (RiskCheckReportResponse.Bean) -> Unit {
    override fun invoke(responseBean: RiskCheckReportResponse.Bean) {
        if (responseBean.underwriteflag == "1") {
            if (fragment.saveBasicInfoReqData.riskCheckMainVo.checkModel == "001") {
                fragment.queryRiskDetail(
                    responseBean.riskCheckNo,
                    ShowFullReadOnlyAction(fragment)
                )
            } else {
                val rk = RiskCheckRequestVo()
                rk.riskCheckMainVo.riskCheckNo = responseBean.riskCheckNo
                rk.insSerialNo = fragment.insSerialNo
                // For a non-"001" model, checkModel is passed as the code and a null value throws
                // here.
                fragment.queryFireDetailShow(
                    rk,
                    fragment.saveBasicInfoReqData.riskCheckMainVo.checkModel!!
                )
            }

        } else if (responseBean.underwriteflag == "T" || responseBean.underwriteflag == "A") {
            if (fragment.saveBasicInfoReqData.riskCheckMainVo.checkModel == "001") {
                fragment.queryRiskDetail(
                    responseBean.riskCheckNo,
                    NavigateToRiskCheckDetailAction(fragment)
                )
            } else {
                // Unlike the "1" branch, insSerialNo is left unset on this request.
                val rk = RiskCheckRequestVo()
                rk.riskCheckMainVo.riskCheckNo = responseBean.riskCheckNo
                fragment.queryFireDetail(
                    rk,
                    fragment.saveBasicInfoReqData.riskCheckMainVo.checkModel!!
                )
            }

        }
    }
}
