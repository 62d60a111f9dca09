/*
 * Carries a nullable list of Bean records and a status code, and passes errorMessage and
 * statusText to BaseResponse; JsonClass asks Moshi to generate its adapter.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceQuantityStatisticsResponse(
        var data: List<Bean>?,
        var status: Long?,
        override var errorMessage: String?,
        override var statusText: String?
) : BaseResponse(errorMessage, statusText) {


    /**
     * Same fields as ServiceProportionResponse.Bean, but a distinct type, so the two are not
     * interchangeable.
     */
    data class Bean(var codecname: String, var serviceProportion: String, var comcode: String, var total: String, var serviceTotal: String, var notServiceTotal: String, var dealDate: String)

}
