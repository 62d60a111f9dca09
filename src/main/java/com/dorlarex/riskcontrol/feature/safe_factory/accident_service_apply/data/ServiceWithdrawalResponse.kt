/*
 * Same shape as SendMessageResponse: untyped data, nullable Long status, and errorMessage and
 * statusText overriding BaseResponse's and passed to its constructor.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceWithdrawalResponse(
    var data: Any?,
    var status: Long?,
    override var errorMessage: String?,
    override var statusText: String?

) : BaseResponse(errorMessage,statusText)
