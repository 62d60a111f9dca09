/*
 * One plot row under a condition; every field defaults to null, so it can be built with no
 * arguments.
 */
package com.dorlarex.model.response.farmland

data class SelectFarmLandByConditionIdVO(
    // 地块id
    var conditionId: String? = null,
    // 地块mainid
    var farmLandId: String? = null,
    // 地块名称
    var farmLandName: String? = null,
    // 地块标的面积
    var area: String? = null,
    // 海拔
    var altitude: String? = null,
    // 页面状态
    var siteStatus: String? = null,
    // 操作
    var operation: Map<String, String>? = null,
)
