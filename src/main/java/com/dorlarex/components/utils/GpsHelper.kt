package com.dorlarex.components.utils

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption

/**
 * AMap positioning tied to a page's lifecycle (add it with lifecycle.addObserver): it locates
 * while the page is started — every 2 seconds when [continuous], else once — and hands each fix
 * to [onMapLocation]. The client is released when the page is destroyed.
 */
class GpsHelper(
    private val context: Context,
    private val onMapLocation: OnMapLocation,
    private val continuous: Boolean,
    savedInstanceState: Bundle? = null
) : DefaultLifecycleObserver {

    /** Receives every position fix (null when AMap gives none). */
    interface OnMapLocation {
        fun location(pLocation: AMapLocation?)
    }

    private var client: AMapLocationClient? = null

    override fun onCreate(owner: LifecycleOwner) {
        // A client that could not be made stays null, and start, stop and destroy then do nothing.
        client = try {
            // The application context keeps the client from holding on to the page.
            AMapLocationClient(context.applicationContext).apply {
                setLocationOption(AMapLocationClientOption().apply {
                    locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                    // Continuous mode repeats every INTERVAL, and once mode ends after one fix.
                    isOnceLocation = !continuous
                    interval = INTERVAL
                    isNeedAddress = true
                })
                setLocationListener { onMapLocation.location(it) }
            }
        } catch (e: Exception) {
            // AMap refuses a client before the privacy consent: no positions then
            Log.w(TAG, "AMap location unavailable", e)
            null
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        client?.startLocation()
    }

    override fun onStop(owner: LifecycleOwner) {
        client?.stopLocation()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        client?.onDestroy()
        client = null
        // Nothing stays tied to the destroyed page. The next page needs a new helper.
        owner.lifecycle.removeObserver(this)
    }

    private companion object {
        const val TAG = "GpsHelper"
        /**
         * In milliseconds, so a fix every 2 s.
         */
        const val INTERVAL = 2000L
    }
}
