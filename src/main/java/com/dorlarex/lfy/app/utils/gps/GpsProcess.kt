/*
 * Collects location fixes from a swappable provider and passes them on to subscribers on the main
 * thread. startLocation takes a provider from ProviderFactory and registers this object as its
 * listener. Each fix then goes through gpsLocationChange and parsingGps, which posts it to the
 * main-looper handler. The handler stores the fix in the shared companion lastLocation. For fixes
 * with status code 0 it also checks whether geocoding is needed and queues the fix, and then it
 * passes the fix to every registered listener. One shared instance comes from getInstance.
 */
package com.dorlarex.lfy.app.utils.gps

import android.location.Location
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.dorlarex.lfy.app.utils.LimitQueue
import com.dorlarex.lfy.app.utils.gps.listener.MyGpsListener
import com.dorlarex.lfy.app.utils.gps.provider.GpsEnum
import com.dorlarex.lfy.app.utils.gps.provider.GpsProvider
import com.dorlarex.lfy.app.utils.gps.provider.ProviderFactory
import java.util.Timer

class GpsProcess : MyGpsListener {

    var showLog = true

    var gpsProvider: GpsProvider<*>? = null

    private var timer: Timer? = null

    //订阅者容器
    var locations: MutableList<MyGpsListener> = mutableListOf()

    var handler: Handler

    init {
        // Because the handler is bound to the main looper, lastLocation updates, geocoding checks
        // and listener callbacks all run on the main thread, whichever thread the provider reports
        // on.
        handler = object : Handler(Looper.getMainLooper()) {

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val data = msg.obj as LocationInfo
                lastLocation = data.location
                if (showLog)
                    Log.i(TAG, "handleMessage: 是否通知 ${data.notifySubscriber} $lastLocation")
                // Only fixes with status code 0 are geocoded and queued, but fixes with other
                // codes still reach subscribers below.
                if (lastLocation.status_code == 0) {
                    getAddress(lastLocation)
                    locationQueue.offer(lastLocation)
                }
                if (data.notifySubscriber) {
                    //遍历通知订阅者
                    for (item in locations) {
                        item.gpsLocationChange(lastLocation);
                    }
                }
            }

        }
    }

    companion object {

        @Volatile
        var gpsProcess: GpsProcess? = null

        @JvmField
        var lastLocation: MyLocation = MyLocation(GpsEnum.GPS_NATIVE, 1, "gps模块正在初始化", 0.0, 0.0)

        //获取实例
        @JvmStatic
        fun getInstance(): GpsProcess {
            // Double-checked locking: the volatile field lets the unlocked check see an instance
            // that is already published, and the locked check stops two threads from each creating
            // one.
            if (gpsProcess == null) {
                synchronized(GpsProcess::class.java) {
                    if (gpsProcess == null) {
                        gpsProcess = GpsProcess()
                    }
                }
            }
            return gpsProcess!!
        }

        val TAG = "zmc-GpsProcess"

        var isNeedGeocodingInformation = false

        //地址信息容器
        var geocodingInformation = MutableLiveData<AMapGeocodes>()

        @JvmField
        var locationQueue = LimitQueue<MyLocation>(10)

        /**
         * 通知的最小距离（米）
         */
        const val notificationMinimumDistance = 2
    }


    /**
     * 开启定位
     */
    fun startLocation(type: GpsEnum) {
        // Stopping the previous provider first keeps two providers from feeding this listener at
        // the same time.
        if (gpsProvider != null) {
            gpsProvider!!.stopLocation()
            gpsProvider = null
        }

        gpsProvider = ProviderFactory.getProvider(type)
        gpsProvider!!.listener = this
        gpsProvider!!.startLocation()

    }

    /**
     * 停止定位
     */
    fun stopLocation() {
        if (gpsProvider != null) {
            gpsProvider!!.stopLocation()
            gpsProvider = null
        }
        timer?.cancel()

    }

    /**
     * 地址信息是否重新采集
     */
    private fun getAddress(myLocation: MyLocation) {
        if (isNeedGeocodingInformation) {
            if (geocodingInformation.value == null) {
                GpsUtils.getAddressInfo(myLocation.longitude, myLocation.latitude)
            } else if (geocodingInformation.value!!.code == 0) {
                val address = geocodingInformation.value!!
                val distance: Float = getTravelDistance(
                    address.latitude,
                    address.longitude,
                    myLocation.latitude,
                    myLocation.longitude
                )
                // distanceBetween yields meters, so this requests a new address once the fix is
                // more than 0.5 m from the last geocoded point; for example, 0.6 m gives 600 >
                // 500.
                if ((distance * 1000) > 500) {
                    GpsUtils.getAddressInfo(myLocation.longitude, myLocation.latitude)
                }
            } else {
                // A stored result with a nonzero code counts as failed, so the address is
                // requested again.
                GpsUtils.getAddressInfo(myLocation.longitude, myLocation.latitude)
            }
        }

    }

    //订阅
    fun setMyGpsListener(gpsListener: MyGpsListener) {
        this.locations.add(gpsListener)
        // This changes the shared lastLocation, so the new listener receives the last fix marked
        // with code 3, and parsingGps skips distance accumulation until the handler replaces
        // lastLocation.
        lastLocation.status_code = 3
        //有上次坐标主键通知
        gpsListener.gpsLocationChange(lastLocation)
    }

    //取消订阅
    fun removeMyGpsListener(gpsListener: MyGpsListener) {
        this.locations.remove(gpsListener)

    }

    private fun parsingGps(currentLocation: MyLocation) {
        // 累计移动距离，订阅者每次都会被通知
        if (lastLocation.status_code == 0)
            canNotifySubscriber(
                lastLocation.latitude,
                lastLocation.longitude,
                currentLocation.latitude,
                currentLocation.longitude
            )
        // The flag is fixed to true, so every fix reaches subscribers whatever canNotifySubscriber
        // returns.
        val notifySubscriber = true
        val message = Message()
        message.obj = LocationInfo(notifySubscriber, currentLocation)
        handler.sendMessage(message)
    }

    /**
     * Running total in meters since the last threshold crossing. Only parsingGps adds to it, and
     * it is cleared once it reaches notificationMinimumDistance.
     */
    private var cumulativeDistance = 0f

    //是否通知订阅者
    private fun canNotifySubscriber(
        firstLat: Double,
        firstLon: Double,
        nextLat: Double,
        nextLon: Double
    ): Boolean {

        //计算相隔距离
        val distance: Float = getTravelDistance(firstLat, firstLon, nextLat, nextLon)

        //把两次距离相加
        cumulativeDistance += distance

        //如果相加的距离不小于notificationMinimumDistance，就通知订阅者一次
        if (cumulativeDistance >= notificationMinimumDistance) {
            // For example, steps of 1.2 m and 0.9 m give 2.1 m, which is at least 2, so the total
            // resets and true is returned.
            cumulativeDistance = 0f
            return true
        }
        return false
    }

    //计算两次位置间的距离
    private fun getTravelDistance(
        firstLat: Double,
        firstLon: Double,
        nextLat: Double,
        nextLon: Double
    ): Float {
        // distanceBetween writes the distance in meters into the first slot of this array.
        val results = FloatArray(1)
        Location.distanceBetween(firstLat, firstLon, nextLat, nextLon, results)
        return results[0]
    }

    override fun gpsLocationChange(myLocation: MyLocation) {
        if (showLog)
            Log.i(TAG, "gpsLocationChange: $myLocation")
        parsingGps(myLocation)

    }

}
