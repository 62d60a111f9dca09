/*
 * Carries three nullable strings, riskFileNo, isMobileModleFlag and errorMessage, with no status
 * fields.
 */
package com.dorlarex.riskctrl.api

data class SaveRiskInsDetailInputResp(
    var riskFileNo: String?,
    var isMobileModleFlag: String?,
    var errorMessage:String?
)
