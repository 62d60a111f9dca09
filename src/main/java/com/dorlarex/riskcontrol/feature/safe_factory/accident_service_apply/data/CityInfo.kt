/*
 * Moshi-parsed city lookup reply: a numeric status and an optional list of Bean entries, with
 * errorMessage and statusText passed to BaseResponse.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CityInfo(

    override var errorMessage: String?,
    override var statusText: String?,
    var status: Long?,
    var `data`: List<Bean>?) :BaseResponse(errorMessage, statusText),Serializable{

    /**
     * Bean fields default to empty strings, so keys missing from the JSON come out as "" and not
     * null. Bean is Serializable too, which CityInfo needs to serialize its data list.
     */
    @JsonClass(generateAdapter = true)
    data class Bean(
        var code: String? = "",
        var codeCname: String? = "",
        var upperCode: String? = ""
    ):Serializable
}
