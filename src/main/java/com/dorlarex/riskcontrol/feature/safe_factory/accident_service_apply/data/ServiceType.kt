/*
 * Root of a two-level type tree; the non-null data list must be present.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceType(
    val data: MutableList<ServiceTypeFirst>
)
