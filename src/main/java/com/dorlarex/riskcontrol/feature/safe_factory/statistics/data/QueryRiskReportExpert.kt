/*
 * Holds the request for a paged expert search, turned into JSON by the adapter Moshi generates.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryRiskReportExpert(
    var searchFlag: String,
    var pageNo: Long,
    var pageSize: Long,
    var comCode: String = "",
    var companyName: String = "",
    var educationcode: String = "",
    var health: List<String> = listOf(),
    var mobile: String = "",
    var occupationCode: String = "",
    var postaddress: String = "",
    var projectExperience: String = "",
    var registrationNumber: String = "",
    var totalCount: Int = 0,
    var username: String = "",
    var userType: String = "",
    var validstatus: String = ""
)
