/*
 * Moshi-adapted JSON reply to a sign-in that adds a nullable status to the error message and
 * status text it hands to BaseResponse.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.signin.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskSignInResponse(
    var status: Long?,
    override var errorMessage: String?,
    override var statusText: String?
) : BaseResponse(errorMessage, statusText)
