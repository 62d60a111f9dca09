package com.dorlarex.model.request.food

import java.io.Serializable

/**
 * Describe:分页查询接口请求实体
 */
data class FoodListPageRequestModel(
    var policyNo: String = "",
    var comCode: String = "",
    var comCName: String = "",
    var serviceEnterpriseName: String = "",
    var domainCategory: String = "",
    var customerClassification: String = "",
    var customerType: String = "",
    var serviceScene: String = "",
    var gotoPageIndex: Int = 1,
    var pageSize: Int = 10
) : Serializable
