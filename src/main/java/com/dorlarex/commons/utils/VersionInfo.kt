/*
 * Mutable holder of three strings and an integer, defaulting to empty or zero.
 */
package com.dorlarex.commons.utils

data class VersionInfo(
    var apk: String = "",

    var content: String = "",

    var versionCode: Int = 0,

    var versionName: String = ""
)
