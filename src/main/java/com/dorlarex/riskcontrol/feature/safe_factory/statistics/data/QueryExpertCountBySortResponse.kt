/*
 * Models a Moshi-parsed response listing counts keyed by a value label; unlike the other responses
 * here, count is a Long.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryExpertCountBySortResponse(
        var data: List<Bean>?,
        var status: Long?,
        override var errorMessage: String?,
        override var statusText: String?
): BaseResponse(errorMessage, statusText) {

    data class Bean(
            var count: Long?,
            var value: String?
    )
}
