/*
 * Models a server reply: the inherited error and status texts, a numeric status and an optional
 * Bean payload. The reply and Bean are both Serializable, so they can go through Java
 * serialization.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ReportStatus(
    override var errorMessage: String?,
    override var statusText: String?,
    var status: Long?,
    var data: Bean?
) : BaseResponse(errorMessage, statusText), Serializable{
    @JsonClass(generateAdapter = true)
    data class Bean(var previewState: String? = "", var remindInfo: String? = "") : Serializable{

    }

}
