/*
 * Moshi-parsed response whose payload is a nullable list of string arrays, so callers must check
 * for null and pick array entries by index.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryComCodeResponse(
    override var errorMessage: String?,
    override var statusText: String?,
    var status: Long?,
    var dataList: List<Array<String>>?
) : BaseResponse(errorMessage, statusText)
