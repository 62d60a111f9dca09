/*
 * Holds one paged query response: row lists, page count, status and error text.
 */
package com.dorlarex.riskctrl.risk_check

data class ListCheckComQueryResponseBean(
    var dataList: List<List<String>>?,  // 数据列表
    var totalPage: Long?,           // 总页数
    var statusText: String?,        // 状态
    var errorMessage: String?       // 错误信息
)
