/*
 * Reverse-geocodes a WGS-84 fix. The point is first converted to GCJ-02, then AMap is queried for
 * it. The answer is posted to GpsProcess.geocodingInformation as an AMapGeocodes: code 0 with
 * address fields, or code 1 with a message.
 */
package com.dorlarex.lfy.app.utils.gps

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.dorlarex.lfy.app.utils.CoordinateTransformUtil
import com.dorlarex.model.AppGlobals

/**
 * Reverse geocoding of GPS fixes for GpsProcess: the address of a WGS-84 point, looked up with
 * AMap (GCJ-02), lands in GpsProcess.geocodingInformation (code 0 found, 1 not found).
 */
object GpsUtils {

    @JvmStatic
    fun getAddressInfo(longitude: Double, latitude: Double) {
        // The search is told the point is GCJ-02, so passing raw GPS coordinates would place it a
        // few hundred metres off.
        val gcj = CoordinateTransformUtil.wgs84togcj02(longitude, latitude)
        // A new search and listener are built on each call, and each result is posted separately
        // as it arrives.
        val search = GeocodeSearch(AppGlobals.getApplication())
        search.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            // Only code 1000 with a non-null address counts as found. Every other case, including
            // a null result, posts code 1.
            override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) {
                val address = result?.regeocodeAddress
                // The longitude and latitude stored in the result are the original WGS-84 values,
                // not the converted ones. Each null address field becomes an empty string.
                GpsProcess.geocodingInformation.postValue(
                    if (code != 1000 || address == null) AMapGeocodes(1, msg = "未获取到地址")
                    else AMapGeocodes(
                        0, country = address.country ?: "", province = address.province ?: "",
                        city = address.city ?: "", citycode = address.cityCode ?: "",
                        district = address.district ?: "", township = address.township ?: "",
                        formatted_address = address.formatAddress ?: "",
                        longitude = longitude, latitude = latitude
                    )
                )
            }

            // Only reverse lookups are started here, so forward results are ignored.
            override fun onGeocodeSearched(result: GeocodeResult?, code: Int) = Unit
        })
        // LatLonPoint takes latitude first, hence gcj[1] before gcj[0]. The 200 m radius bounds
        // the search around the point. The call returns at once, and the answer comes through the
        // listener above.
        search.getFromLocationAsyn(RegeocodeQuery(LatLonPoint(gcj[1], gcj[0]), 200f, GeocodeSearch.AMAP))
    }
}
