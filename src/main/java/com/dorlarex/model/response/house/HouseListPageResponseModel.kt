/*
 * Wraps one page of house list entries, with the same paging fields and null default as
 * HouseHistoryPageResponseModel.
 */
package com.dorlarex.model.response.house

import java.io.Serializable

data class HouseListPageResponseModel (
    var totalPage: String = "",
    var totalCount: String = "",
    var pageSize: String = "",
    var orderBy: String = "",
    var data: MutableList<HouseListResponseModel>? = null
): Serializable
