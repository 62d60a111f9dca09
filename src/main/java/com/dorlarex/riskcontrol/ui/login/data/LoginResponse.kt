package com.dorlarex.riskcontrol.ui.login.data

import com.squareup.moshi.JsonClass

/**
 * 登录接口返回包体
 */
@JsonClass(generateAdapter = true)
data class LoginResponse(
    var status: Long,
    var statusText: String?,
    var errorMessage: String?, // 返回的错误信息
    var data: String?
)
