/*
 * Moshi-serialisable login request; loginType defaults to an empty string when omitted.
 */
package com.dorlarex.riskcontrol.ui.login.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginBean(
    var encyLoginVo: String, // 加密过后的登录实体字符串
    var flag: String,
    var loginType: String = ""
)
