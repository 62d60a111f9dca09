/*
 * Holds the key strings under which login, company, lock, list and search settings are kept in
 * shared preferences, so readers and writers use the same key.
 */
package com.dorlarex.riskcontrol.preference

object PreferenceKeys {
    const val comCode = "comCode"
    const val comCName = "comCName"
    const val userCode = "userCode"
    const val userName = "userName"
    const val token = "token"
    const val imageSize = "imageSize"


    const val postList = "postList"
    const val taskCodeList = "taskCodeList"

    const val lockApp = "lock_app"

    /**
     * The stored key text differs from the constant's name.
     */
    const val lockAppTime = "last_app_time"

    const val pinLock = "pinLock"
    const val platform = "platform"
    const val Lock_pattern = "Lock_pattern"
    const val accountKind = "accountKind"
    const val searchHistory = "searchHistory"
}
