/*
 * Models a Moshi-parsed response whose data gives a date string with four colour counts. Bean
 * implements Serializable, so it can be put into an Intent or Bundle.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ResponseServiceProportion(
    override var errorMessage: String?,
    override var statusText: String?,
    var status: Long?,
    var data: Bean
) : BaseResponse(errorMessage, statusText) {
    data class Bean(
        val date: String,
        val red: Int,
        val blue: Int,
        val yellow: Int,
        val green: Int
    ) : Serializable
}
