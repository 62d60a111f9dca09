/*
 * Paging and filter fields handled by a generated Moshi adapter; only the nested
 * registrationnumber is non-null.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryRiskReportMechanism(
    var serviceForm: String?,
    var companyName: String?,
    var pageNo: Int?,
    var pageSize: Int?,
    var id: ID?,
    var vs: Int?
) {
    data class ID(
        var registrationnumber: String
    )
}
