package com.dorlarex.model.request.food

import java.io.Serializable

/**
 * 分页查询列表请求
 * **/
data class FoodReportListPageRequestModel(
    var policyNo: String = "",
    var companyName: String = "",
    var contactName: String = "",
    var contactTel: String = "",
    var reportStatus: String = "",
    var checkResult: String = "",
    var resultCommand: String = "",
    var checkTimeStart: String = "",
    var checkTimeEnd: String = "",
    var gotoPageIndex: Int = 1,
    var pageSize: Int = 10
) : Serializable
