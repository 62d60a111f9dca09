/*
 * Models a paged search reply parsed by a generated Moshi adapter, passing errorMessage and
 * statusText up to BaseResponse.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryRiskCheckPageResponse(
    override var errorMessage: String?,
    override var statusText: String?,
    var status: Long?,
    var data: Bean?
) : BaseResponse(
    errorMessage,
    statusText
) {
    /**
     * One page of ApplySearchResult rows with totals and the current page position; any field may
     * be null.
     */
    data class Bean(
        var dataList: List<ApplySearchResult>?,
        var totalCount: Long?,
        var totalPage: Long?,
        var pageSize: Int?,
        var pageNo: Int?
    )
}
