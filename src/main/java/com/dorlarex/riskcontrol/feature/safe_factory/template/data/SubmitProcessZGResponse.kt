/*
 * Holds a submit reply: a string payload, a numeric status, and error and status texts that are
 * also handed to BaseResponse.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitProcessZGResponse(
        var data: String?,
        var status: Long?,
        override var errorMessage: String?,
        override var statusText: String?
) : BaseResponse(errorMessage, statusText)
