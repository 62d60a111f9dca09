/*
 * Matches UploadImageResponse field for field, except that datas uses the ConfigList type from the
 * report request DTO package instead of RiskDcode.ConfigList.
 */
package com.dorlarex.riskcontrol.ui.upload

import com.dorlarex.model.dto.risk.report.request.ConfigList
import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadImageResponse1(
    var datas: ConfigList?,
    var status: Long?,
    override var errorMessage: String?,
    override var statusText: String?
) : BaseResponse(errorMessage, statusText)
