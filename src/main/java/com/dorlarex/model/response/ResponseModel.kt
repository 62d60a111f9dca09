/*
 * Wraps a nullable payload of type T with a numeric status and two message texts, and Moshi
 * generates its JSON adapter.
 */
package com.dorlarex.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseModel<T>(
    var errorMessage: String?,
    var statusText: String?,
    var status: Long?,
    var data: T?
)
