/*
 * Names one risk model by name and code, both defaulting to an empty string rather than null.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi's generated adapter keeps those empty-string defaults for keys missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class RiskModel(
    var riskModelName: String? = "",
    var riskModelcode: String? = ""
) : Serializable
