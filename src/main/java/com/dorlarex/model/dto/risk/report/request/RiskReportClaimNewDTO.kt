/*
 * Holds one risk-file claim record as eight nullable strings that default to empty rather than
 * null, and is marked Serializable.
 */
package com.dorlarex.model.dto.risk.report.request

import java.io.Serializable

data class RiskReportClaimNewDTO(
    var riskFileNo: String? = "",
    var serialNo: String? = "",
    var riskReason: String? = "",
    var riskDate: String? = "",
    var riskPosition: String? = "",
    var loseInfo: String? = "",
    var abarbeitungFlag: String? = "",
    var abarbeitungMeasure: String? = ""
) :Serializable
