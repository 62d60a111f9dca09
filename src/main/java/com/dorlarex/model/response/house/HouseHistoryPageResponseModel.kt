/*
 * Wraps one page of house history records with paging values held as strings; the record list
 * defaults to null rather than empty.
 */
package com.dorlarex.model.response.house

import java.io.Serializable

data class HouseHistoryPageResponseModel (
    var totalPage: String = "",
    var totalCount: String = "",
    var pageSize: String = "",
    var orderBy: String = "",
    var data: MutableList<HouseHistoryResponseModel>? = null
): Serializable
