/*
 * Moshi maps the grade-and-save reply into this class. Its data carries only riskFileNo, and
 * errorMessage and statusText also go to BaseResponse.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GradeAndSaveDetailResponse(
    var data: Bean?,
    var status: Long?,
    override var errorMessage: String?,
    override var statusText: String?
) : BaseResponse(errorMessage, statusText) {
    data class Bean(var riskFileNo:String?)
}
