/*
 * Moshi-generated adapter parses a review-process reply whose payload holds one risk file number,
 * with status and both message fields passed to BaseResponse.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProcessReviewReponse(
    var data: Bean?,
    var status: Long?,
    override var errorMessage: String?,
    override var statusText: String?
) : BaseResponse(errorMessage, statusText) {
    data class Bean(
        var riskFileNo: String?
    )
}
