/*
 * Moshi-serializable request parameters for an expert lookup. Each constructor string defaults to
 * empty text.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetExpertByItemParams(
    var serviceForm: String? = "",
    var userName: String? = "",
    var comCode: String? = "",
    var registrationnumber: String? = "",
    var pageNo: String? = "",
    var pageSize: String? = "",
) {
    /**
     * These three are body properties that start as null and are set after construction.
     */
    var taskPrincipalName: String? = null
    var vs: String? = null
    var validStatus: String? = null
}
