/*
 * Application subclass that prepares process-wide services before any screen runs. MultiDex is
 * installed in attachBaseContext, which runs before onCreate. onCreate then publishes the instance
 * and its context through companion fields, starts the Stetho debug bridge, and records location
 * privacy consent. It also pins every activity to portrait and initialises Bugly crash reporting.
 * A process-level lifecycle observer marks the app locked when it goes to the background, but only
 * if a lock pattern is stored.
 */
package com.dorlarex.riskctrl

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex

import com.amap.api.location.AMapLocationClient
import com.facebook.stetho.Stetho
import com.google.gson.Gson
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.riskcontrol.ui.security.SecureActivityDelegate
import com.tencent.bugly.crashreport.CrashReport

import java.lang.ref.WeakReference
import java.util.Date
import java.util.LinkedHashMap

class MyApp : MainApplication(), LifecycleObserver, CameraXConfig.Provider {
    /**
     * CameraX configuration for the app, logging only errors.
     */
    override fun getCameraXConfig(): CameraXConfig {
        return CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig())
            .setMinimumLoggingLevel(Log.ERROR)
            .build()
    }

    //缓存的activity
    val activities: MutableList<WeakReference<AppCompatActivity>> = mutableListOf()

    //存储bundle
    val bundleMap: LinkedHashMap<String, Bundle> = linkedMapOf()

    override fun onCreate() {
        super.onCreate()
        // The companion fields are set here, so reading them before onCreate throws
        // UninitializedPropertyAccessException.
        application = this
        appContext = applicationContext
        Stetho.initializeWithDefaults(applicationContext)
        // Observing ProcessLifecycleOwner makes onAppBackgrounded fire when the app as a whole
        // leaves the foreground, not each time a single activity stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Both privacy flags are set to true on every start, so location consent is treated as
        // shown and agreed without asking the user here.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        // Every callback re-applies portrait orientation, so an activity that changes its own
        // orientation is set back at its next lifecycle step.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                Log.i(
                    "rc-Application",
                    "onActivityCreated: ${activity.javaClass.simpleName} --- requestedOrientation = ${activity.requestedOrientation}"
                )
            }

            override fun onActivityStarted(activity: Activity) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                Log.d(
                    "rc-Application",
                    "onActivityStarted: ${activity.javaClass.simpleName} --- requestedOrientation = ${activity.requestedOrientation}"
                )
            }

            override fun onActivityResumed(activity: Activity) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                Log.i(
                    "rc-Application",
                    "onActivityResumed: ${activity.javaClass.simpleName} --- requestedOrientation = ${activity.requestedOrientation}"
                )
            }

            override fun onActivityPaused(activity: Activity) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                Log.e(
                    "rc-Application",
                    "onActivityPaused: ${activity.javaClass.simpleName} --- requestedOrientation = ${activity.requestedOrientation}"
                )
            }

            override fun onActivityStopped(activity: Activity) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                Log.e(
                    "rc-Application",
                    "onActivityStopped: ${activity.javaClass.simpleName} --- requestedOrientation = ${activity.requestedOrientation}"
                )
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                Log.d(
                    "rc-Application",
                    "onActivitySaveInstanceState: ${activity.javaClass.simpleName} --- requestedOrientation = ${activity.requestedOrientation}"
                )
            }

            override fun onActivityDestroyed(activity: Activity) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                Log.e(
                    "rc-Application",
                    "onActivityDestroyed: ${activity.javaClass.simpleName} --- requestedOrientation = ${activity.requestedOrientation}"
                )
            }

        })
        // The final argument turns on Bugly's debug mode for crash reporting.
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true)
    }

    /**
     * ON_STOP comes from the process lifecycle, so this runs once when the whole app goes to the
     * background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // An empty pattern means no lock is set, so backgrounding then leaves both the lock time
        // and the locked flag unchanged.
        if (preferences.lockPattern().get().isNotEmpty()) {
            // The background time is saved as epoch milliseconds so it can later be compared with
            // the moment the app returns.
            MyApp.application.preferences.lockAppTime().set(Date().time)
            SecureActivityDelegate.locked = true
        }

    }

    companion object {

        lateinit var application: MyApp

        lateinit var appContext: Context

        /**
         * JvmStatic lets Java call this as a static method. toList returns a list copy of the
         * stored collection rather than the preference object.
         */
        @JvmStatic
        fun reflexGetPostCodeList() = application.preferences.postCodeList().get().toList()
    }

    val gson = Gson()


    /**
     * MultiDex must be installed here, before onCreate and before classes from secondary dex files
     * are loaded.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

}
