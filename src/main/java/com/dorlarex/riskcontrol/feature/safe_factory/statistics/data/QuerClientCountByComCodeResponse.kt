/*
 * Describes a count reply read by a Moshi generated adapter; rows arrive nested under
 * data.dataList, and error text goes to BaseResponse.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuerClientCountByComCodeResponse(
    var `data`: Bean?,
    var status: Long?,
    override var errorMessage: String?,
    override var statusText: String?
) : BaseResponse(errorMessage,statusText) {
    data class Bean(
        var dataList: List<BeanList>?
    ) {
    }

    /**
     * Each row pairs a comCodeCname with its count and totalCount, all nullable.
     */
    data class BeanList(
        var comCodeCname: String?,
        var count: Long?,
        var totalCount: Long?
    ) {
    }
}
