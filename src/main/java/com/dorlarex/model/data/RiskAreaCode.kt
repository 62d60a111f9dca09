/*
 * Response holding a numeric status and a list of code and name pairs, with the message fields
 * handed up to BaseResponse.
 */
package com.dorlarex.model.data

import android.os.Parcelable
import com.dorlarex.model.response.risk.BaseResponse
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Moshi codegen adapter; a missing data list fails parsing since it is non-null.
 */
@JsonClass(generateAdapter = true)
data class RiskAreaCode(
    override var errorMessage: String?,
    override var statusText: String?,
    var status: Long?,
    var data: List<Bean>
) : BaseResponse(errorMessage, statusText) {
    @Parcelize
    data class Bean(
        var code: String,
        var codeCname: String
    ) : Parcelable
}
