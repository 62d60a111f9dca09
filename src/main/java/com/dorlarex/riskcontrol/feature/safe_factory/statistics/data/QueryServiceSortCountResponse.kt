/*
 * Models a JSON reply whose data holds untyped rows plus three nullable totals, with Moshi
 * generating the outer adapter.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryServiceSortCountResponse(
        var data: Bean?,
        var status: Long?,
        override var errorMessage: String?,
        override var statusText: String?
) : BaseResponse(errorMessage, statusText) {

    data class Bean(
            var dataList: List<Array<String>>?,
            var riskDetailCount: Long?,
            var riskPluralismCount: Long?,
            var sumAmount: Long?,
    )
}
