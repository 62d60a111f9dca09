/*
 * Carries the paging and filter values of a report query as one serializable object.
 */
package com.dorlarex.model.request.house

import java.io.Serializable

/**
 * By default it asks for page 1 with five rows, and every string filter starts as an empty string
 * rather than null.
 */
data class ReportRequestModel(
    var pageNo: Int = 1,
    var pageSize: Int = 5,
    var reportName: String? = "", //报告名称
    var houseName: String? = "", //楼盘名称
    var reportType: String? = "",
    var reportTypeName: String? = "",
    var monitoringLevel: String? = "",
    var monitoringLevelName: String? = "",
    var startTime: String? = "", //发布开始时间
    var endTime: String? = "" //发布结束时间
):Serializable
