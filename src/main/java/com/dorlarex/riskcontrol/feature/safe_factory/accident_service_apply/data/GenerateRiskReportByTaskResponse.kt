/*
 * Holds the reply to a request that generates a risk report for a task. Its payload is a single
 * nullable string.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen parses the status and data next to BaseResponse's two fields.
 */
@JsonClass(generateAdapter = true)
data class GenerateRiskReportByTaskResponse(
    override var errorMessage: String?,
    override var statusText: String?,
    var status: Long?,
    var data: String?
) : BaseResponse(errorMessage, statusText)
