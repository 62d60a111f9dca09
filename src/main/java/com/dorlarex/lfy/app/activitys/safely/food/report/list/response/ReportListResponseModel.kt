package com.dorlarex.lfy.app.activitys.safely.food.report.list.response

/**
 *
 * 报告列表实体类
 *
 */
data class ReportListResponseModel(
        var title: String = ""
)
