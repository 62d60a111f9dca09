package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

/**
 * 提交服务中心审核
 */
@JsonClass(generateAdapter = true)
data class SubmitProcessResponse(
        var data: String?,
        var status: Long?,
        override var errorMessage: String?,
        override var statusText: String?
) : BaseResponse(errorMessage, statusText)
