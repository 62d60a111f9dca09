/*
 * Every position is the same place, delivered by a post to the main looper, so it arrives only
 * when that looper runs, not from a positioning service.
 */
package com.dorlarex.launcher

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the phone's location (not app code): AMap's location client, whose native and
 * network parts can't run here. A started client reports StandInPlaces.here, with its address
 * when the option asks for one, on the main thread: once for a one-shot request, else each time
 * it is started.
 */
@Implements(value = AMapLocationClient::class, isInAndroidSdk = false)
class ShadowAMapLocationClient {
    private var option = AMapLocationClientOption()
    private val listeners = mutableListOf<AMapLocationListener>()
    private var started = false
    private var last: AMapLocation? = null
    private val main = Handler(Looper.getMainLooper())

    @Implementation
    protected fun __constructor__(context: Context) = Unit

    @Implementation
    protected fun __constructor__(looper: android.os.Looper, context: Context) = Unit

    @Implementation
    protected fun setLocationOption(option: AMapLocationClientOption) {
        this.option = option
    }

    @Implementation
    protected fun setLocationListener(listener: AMapLocationListener) {
        listeners += listener
    }

    @Implementation
    protected fun unRegisterLocationListener(listener: AMapLocationListener) {
        listeners -= listener
    }

    @Implementation
    protected fun startLocation() {
        started = true
        main.post {
            if (!started) return@post
            val fix = location(StandInPlaces.here, option.isNeedAddress)
            last = fix
            listeners.toList().forEach { it.onLocationChanged(fix) }
            if (option.isOnceLocation) started = false
        }
    }

    @Implementation
    protected fun stopLocation() {
        started = false
    }

    @Implementation
    protected fun isStarted(): Boolean = started

    @Implementation
    protected fun getLastKnownLocation(): AMapLocation? = last

    @Implementation
    protected fun onDestroy() {
        started = false
        listeners.clear()
    }

    companion object {
        @JvmStatic
        @Implementation
        fun updatePrivacyShow(context: Context, show: Boolean, contains: Boolean) = Unit

        /**
         * Consent is ignored, so a client works without it, unlike the AMap SDK, which refuses to
         * create one before privacy is agreed.
         */
        @JvmStatic
        @Implementation
        fun updatePrivacyAgree(context: Context, agree: Boolean) = Unit

        fun location(place: StandInPlaces.Place, withAddress: Boolean) = AMapLocation("gps").apply {
            longitude = place.longitude
            latitude = place.latitude
            accuracy = 10f
            time = System.currentTimeMillis()
            errorCode = 0
            errorInfo = "success"
            locationType = 1
            if (withAddress) {
                country = "中国"
                province = place.province
                city = place.city
                district = place.district
                street = place.street
                setNumber(place.number)
                aoiName = place.aoiName
                adCode = place.adCode
                address = place.formatAddress
            }
        }
    }
}
