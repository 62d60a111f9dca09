/*
 * Moshi-parsed response that pairs the BaseResponse error and status text with a numeric status
 * and a paged Bean. Bean holds paging counters and a possibly null list of ReportInfoFP rows.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageReportInfoFP(
    override var errorMessage: String?,
    override var statusText: String?,
    var status: Long?,
    var data: Bean?
) : BaseResponse(errorMessage, statusText) {

    data class Bean(
        val gotoPageIndex: Int,
        val orderBy: Int,
        val pageSize: Int,
        val totalCount: Int,
        val totalPage: Int,
        val data: List<ReportInfoFP>?,
    )

}
