/*
 * Carries an optional RiskReportEnvironment payload with error text and non-null status fields.
 */
package com.dorlarex.riskctrl.api

import com.dorlarex.riskctrl.commonn.data.RiskReportEnvironment

data class RiskReportEnvironmentResp(
    var data: RiskReportEnvironment?,
    var errorMessage: String?,
    var status: String,
    var statusText: String
)
