package com.dorlarex.model

import android.annotation.SuppressLint
import android.app.Application

/**
 * The running Application, looked up once from the framework's ActivityThread, so code outside an
 * Activity or Context (dialogs, file helpers) can reach it. Kotlin callers read
 * `AppGlobals.application`, Java and older Kotlin callers call `AppGlobals.getApplication()`.
 */
object AppGlobals {

    private var sApplication: Application? = null

    /**
     * Renamed so the getter does not clash with getApplication() on the JVM.
     */
    @get:JvmName("application")
    val application: Application
        get() = getApplication()

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    @JvmStatic
    fun getApplication(): Application {
        sApplication?.let { return it }
        // A hidden framework method reached by reflection. A null result fails the non-null cast
        // and throws instead of being cached.
        val app = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Application
        sApplication = app
        return app
    }
}
