/*
 * Carries a nullable string payload with nullable status, status text and error message.
 */
package com.dorlarex.riskctrl.api

data class SaveRiskInsSaleMainRespData(
    var data: String?,
    var status: String?,
    var statusText: String?,
    var errorMessage:String?
)
