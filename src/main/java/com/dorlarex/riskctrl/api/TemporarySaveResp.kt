/*
 * Response to a temporary save, carrying the saved report as RiskInsRiskReportVo; every field may
 * be null.
 */
package com.dorlarex.riskctrl.api

import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo

data class TemporarySaveResp(
    var data: RiskInsRiskReportVo?,
    var status: String?,
    var statusText: String?,
    var errorMessage: String?
)
