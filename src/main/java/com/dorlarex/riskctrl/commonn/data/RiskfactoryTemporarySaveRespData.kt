/*
 * Holds a temporary-save reply: status fields, an error message and optional riskFileNo/riskModel
 * data.
 */
package com.dorlarex.riskctrl.commonn.data

data class RiskfactoryTemporarySaveRespData(
    var data: DataBean?,
    var status: String?,
    var statusText: String?,
    var errorMessage: String?

) {
    data class DataBean(var riskFileNo: String?, var riskModel: String?)
}
