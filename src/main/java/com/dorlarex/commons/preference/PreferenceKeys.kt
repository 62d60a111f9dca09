/*
 * Names the SharedPreferences keys that PreferencesHelper reads. Most are fixed strings. The lock
 * pattern's key is instead the value stored under userCode, so each user code gets its own entry.
 */
package com.dorlarex.commons.preference

import com.dorlarex.commons.BaseApplication

object PreferenceKeys {
    // The lock pattern is stored under the current user's code
    val lockPattern: String
        get() = BaseApplication.instance.preferences.userCode().get()


    /**
     * These strings are the stored key names, so renaming one leaves data saved under the old name
     * unread.
     */
    const val token = "token"
    const val tokenBak = "token_bak"
    const val comCode = "comCode"
    const val comCName = "comCName"
    const val userName = "userName"
    const val userCode = "userCode"
    const val searchHistory = "searchHistory"
    const val imageSize = "imageSize"
    const val lockApp = "lock_app"
    const val lockAppTime = "last_app_time"
    const val Lock_pattern = "Lock_pattern"
    const val postList = "postList"
    const val postCodeList = "postCodeList"
    const val taskCodeList = "taskCodeList"
    const val accountKind = "accountKind"
    const val platform = "platform"
    const val platformBak = "platform_bak"
    const val pinLock = "pinLock"

}
