package com.dorlarex.lfy.app.utils.gps

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.dorlarex.commons.BaseApplication
import kotlin.concurrent.thread

object GpsUtils {

    /**
     * Looks up the address of a point (AMap reverse geocoding, off the main thread) and posts it to
     * GpsProcess.geocodingInformation: code 0 with the address, or the error code and message.
     */
    @JvmStatic
    fun getAddressInfo(longitude: Double, latitude: Double) {
        thread {
            val result = try {
                val address = GeocodeSearch(BaseApplication.instance)
                    .getFromLocation(RegeocodeQuery(LatLonPoint(latitude, longitude), 200f, GeocodeSearch.AMAP))
                AMapGeocodes(
                    0, "", "中国", address.province ?: "", address.city ?: "", address.cityCode ?: "",
                    address.district ?: "", address.township ?: "", address.formatAddress ?: "", longitude, latitude
                )
            } catch (e: Exception) {
                AMapGeocodes(1, e.message ?: "", longitude = longitude, latitude = latitude)
            }
            GpsProcess.geocodingInformation.postValue(result)
        }
    }
}
