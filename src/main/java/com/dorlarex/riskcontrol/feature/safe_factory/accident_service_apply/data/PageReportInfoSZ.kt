/*
 * Moshi-parsed response carrying one page of ReportInfoZS items, adding a numeric status and the
 * page payload to the BaseResponse error and status text.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageReportInfoSZ(
    override var errorMessage: String?,
    override var statusText: String?,
    var status: Long?,
    var data: Bean?
) : BaseResponse(errorMessage, statusText) {
    /**
     * Paging counters sit beside the item list, and the list may be null even when paging values
     * are present.
     */
    data class Bean(
        val gotoPageIndex: Int,
        val orderBy: Int,
        val pageSize: Int,
        val totalCount: Int,
        val totalPage: Int,
        val data: List<ReportInfoZS>?
    )
}
