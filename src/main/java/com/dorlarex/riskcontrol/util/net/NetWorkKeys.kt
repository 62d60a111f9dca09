/*
 * Holds the message text given to the InvalidTokenException that filterInvalidToken throws.
 */
package com.dorlarex.riskcontrol.util.net

object NetWorkKeys {
    const val INVALID_TOKEN = "用户认证已过期，请重新登录！"
}
