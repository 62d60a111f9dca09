/*
 * Wraps the Android LocationManager as a lazily created, process-wide GpsProvider<Location>.
 * Construction looks up LocationManager, logs the enabled providers, picks a provider for a
 * fine-accuracy, high-power criteria, and builds a satellite-status listener for the API level
 * plus a location listener. Satellite callbacks keep a running count in stars. Each location fix
 * is converted by getMyLocation, which stamps that count, and is passed to the listener inherited
 * from GpsProvider. stopLocation removes the same listeners that startLocation registers.
 */
package com.dorlarex.lfy.app.utils.gps.provider

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.GnssStatus
import android.location.GpsStatus
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log

import com.dorlarex.lfy.app.utils.gps.MyLocation
import com.dorlarex.model.AppGlobals

/**
 * 类描述: 用原生gps获取的坐标
 */

class GpsNative private constructor(private val context: Context) : GpsProvider<Location>() {

    /**
     * Assigned at the end of getProviders during construction; start and stop both pass this
     * instance, so removeUpdates matches the earlier request.
     */
    private lateinit var locationListenerImpl: LocationListenerImpl
    private var locationManager: LocationManager? = null
    /**
     * Latest count of satellites with a nonzero signal from the last status callback;
     * getMyLocation copies it, so a fix carries whatever was last counted, 0 before any callback.
     */
    var stars: Int = 0
    /**
     * Declared above the init block, so it is already true when initLocationManager and
     * getProviders log during construction.
     */
    var showLog: Boolean = true

    companion object {
        val TAG = "zmc-GpsNative"
        /**
         * Double-checked locking: the volatile field lets the unlocked first check see a fully
         * built instance, and the inner recheck under the class lock keeps two racing threads from
         * each constructing one.
         */
        @Volatile
        var gpsNative: GpsNative? = null

        @JvmStatic
        fun getInstance(): GpsNative {
            if (gpsNative == null) {
                synchronized(GpsNative::class.java) {
                    if (gpsNative == null) {
                        gpsNative = GpsNative(AppGlobals.getApplication())
                    }
                }
            }
            return gpsNative!!
        }
    }

    init {
        initLocationManager()
    }

    private var gnssCallback: GnssCallback? = null
    private var gpsStatusImpl: GpsStatusImpl? = null

    /**
     * 初始化LocationManager
     */
    private fun initLocationManager() {
        if (showLog) {
            Log.i(TAG, "initLocationManager: ")
        }

        // getSystemService returns an untyped object, hence the cast.
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        getProviders()
    }

    private var bestProvider: String? = null

    /**
     * 获取LocationManager可触发订阅事件的方式
     */
    private fun getProviders() {
        if (showLog) {
            Log.i(TAG, "getProviders: ")
        }

        // Only enabled providers are listed here, and the list is used just for logging.
        val providers = locationManager!!.getProviders(true)
        for (s in providers) {
            if (showLog) {
                Log.i(TAG, s)
            }
        }

        // 设置位置条件
        val criteria = Criteria()
        // 精度
        criteria.accuracy = Criteria.ACCURACY_FINE
        // 是否需要高度
        criteria.isAltitudeRequired = true
        // 是否需要方向
        criteria.isBearingRequired = true
        // 是否需要测速
        criteria.isSpeedRequired = true
        // 功率要求
        criteria.powerRequirement = Criteria.POWER_HIGH
        // enabledOnly = false lets a provider that fits the criteria be chosen even if it is
        // currently switched off.
        bestProvider = locationManager!!.getBestProvider(criteria, false)
        if (showLog) {
            Log.i(TAG, "getProviders:  bestProvider = $bestProvider")
        }

        // GnssStatus.Callback exists from API 24 (N); older devices fall back to the GpsStatus
        // listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            gnssCallback = GnssCallback()
        } else {
            gpsStatusImpl = GpsStatusImpl()
        }

