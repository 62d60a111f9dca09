/*
 * Describes a count reply that Moshi fills through a generated adapter; the counts sit in Bean and
 * the error text goes to BaseResponse.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDangerCountResponse(
    var `data`: Bean?,
    var status: Long?,
    override var errorMessage: String?,
    override var statusText: String?
) : BaseResponse(errorMessage, statusText) {
    /**
     * All six counts are nullable Longs, so a missing count reads as null.
     */
    data class Bean(
        var majorOver: Long?,
        var major: Long?,
        var last: Long?,
        var genSafeHazard: Long?,
        var genOver: Long?,
        var allCount: Long?
    ) {
    }
}
