package com.dorlarex.lfy.app.utils.gps.listener

import com.dorlarex.lfy.app.utils.gps.MyLocation

/**
 * 类描述: 获取gps坐标的回调
 */

interface MyGpsListener {

    /**
     * 获取Gps坐标更新回调
     * @param myLocation 定位信息
     */
    fun gpsLocationChange(myLocation: MyLocation)
}
