/*
 * Base for location sources: implementations start and stop updates, convert their raw fix type T
 * into MyLocation, and report through listener.
 */
package com.dorlarex.lfy.app.utils.gps.provider

import com.dorlarex.lfy.app.utils.gps.MyLocation
import com.dorlarex.lfy.app.utils.gps.listener.MyGpsListener

/**
 * 类描述: 提供gps定位策略
 */

abstract class GpsProvider<T> {

    var listener: MyGpsListener? = null

    abstract fun startLocation()

    abstract fun getMyLocation(location: T): MyLocation

    abstract fun stopLocation()
}
