/*
 * Holds the reply to an apply-service request, with an integer data value and a numeric status.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

/**
 * errorMessage and statusText override BaseResponse's properties and are passed to its
 * constructor.
 */
@JsonClass(generateAdapter = true)
data class ApplyServiceResponse(
   var data: Int?,
   var status: Long?,
   override var errorMessage: String?,
   override var statusText: String?
) : BaseResponse(errorMessage, statusText)
