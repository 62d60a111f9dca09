/*
 * Moshi-serialisable response with nullable data, status and statusText fields.
 */
package com.dorlarex.riskcontrol.ui.login.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsuredRegisterUserResponse(
    var data: String?,
    var status: Long?,
    var statusText: String?
)
