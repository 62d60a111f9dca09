/*
 * Login result holding user info, token and errors; lacks @JsonClass.
 */
package com.dorlarex.riskcontrol.ui.login.data

data class LoginResultBean(
    var responseCode: String?,
    var userInfo: UserInfo,
    var errorMessage: String?,
    var token: String?,
    var returnPassword: String?
)
