/*
 * First tree level; name, code and children are non-null, so JSON must supply all three.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceTypeFirst(
    val name: String,
    val code: String,
    val children:MutableList<ServiceTypeSecond>
)
