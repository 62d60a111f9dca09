package com.dorlarex.commons

import android.app.Application
import com.dorlarex.commons.preference.PreferencesHelper

open class BaseApplication : Application() {

    companion object {
        /**
         * Set in onCreate; reading it before the application is created throws an
         * uninitialized-property error.
         */
        lateinit var instance: BaseApplication
    }

    val preferences: PreferencesHelper by lazy {
        PreferencesHelper(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
