/*
 * A Moshi-generated adapter maps the history-process reply into a nullable list of HistoryProcess
 * entries, a numeric status, and error and status text that are also passed to BaseResponse.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.HistoryProcess
import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetHistoryProcessResponse(
    var data: List<HistoryProcess?>?,
    var status: Long?,
    override var errorMessage: String?,
    override var statusText: String?
) : BaseResponse(errorMessage, statusText)
