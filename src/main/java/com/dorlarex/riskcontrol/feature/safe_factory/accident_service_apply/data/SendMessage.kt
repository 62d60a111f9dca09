/*
 * Holds a serial number and phone string, both required, serialized by a generated adapter.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendMessage(
    val serialNo:Long,
    val mobilePhone:String
)
