/*
 * Wraps the app's default SharedPreferences in FlowSharedPreferences and returns a typed
 * Preference for each key in PreferenceKeys. Every accessor reads and writes the same store, so
 * callers can get, set or observe a value as a Flow.
 */
package com.dorlarex.commons.preference

import android.content.Context

import androidx.preference.PreferenceManager

import com.fredporciuncula.flow.preferences.FlowSharedPreferences

class PreferencesHelper(val context: Context) {

    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    private val flowPrefs = FlowSharedPreferences(prefs)

    fun postList() = flowPrefs.getStringSet(PreferenceKeys.postList)

    fun postCodeList() = flowPrefs.getStringSet(PreferenceKeys.postCodeList)

    fun taskCodeList() = flowPrefs.getStringSet(PreferenceKeys.taskCodeList)

    fun token() = flowPrefs.getString(PreferenceKeys.token)
    fun tokenBak() = flowPrefs.getString(PreferenceKeys.tokenBak)

    fun comCode() = flowPrefs.getString(PreferenceKeys.comCode)

    fun comCName() = flowPrefs.getString(PreferenceKeys.comCName)

    fun userCode() = flowPrefs.getString(PreferenceKeys.userCode)

    fun userName() = flowPrefs.getString(PreferenceKeys.userName)

    /**
     * A missing entry reads as 512.
     */
    fun imageSize() = flowPrefs.getInt(PreferenceKeys.imageSize, 512)

    /**
     * 0L stands for no stored time.
     */
    fun lockAppTime() = flowPrefs.getLong(PreferenceKeys.lockAppTime, 0L)

    /**
     * Both the platform and its backup fall back to "syfk" when nothing is stored.
     */
    fun platform() = flowPrefs.getString(PreferenceKeys.platform,"syfk")
    fun platformBak() = flowPrefs.getString(PreferenceKeys.platformBak,"syfk")

    /**
     * The key is the userCode value at the moment of this call, so a Preference taken before
     * userCode changes keeps pointing at the previous user's entry.
     */
    fun lockPattern() = flowPrefs.getString(PreferenceKeys.lockPattern)
}
