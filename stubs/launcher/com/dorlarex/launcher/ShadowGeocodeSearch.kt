/*
 * Answers from the fixed list in StandInPlaces instead of AMap's online service: a point gets the
 * nearest listed place's address, with the country set to 中国, and the asynchronous search reports
 * code 1000.
 */
package com.dorlarex.launcher

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.geocoder.StreetNumber
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for AMap's reverse geocoding service (not app code), which can't be reached here: a
 * point's address is that of the nearest place StandInPlaces knows, answered on the main thread
 * with AMap's success code 1000.
 */
@Implements(value = GeocodeSearch::class, isInAndroidSdk = false)
class ShadowGeocodeSearch {
    private var listener: GeocodeSearch.OnGeocodeSearchListener? = null

    @Implementation
    protected fun __constructor__(context: Context) = Unit

    @Implementation
    protected fun setOnGeocodeSearchListener(listener: GeocodeSearch.OnGeocodeSearchListener?) {
        this.listener = listener
    }

    @Implementation
    protected fun getFromLocation(query: RegeocodeQuery): RegeocodeAddress {
        val place = StandInPlaces.nearest(query.point.longitude, query.point.latitude)
        return RegeocodeAddress().apply {
            country = "中国"
            province = place.province
            city = place.city
            district = place.district
            adCode = place.adCode
            formatAddress = place.formatAddress
            streetNumber = StreetNumber().apply {
                street = place.street
                number = place.number
            }
        }
    }

    @Implementation
    protected fun getFromLocationAsyn(query: RegeocodeQuery) {
        val address = getFromLocation(query)
        Handler(Looper.getMainLooper()).post { listener?.onRegeocodeSearched(RegeocodeResult(query, address), 1000) }
    }
}
