/*
 * Wraps an AMap location client that the constructor builds and configures in one pass:
 * high-accuracy mode, sensors on, a fixed interval and a listener that filters each fix. A fix
 * with error code zero whose location type is neither 4 nor 9 is copied into a LocationBean and
 * handed to the caller's LocationCallBack. Any other error code is only logged. Callers then drive
 * updates through startLocation and stopLocation, which act only when the client exists.
 */
package com.dorlarex.lfy.app.utils

import android.app.Activity
import android.util.Log
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

class LocationManager(context: Activity?, locationCallBack: LocationCallBack?) {
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationListener: AMapLocationListener? = null
    var isSaveOfflineLocation = false

    init {
        // Assigned before the client is built, so the listener registration at the end of init
        // passes a non-null listener.
        mLocationListener = AMapLocationListener { aMapLocation ->
            if (aMapLocation != null) {
                Log.e(TAG, "onLocationChanged   errorCode: [ " + aMapLocation.errorCode + " ]")
                // Zero is the success code; any other value goes to the error log below and
                // nothing reaches the callback.
                if (aMapLocation.errorCode == 0) {
                    val gpsAccuracyStatus = aMapLocation.gpsAccuracyStatus
                    val locationType = aMapLocation.locationType
                    val accuracy = aMapLocation.accuracy
                    val gpsSatellites = aMapLocation.satellites
                    val trustedLevel = aMapLocation.trustedLevel
                    val speed = aMapLocation.speed
                    // Built once per fix, then both logged and stored on the bean, so this text is
                    // what callers read from locationDetail.
                    val locationDetail = //位置描述
                            ("卫星信号强度：" //GPS质量评估状态
                                    + gpsAccuracyStatus + "  定位类型：" //定位结果的类型
                                    + locationType + "  精度：" //定位精度
                                    + accuracy + "  gps搜星数：" //gps定位获取到的星数
                                    + gpsSatellites + "  可信度：" //定位可信度
                                    + trustedLevel + "  速度：" + speed //速度
                                    )
                    Log.e(TAG, "onLocationChanged : $locationDetail")
                    when (locationType) {
                        // 定位类型 4 和 9 不回调
                        4, 9 -> {}
                        else -> {
                            val bean = LocationBean()
                            bean.time = aMapLocation.time //定位时间
                            bean.latitude = aMapLocation.latitude //纬度
                            bean.longitude = aMapLocation.longitude //经度
                            bean.address = aMapLocation.address //获取地址
                            bean.locationDetail = locationDetail //位置描述
                            // Requires a non-null locationCallBack, because the !! throws on the
                            // first fix that passes the type filter.
                            locationCallBack!!.onLocationInfo(bean)
                        }
                    }
                } else {
                    Log.e(TAG, "location Error, ErrCode:" + aMapLocation.errorCode + ", errInfo:" + aMapLocation.errorInfo)
                }
            }
        }
        if (mLocationClient != null) {
            Log.e(TAG, "mLocationClient != null")
        } else {
            mLocationClient = AMapLocationClient(context)
            val locationOption = AMapLocationClientOption()
            //设置定位模式
            locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置定位间隔（毫秒）
            locationOption.interval = 10 * 1000.toLong()
            //设置是否使用传感器
            locationOption.isSensorEnable = true
            //设置定位参数
            mLocationClient!!.setLocationOption(locationOption)
            //设置定位监听
            mLocationClient!!.setLocationListener(mLocationListener)
        }
    }

    /**
     * 开始定位
     */
    fun startLocation() {
        // The null check makes the call do nothing if the client was never created.
        if (mLocationClient != null) {
            mLocationClient!!.startLocation()
        }
    }

    /**
     * 停止定位
     */
    fun stopLocation() {
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
        }
    }

    /**
     * Implemented by the caller and invoked once for each accepted fix.
     */
    interface LocationCallBack {
        fun onLocationInfo(locationBean: LocationBean?)
    }

    /**
     * Plain holder filled field by field in the listener; every field stays null until it is set
     * there.
     */
    class LocationBean {
        var time: Long? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var address: String? = null
        var locationDetail: String? = null
    }

    companion object {
        /**
         * Log tag taken from the class name and used by every Log.e call in this class.
         */
        private val TAG = LocationManager::class.java.simpleName
    }
}
