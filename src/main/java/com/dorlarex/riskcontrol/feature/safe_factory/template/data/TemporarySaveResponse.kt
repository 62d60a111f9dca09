/*
 * Holds the reply to creating a temporary risk file, where the nested Bean carries the returned
 * risk file number and the error and status texts also go to BaseResponse.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

/**
 * 新增临时档案(风险档案)
 */
@JsonClass(generateAdapter = true)
data class TemporarySaveResponse(
        var data: Bean?,
        var status: Long?,
        override var errorMessage: String?,
        override var statusText: String?
) : BaseResponse(errorMessage, statusText) {
    data class Bean(
            var riskFileNo: String?
    )
}
