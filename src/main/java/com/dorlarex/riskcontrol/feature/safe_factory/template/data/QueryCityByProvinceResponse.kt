/*
 * Holds a parsed city lookup reply: a nullable list of cities with administrative code and name,
 * plus status and messages passed to BaseResponse.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryCityByProvinceResponse(
    var data: List<CityBean>?,
    var status: Long?,
    override var errorMessage: String?,
    override var statusText: String?
) : BaseResponse(errorMessage, statusText) {
    data class CityBean(
        var cityAdCode: String?,
        var cityName: String?
    )
}
