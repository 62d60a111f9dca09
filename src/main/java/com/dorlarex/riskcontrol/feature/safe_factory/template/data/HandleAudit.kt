/*
 * Holds five nullable text fields of an audit record, which Moshi converts to and from JSON.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.squareup.moshi.JsonClass

/**
 * Moshi builds this class's JSON adapter at compile time.
 */
@JsonClass(generateAdapter = true)
data class HandleAudit(
    var flag: String?,
    var riskFileNo: String?,
    var suggestion: String?,
    var underwriteCode: String?,
    var underwriteFlag: String?
)
