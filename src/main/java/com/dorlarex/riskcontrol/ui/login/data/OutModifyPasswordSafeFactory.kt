/*
 * Wraps a single nullable string, encyChangePwd, as a Moshi-serialized body.
 */
package com.dorlarex.riskcontrol.ui.login.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutModifyPasswordSafeFactory(
    var encyChangePwd: String?
)
