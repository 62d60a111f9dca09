/*
 * Report details mapped to and from JSON by Moshi's generated adapter. Every field is nullable, so
 * JSON nulls are accepted.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportInfoFK(
        var address: String?,
        var customerName: String?,
        var reportNo: String?,
        var reportSource: String?,
        var riskTime: String?,
        var serverNo: String?,
        var serviceScope: String?
)
