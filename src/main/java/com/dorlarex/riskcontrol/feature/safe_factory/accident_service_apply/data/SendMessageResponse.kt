/*
 * A Moshi-generated adapter parses this reply: data stays untyped, status is a nullable Long, and
 * both message fields pass to BaseResponse.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendMessageResponse(
    var data: Any?,
    var status: Long?,
    override var errorMessage: String?,
    override var statusText: String?

) : BaseResponse(errorMessage,statusText)
