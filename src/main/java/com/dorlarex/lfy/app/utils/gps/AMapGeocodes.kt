/*
 * Geocoding result: a required status code, plus a message, address parts and coordinates that
 * default to empty strings and 0.0.
 */
package com.dorlarex.lfy.app.utils.gps

data class AMapGeocodes(
    var code: Int,

    var msg: String = "",

    var country: String = "",

    var province: String = "",

    var city: String = "",

    var citycode: String = "",

    var district: String = "",

    var township: String = "",

    var formatted_address: String = "",

    var longitude: Double = 0.0,

    var latitude: Double = 0.0
)
