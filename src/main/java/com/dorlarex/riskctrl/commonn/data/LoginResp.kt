/*
 * Login reply holding response code, UserInfo, error message, token and returnPassword, all
 * non-null.
 */
package com.dorlarex.riskctrl.commonn.data

import com.dorlarex.riskcontrol.ui.login.data.UserInfo

data class LoginResp(
    val responseCode: String,
    val userInfo: UserInfo,
    val errorMessage: String,
    val token: String,
    val returnPassword: String
)
