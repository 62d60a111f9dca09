package com.dorlarex.launcher

/**
 * Stand-in for where the phone is (not app code): the position that AMap's location reports and
 * the addresses that its reverse geocoding finds, for ShadowAMapLocationClient, ShadowMapView and
 * ShadowGeocodeSearch. The phone is at [here]: the first of [places], or the point set by the
 * setting `dorlarex.location` ("longitude,latitude", GCJ-02), or one a test puts there. An
 * address is that of the known place nearest to the point asked about.
 */
object StandInPlaces {
    data class Place(
        val longitude: Double,
        val latitude: Double,
        val province: String,
        val city: String,
        val district: String,
        val street: String,
        val number: String,
        val aoiName: String,
        val adCode: String
    ) {
        /** The address as AMap formats it: municipalities name the city once. */
        val formatAddress: String
            get() = province + (if (city == province) "" else city) + district + street + number + aoiName
    }

    /** The places the stand-in knows (GCJ-02), in districts that the stand-in backend knows. */
    val places = mutableListOf(
        Place(121.554154, 29.817413, "浙江省", "宁波市", "鄞州区", "天童南路", "588号", "宁波南部商务区", "330212"),
        Place(121.304369, 29.867592, "浙江省", "宁波市", "海曙区", "望春路", "99号", "望春工业园", "330203"),
        Place(120.104807, 30.247728, "浙江省", "杭州市", "西湖区", "龙井路", "1号", "龙井村", "330106"),
        Place(121.604198, 31.197783, "上海市", "上海市", "浦东新区", "张江路", "88号", "张江高科技园区", "310115")
    )

    var here: Place = fromSetting() ?: places[0]

    fun nearest(longitude: Double, latitude: Double): Place =
        places.minByOrNull { (it.longitude - longitude) * (it.longitude - longitude) + (it.latitude - latitude) * (it.latitude - latitude) }!!

    /** Back to the position of the setting (or the first place); tests call it between cases. */
    fun reset() {
        here = fromSetting() ?: places[0]
    }

    private fun fromSetting(): Place? {
        val parts = System.getProperty("dorlarex.location")?.split(",") ?: return null
        val lng = parts.getOrNull(0)?.trim()?.toDoubleOrNull() ?: return null
        val lat = parts.getOrNull(1)?.trim()?.toDoubleOrNull() ?: return null
        // The address stays the nearest known place's, however far the set point lies from it.
        return nearest(lng, lat).copy(longitude = lng, latitude = lat)
    }
}
