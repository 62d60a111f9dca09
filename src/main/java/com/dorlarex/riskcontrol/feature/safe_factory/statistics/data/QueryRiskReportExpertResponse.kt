/*
 * Models a JSON reply holding a list of per-user rows and a total count. errorMessage and
 * statusText are also passed up to BaseResponse.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryRiskReportExpertResponse(
        var data: Bean?,
        var status: Long?,
        override var errorMessage: String?,
        override var statusText: String?
) : BaseResponse(errorMessage, statusText) {

    data class Bean(
            var dataList: List<BeanList>?,
            var totalCount: Long?,
    )

    /**
     * Every field here, even count and underWriteNum, is a nullable String, so callers must parse
     * and null-check before doing arithmetic.
     */
    data class BeanList(
            var username: String?,
            var comCodeCName: String?,
            var health: String?,
            var occupationcode: String?,
            var count: String?,
            var underWriteNum: String?,
    )
}
