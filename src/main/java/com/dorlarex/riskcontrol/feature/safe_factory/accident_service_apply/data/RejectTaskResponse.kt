package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

/**
 * The answer to rejecting a task: only its status counts.
 */
@JsonClass(generateAdapter = true)
data class RejectTaskResponse(
    override var errorMessage: String?,
    override var statusText: String?,
    var status: Long?
) : BaseResponse(errorMessage, statusText)
