/*
 * Serializable set of house search filters plus paging. Most coded fields sit beside a matching
 * Name field. All strings default to empty except useFlag and useFlagName.
 */
package com.dorlarex.model.request.house

import java.io.Serializable

/**
 * Defaults ask for page 1 with five rows, matching the history request, and preset useFlag to "1"
 * with its display name.
 */
data class HouseQueryRequestModel(
    var houseType: String = "",//楼盘类型
    var houseTypeName: String = "",

    var provinceCode: String = "",//省份代码
    var provinceCodeName: String = "",

    var cityCode: String = "",//市级代码
    var cityCodeName: String = "",

    var policyNo: String = "",//保单号
    var projectName: String = "",//项目名称

    var address: String = "",//项目地址
    var safetyLevel: String = "",
    var safetyLevelName: String = "",
    var monitoringLevel: String = "",
    var monitoringLevelName: String = "",
    var highRisk: String = "",
    var highRiskName: String = "",
    var underWriteFlag: String = "",
    var underWriteFlagName: String = "",
    var useFlag: String = "1",//是否启用
    var useFlagName: String = "是",
    var pageNo: Int = 1,
    var pageSize: Int = 5,
) : Serializable
