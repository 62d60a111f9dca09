/*
 * Constant HTTP header names for the user agent and JWT token.
 */
package com.dorlarex.lfy.app.utils

object HeaderKeys {
    const val userAgent = "User-Agent"
    const val jwtToken = "jwtToken"
}
