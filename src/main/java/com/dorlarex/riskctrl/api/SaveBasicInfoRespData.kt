/*
 * Carries an optional RiskCheckMain payload with nullable status, status text and error message.
 */
package com.dorlarex.riskctrl.api

import com.dorlarex.riskctrl.commonn.data.RiskCheckMain

data class SaveBasicInfoRespData(
    var data: RiskCheckMain?,
    var status: String?,
    var statusText: String?,
    var errorMessage:String?

)
