/*
 * Models a JSON reply parsed by a Moshi-generated adapter; errorMessage and statusText go to
 * BaseResponse, while status stays here.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RiskReportTaskDeleteResponse(
    override var errorMessage: String?,
    override var statusText: String?,
    var status: Long?
):BaseResponse(errorMessage,statusText)
