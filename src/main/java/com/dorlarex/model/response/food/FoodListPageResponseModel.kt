package com.dorlarex.model.response.food

import java.io.Serializable

/**
 * 食品服务企业支持返回Model
 */
data class FoodListPageResponseModel(
    var totalPage: String = "",
    var totalCount: String = "",
    var pageSize:String = "",
    var orderBy: String = "",
    var data:List<FoodListResponseModel>? = null
) : Serializable
