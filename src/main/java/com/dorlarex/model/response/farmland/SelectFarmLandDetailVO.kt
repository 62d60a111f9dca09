/*
 * Detail of one plot; every field defaults to null, and coordinate holds a list of coordinateDTO
 * entries alongside the geoJson string.
 */
package com.dorlarex.model.response.farmland

data class SelectFarmLandDetailVO(
    // 主表ID
    var conditionId: String? = null,
    // 地块ID
    var farmLandId: String? = null,
    // 地块名称
    var farmLandName: String? = null,
    // 地块面积
    var area: String? = null,
    // 地块海拔
    var altitude: String? = null,
    // 圈定范围
    var coordinate: List<coordinateDTO>? = null,
    // 判断坐标系需要的参数
    var geoJson: String? = null,
)
