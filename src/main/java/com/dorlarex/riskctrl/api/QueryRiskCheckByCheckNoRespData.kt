/*
 * Response holding one RiskCheckMain record plus status, status text and error message.
 */
package com.dorlarex.riskctrl.api

import com.dorlarex.riskctrl.commonn.data.RiskCheckMain

data class QueryRiskCheckByCheckNoRespData(
    var data: RiskCheckMain?,
    var status: String?,
    var statusText:String?,
    var errorMessage:String?
)
