/*
 * Moshi-parsed reply to the risk-check task request: a numeric status, with errorMessage and
 * statusText passed up to BaseResponse.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssortRiskCheckTaskResponse(
  override var errorMessage: String?,
  override var statusText: String?,
  var status: Long?) : BaseResponse(errorMessage, statusText)
