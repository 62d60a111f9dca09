/*
 * Holds a house ID and paging, defaulting to page 1 of 5.
 */
package com.dorlarex.model.request.house

import java.io.Serializable

data class HouseQueryHistoryRequestModel(
    var pageNo: Int = 1,
    var pageSize: Int = 5,
    var houseId: String = "",
) : Serializable
