/*
 * Request body nesting othSuggest and riskFileNo inside a riskReportMainVo object.
 */
package com.dorlarex.riskctrl.api

data class UpdateOthSuggestReqData(
    var riskReportMainVo: Data
) {
    data class Data(
        var othSuggest: String,
        var riskFileNo: String
    )
}
