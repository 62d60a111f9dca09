/*
 * Holds twelve nullable string fields that Moshi maps to and from JSON through a generated
 * adapter. It has the same fields as ReportInfoFP except reportSource and riskSurveyType.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportInfoZS(
    var address: String?,
    var businessNo: String?,
    var businessType: String?,
    var customerName: String?,
    var ext1: String?,
    var ext2: String?,
    var hybrid: String?,
    var insuredName: String?,
    var riskModel: String?,
    var riskTime: String?,
    var sendtime: String?,
    var serviceScope: String?
)
