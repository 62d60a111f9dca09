/*
 * Gets a single AMap location fix behind a permission check and reports it through callbacks. The
 * constructor configures the client once. Its listener hides the progress dialog, pushes the fix
 * into three state flows and saves the address and coordinates through DiskUtil. request asks for
 * fine and coarse location permission and checks that location services are on. It then resets the
 * flows, shows the dialog, starts the client and launches collectors in the caller's scope that
 * forward meaningful values to the callbacks.
 */
package com.dorlarex.riskcontrol.util

import android.app.ProgressDialog
import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.lfy.app.activitys.map.LocationPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * desc: 高德定位
 */
class Location(private val context: Context) {
    /**
     * The client is built on the application context, so the passed context is only used for the
     * dialog and the permission request.
     */
    private val client: AMapLocationClient = AMapLocationClient(MyApp.appContext)
    /**
     * Lazy, so the dialog exists only once it is first shown or dismissed; any dismissal,
     * including the one in the location listener, calls stop().
     */
    private val progress by lazy {
        ProgressDialog(context).apply {
            setMessage("加载中...")
            setOnDismissListener {
                stop()
            }
        }
    }
    /**
     * A collector of a state flow receives the current value at once, so stale values must be
     * cleared before new collectors start.
     */
    private val addressFlow: MutableStateFlow<String> = MutableStateFlow("")
    private val aMapInfoFlow: MutableStateFlow<AMapLocation?> = MutableStateFlow(null)
    private val errorFlow: MutableStateFlow<String> = MutableStateFlow("")
    /** The collectors of the last request, cancelled by the next one. */
    private val collectors = mutableListOf<Job>()
    /**
     * Stored location data is reset each time a Location is constructed, before any fix arrives.
     */
    init {
        DiskUtil.resetLocation()
        val option = AMapLocationClientOption()
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy).setOnceLocation(true)
            .setInterval(2000).setNeedAddress(true)
        option.setMockEnable(false)
        option.isWifiScan = true
        // The network timeout is 20000 ms.
        option.setHttpTimeOut(20000)
        option.isLocationCacheEnable = false
        option.isOnceLocationLatest = false
        client.setLocationOption(option)
        // Runs per fix: dismissing the dialog first also stops the client, then the three flows
        // get the fix's values.
        client.setLocationListener { location ->
            progress.dismiss()
            addressFlow.value = location.address
            errorFlow.value = location.errorInfo
            aMapInfoFlow.value = location
            DiskUtil.address = location.address
            // Saved as longitude, hyphen, latitude; for example 116.4 and 39.9 become
            // "116.4-39.9".
            DiskUtil.longitudeAndLatitude = "${location.longitude}-${location.latitude}"
        }
    }

    /**
     * The address and error callbacks are required and aMapInfo is optional; all three run in
     * collectors launched in nScope.
     */
    fun request(nScope: CoroutineScope, address: (String) -> Unit, error: (String) -> Unit, aMapInfo: ((AMapLocation) -> Unit)? = null) {
        XXPermissions.with(context)
            .permission(arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // When only some permissions are granted, no callback is called at all.
                    if (all) {
                        val enable = LocationPermission.isLocationEnable(context)
                        if (enable) {
                            if (!client.isStarted) {
                                client.stopLocation()
                            }
                            // The last request's collectors and values are dropped, so only this
                            // request's callbacks run, once, and only for its own fix.
                            collectors.forEach { it.cancel() }
                            collectors.clear()
                            addressFlow.value = ""
                            aMapInfoFlow.value = null
                            errorFlow.value = ""
                            // The dialog is shown before starting, so the listener's dismiss
                            // closes it when the fix arrives.
                            progress.show()
                            try {
                                client.startLocation()
                            } catch (e: Exception) {
                            }

                            // Three collectors that live as long as nScope or until the next
                            // request.
                            collectors += nScope.launch {
                                addressFlow.collect {
                                    // Blank addresses, including the "" set by the reset above,
                                    // never reach the callback.
                                    if (it.trim().isNotEmpty()) {
                                        address(it)
                                    }
                                }
                            }
                            collectors += nScope.launch {
                                aMapInfoFlow.collect {
                                    it?.let {
                                        aMapInfo?.invoke(it)
                                    }
                                }
                            }
                            collectors += nScope.launch {
                                errorFlow.collect {
                                    // Empty text and "success" are not treated as errors.
                                    if (it.trim().isNotEmpty() && it != "success") {
                                        error(it)
                                    }
                                }
                            }
                        } else {
                            // Permissions are granted but location services are off, so the error
                            // callback is called without starting the client.
                            error("请检查是否开始定位服务")
                        }
                    }
                }

                // The never flag is ignored; any denial gives the same message.
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    error("您拒绝了定位权限，请到设置里打开定位权限")
                }
            })
    }


    /**
     * Also reached whenever the progress dialog is dismissed.
     */
    fun stop() {
        client.stopLocation()
    }
}