        locationListenerImpl = LocationListenerImpl()
    }

    inner class GpsStatusImpl : GpsStatus.Listener {

        override fun onGpsStatusChanged(event: Int) {
            when (event) {
                GpsStatus.GPS_EVENT_SATELLITE_STATUS -> {
                    // Returns early if the manager is null; passing null asks for a newly
                    // allocated status object.
                    val gpsStatus = locationManager?.getGpsStatus(null) ?: return
                    // 统计信噪比不为0的卫星数量，最多统计到maxSatellites
                    val maxSatellites = gpsStatus.maxSatellites
                    val iters = gpsStatus.satellites.iterator()
                    var count = 0
                    // The loop keeps reading while count is still at most maxSatellites, e.g. with
                    // maxSatellites 2 and four satellites having nonzero SNR, count ends at 3.
                    while (iters.hasNext() && count <= maxSatellites) {
                        val s = iters.next()
                        if (s.snr != 0F) {
                            count++
                        }
                    }
                    // Overwritten on every satellite event, not accumulated.
                    stars = count
                }
            }
        }
    }

    inner class GnssCallback : GnssStatus.Callback() {

        override fun onSatelliteStatusChanged(status: GnssStatus) {
            super.onSatelliteStatusChanged(status)

            if (showLog) {
                Log.i(TAG, "onSatelliteStatusChanged: ")
            }

            makeGnssStatus(status)
        }
    }

    /**
     * stars counts satellites with any signal (Cn0 > 0), not those used in the fix; usedInFix only
     * affects the log text. Example: 10 satellites, 7 with Cn0 > 0, 5 used in the fix gives stars
     * = 7.
     */
    fun makeGnssStatus(status: GnssStatus) {
        val satelliteCount = status.satelliteCount
        if (showLog) {
            Log.i(TAG, "makeGnssStatus: 卫星总数 = $satelliteCount")
        }

        var count = 0
        if (satelliteCount > 0) {
            val sb = StringBuffer("参与定位卫星 --- ")
            for (i in 0 until satelliteCount) {
                val type = status.getConstellationType(i)
                // 卫星是否参与定位
                val use = status.usedInFix(i)
                // 信噪比
                val cn0DbHz = status.getCn0DbHz(i)
                if (cn0DbHz > 0) {
                    count++
                }
                if (use) {
                    sb.append("type = $type  cn0DbHz = $cn0DbHz --- ")
                }
            }

            // Equal to the prefix means no used satellite was appended, so nothing is logged.
            if (sb.toString() != "参与定位卫星 --- ") {
                if (showLog) {
                    Log.i(TAG, "makeGnssStatus: $sb")
                }
            }
        }
        // Set even when satelliteCount is 0, which resets stars to 0.
        stars = count
    }

    /**
     * The lint warning is suppressed, so the caller must already hold location permission; without
     * it these registrations throw a SecurityException.
     */
    @SuppressLint("MissingPermission")
    override fun startLocation() {
        if (showLog) {
            Log.i(TAG, "startLocation: ")
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationManager!!.registerGnssStatusCallback(gnssCallback!!)
        } else {
            locationManager!!.addGpsStatusListener(gpsStatusImpl)
        }

        // minTime 位置更新的最小时间间隔(毫秒)
        // minDistance 位置更新的最小距离(米)
        // listener 请求上层位置更新监听器
        locationManager!!.requestLocationUpdates(
            bestProvider!!,
            1000,
            0f,
            locationListenerImpl)
    }

    inner class LocationListenerImpl : LocationListener {

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
            if (showLog) {
                Log.i(TAG, "onStatusChanged: provider = $provider  status = $status")
            }
        }

        override fun onProviderEnabled(provider: String) {
            if (showLog) {
                Log.i(TAG, "onProviderEnabled: provider = $provider")
            }
        }

        override fun onProviderDisabled(provider: String) {
            if (showLog) {
                Log.i(TAG, "onProviderDisabled:  provider = $provider")
            }
        }

        override fun onLocationChanged(loc: Location) {
            if (showLog) {
                Log.i(TAG, "onLocationChanged: $loc")
            }

            // If no listener is set, the fix is dropped.
            listener?.run {
                gpsLocationChange(getMyLocation(loc))
            }
        }
    }

    /**
     * 停止定位
     */
    override fun stopLocation() {
        // Nothing is removed when the manager is null; the branch mirrors startLocation's
        // API-level choice.
        locationManager?.run {
            removeUpdates(locationListenerImpl)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                unregisterGnssStatusCallback(gnssCallback!!)
            } else {
                removeGpsStatusListener(gpsStatusImpl)
            }
        }
    }

    override fun getMyLocation(location: Location): MyLocation {
        return MyLocation(
            location_mode = GpsEnum.GPS_NATIVE,
            status_code = if (location.latitude == 0.0 || location.longitude == 0.0) 2 else 0,
            latitude = location.latitude,
            longitude = location.longitude,
            gps_time = location.time,
            accuracy = location.accuracy,
            speed = location.speed,
            bearing = location.bearing,
            altitude = location.altitude,
            satellites = stars,
        )
    }
}
