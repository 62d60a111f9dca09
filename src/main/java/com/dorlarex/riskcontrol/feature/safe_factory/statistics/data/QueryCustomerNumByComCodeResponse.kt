/*
 * Models a Moshi-parsed response whose data is a flat list of insured and real-premium sums per
 * comCode, with error text passed to BaseResponse.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryCustomerNumByComCodeResponse(
    var data: List<Bean>?,
    var status: Long?,
    override var errorMessage: String?,
    override var statusText: String?
) : BaseResponse(errorMessage, statusText) {

    /**
     * Both sums arrive as Strings.
     */
    data class Bean(
        var comCodeCname: String?,
        var comCode: String?,
        var sumInsured: String?,
        var sumRealPremium: String?
    )
}
