/*
 * Moshi-serialized body pairing a reject suggestion text with a serial number.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RejectTask(
        var rejectSuggest: String,
        var serialNo: String
)
