/*
 * Response model read by a Moshi-generated adapter, holding a nullable RiskDcode.ConfigList
 * payload and status, with errorMessage and statusText passed on to BaseResponse.
 */
package com.dorlarex.riskcontrol.ui.upload

import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadImageResponse(
    var datas: RiskDcode.ConfigList?,
    var status: Long?,
    override var errorMessage: String?,
    override var statusText: String?
) : BaseResponse(errorMessage, statusText)
