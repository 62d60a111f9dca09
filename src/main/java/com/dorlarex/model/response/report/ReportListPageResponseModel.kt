/*
 * Holds one serializable page of report results, with paging figures stored as strings and a
 * nullable report list.
 */
package com.dorlarex.model.response.report

import java.io.Serializable

data class ReportListPageResponseModel(
    var totalPage: String = "",
    var totalCount: String = "",
    var pageSize: String = "",
    var orderBy: String = "",
    var data: List<ReportDetailResponseModel>? = null
) : Serializable
