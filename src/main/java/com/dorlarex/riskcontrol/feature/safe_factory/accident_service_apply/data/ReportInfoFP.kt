/*
 * Holds fourteen nullable, mutable string fields that Moshi converts to and from JSON through an
 * adapter generated at build time.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.squareup.moshi.JsonClass

/**
 * None of the fields has a default, so a key missing from the JSON decodes to null.
 */
@JsonClass(generateAdapter = true)
data class ReportInfoFP(
    var address: String?,
    var businessNo: String?,
    var businessType: String?,
    var customerName: String?,
    var ext1: String?,
    var ext2: String?,
    var hybrid: String?,
    var insuredName: String?,
    var reportSource: String?,
    var riskModel: String?,
    var riskTime: String?,
    var sendtime: String?,
    var serviceScope: String?,
    var riskSurveyType: String?
)
