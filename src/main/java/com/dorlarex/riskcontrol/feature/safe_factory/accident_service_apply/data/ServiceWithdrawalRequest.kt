/*
 * Holds one nullable serialNo, written as JSON by a Moshi-generated adapter.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceWithdrawalRequest(
    val serialNo:Long?
)
