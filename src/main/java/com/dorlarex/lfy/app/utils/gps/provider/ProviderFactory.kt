/*
 * Maps a GpsEnum value to a provider: GPS_NATIVE yields the shared GpsNative singleton, while the
 * other three values leave provider null, so callers must handle a null result.
 */
package com.dorlarex.lfy.app.utils.gps.provider

import android.location.Location

/**
 * 类描述: 定位方式的工厂类
 */
class ProviderFactory {

    companion object {

        fun getProvider(type: GpsEnum): GpsProvider<*>? {
            var provider: GpsProvider<Location>? = null
            when (type) {
                GpsEnum.GPS_NATIVE -> {
                    provider = GpsNative.getInstance()
                }
                GpsEnum.GPS_DEVICE_BDTZ, GpsEnum.GPS_DEVICE_YL, GpsEnum.GPS_IMPORT_FILE -> {
                }
            }
            return provider
        }
    }
}
