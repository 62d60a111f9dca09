/*
 * Models a password-change reply in which every field is nullable, so missing keys parse as null.
 */
package com.dorlarex.riskcontrol.ui.login.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutModifyPasswordResponse(
    var errorMessage: String?,//	返回错误信息
    var responseCode: String?,//返回错误代码
    var status: Long?,//	返回状态
    var statusText: String?,//	返回状态文本
)
