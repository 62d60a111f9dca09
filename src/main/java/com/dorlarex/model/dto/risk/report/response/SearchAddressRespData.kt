/*
 * Holds nullable country, province and city names with their administrative codes, alongside error
 * message and flag values.
 */
package com.dorlarex.model.dto.risk.report.response

data class SearchAddressRespData(
    // 错误信息
    var errorMessage: String?,
    // 国家名称
    var countryName: String?,
    // 城市
    var cityName: String?,
    // 省份
    var provinceName : String?,
    var errorFlag: String?,
    // 行政区划
    var adminCode : String?,
    // 省-adcode
    var  proAdCode : String?,
    // 城市adcode
    var cityAdCode : String?
)
