/*
 * Describes a password-change request body for Moshi.
 */
package com.dorlarex.riskcontrol.ui.login.data

import com.dorlarex.riskctrl.commonn.data.ImageOffSetBean
import com.squareup.moshi.JsonClass

/**
 * Every field is non-null, so the generated adapter throws when it parses JSON that lacks any of
 * them.
 */
@JsonClass(generateAdapter = true)
data class OutModifyPassword(
    var newPassword: String,//	新密码
    var checkPassword: String,//	确认新密码
    var confirmPassword: String,//	旧密码
    var username: String,//	用户名
    var beforeFlag: String,
    var flag: String,
    var imageOffset: ImageOffSetBean
)
