/*
 * JSON response envelope holding status fields and house image data.
 */
package com.dorlarex.model.request.house

import com.dorlarex.model.response.house.HouseImageListResponseModel
import com.squareup.moshi.JsonClass

/**
 * Moshi uses a generated adapter, not reflection.
 */
@JsonClass(generateAdapter = true)
data class HouseJsonResponseModel(
    var errorMessage: String?,
    var statusText: String?,
    var status: Long?,
    var data: HouseImageListResponseModel?
)
