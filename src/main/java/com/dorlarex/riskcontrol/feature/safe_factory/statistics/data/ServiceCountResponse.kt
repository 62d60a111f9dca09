/*
 * Models a JSON reply whose data is one nullable count, with errorMessage and statusText also
 * handed to BaseResponse.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceCountResponse(
        var data: Long?,
        var status: Long?,
        override var errorMessage: String?,
        override var statusText: String?
): BaseResponse(errorMessage, statusText) {
}
