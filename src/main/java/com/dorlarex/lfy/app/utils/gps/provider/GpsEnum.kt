/*
 * Lists the location sources; ProviderFactory builds a provider only for GPS_NATIVE.
 */
package com.dorlarex.lfy.app.utils.gps.provider

/**
 * 类描述: 定位获取gps的枚举
 */

enum class GpsEnum {
    /**
     * 原生定位，通过LocationManager获取
     */
    GPS_NATIVE,

    GPS_DEVICE_BDTZ,

    GPS_DEVICE_YL,

    GPS_IMPORT_FILE,
}
