/*
 * Bundles username, password, captcha, device number, version and encyOffsetVo as non-null
 * strings.
 */
package com.dorlarex.riskctrl.commonn.data

data class LoginVo(
    val username: String,
    val password: String,
    val captcha: String,
    val deviceNumber: String,
    val version: String,
    val encyOffsetVo: String
) {
}
