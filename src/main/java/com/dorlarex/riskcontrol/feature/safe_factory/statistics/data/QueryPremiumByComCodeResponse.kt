/*
 * Holds a reply parsed by Moshi: a nullable list of per-company totals, a status code, and the
 * error message and status text passed up to BaseResponse.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryPremiumByComCodeResponse(
    var data : List<Bean>?,
    var status: Long?,
    override var errorMessage : String?,
    override var statusText : String?

): BaseResponse(errorMessage, statusText){
    /**
     * All fields are nullable, so absent keys parse to null, and the sums arrive as strings.
     */
    data class Bean(
        var comCodeCname: String?,
        var comCode: String?,
        var sumInsured: String?,
        var sumRealPremium: String?
    )
}
