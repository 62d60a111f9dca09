package com.dorlarex.commons

import android.app.Application
import com.dorlarex.commons.preference.PreferencesHelper

open class BaseApplication : Application() {

    companion object {
        /**
         * Set in onCreate; reading it before the application is created throws an
         * uninitialized-property error.
         */
        @get:JvmName("instanceValue")
        lateinit var instance: BaseApplication

        /** The same application, in the call form Kotlin callers also use. */
        @JvmStatic
        fun getInstance(): BaseApplication = instance
    }

    @get:JvmName("preferencesValue")
    val preferences: PreferencesHelper by lazy {
        PreferencesHelper(this)
    }

    /** The same preferences, in the call form Kotlin callers also use. */
    fun getPreferences(): PreferencesHelper = preferences

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
