/*
 * Login fields plus device number, version and encyOffsetVo; phone and smsCode default to empty
 * strings, so callers may omit them.
 */
package com.dorlarex.riskcontrol.ui.login.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginVo(
    var username: String,
    var password: String,
    var captcha: String,
    var deviceNumber: String,
    var version: String,
    var encyOffsetVo: String,
    var phone: String = "",
    var smsCode: String = ""
)
