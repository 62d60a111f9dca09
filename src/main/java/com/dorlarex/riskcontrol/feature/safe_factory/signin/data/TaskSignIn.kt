/*
 * Moshi-adapted JSON model of a sign-in: serial number, start date and picture URLs, all nullable.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.signin.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskSignIn (
    var serialNo: Long?,
    /* 开工日期 */
    var projectStartDate: String?,
    var pictureUrls: List<String>?
)
