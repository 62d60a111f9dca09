/*
 * Exposes each setting in the app's default shared preferences as a flow-capable Preference, so
 * callers can read or write it with get() and set() or observe it as a Flow.
 */
package com.dorlarex.riskcontrol.preference

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.dorlarex.riskcontrol.ui.login.PlatForm

class PreferencesHelper(val context: Context) {


    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    private val flowPrefs = FlowSharedPreferences(prefs)

    /**
     * These string sets can be changed one item at a time with the += and -= operators defined
     * alongside.
     */
    fun postList() = flowPrefs.getStringSet(PreferenceKeys.postList)

    fun taskCodeList() = flowPrefs.getStringSet(PreferenceKeys.taskCodeList)

    fun token() = flowPrefs.getString(PreferenceKeys.token)

    fun comCode() = flowPrefs.getString(PreferenceKeys.comCode)
    fun comCName() = flowPrefs.getString(PreferenceKeys.comCName)

    fun userCode() = flowPrefs.getString(PreferenceKeys.userCode)
    fun userName() = flowPrefs.getString(PreferenceKeys.userName)
    /**
     * Reads 512 when nothing is stored.
     */
    fun imageSize() = flowPrefs.getInt(PreferenceKeys.imageSize, 512)

    /**
     * Reads 0 when unset, and the splash screen writes 0 here whenever a lock pattern exists.
     */
    fun lockAppTime() = flowPrefs.getLong(PreferenceKeys.lockAppTime, 0)

    /**
     * Falls back to PlatForm.property when no platform has been saved.
     */
    fun platform() = flowPrefs.getString(
            PreferenceKeys.platform,
            PlatForm.property
    )
    fun lockPattern() = flowPrefs.getString(PreferenceKeys.Lock_pattern)


}
