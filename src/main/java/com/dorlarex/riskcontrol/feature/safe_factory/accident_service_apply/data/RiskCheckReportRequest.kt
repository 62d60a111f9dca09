/*
 * Moshi-adapted request carrying a policy number and check model, both defaulting to empty
 * strings.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RiskCheckReportRequest(
    var policyNo: String? = "",
    var checkModel: String? = ""
)
