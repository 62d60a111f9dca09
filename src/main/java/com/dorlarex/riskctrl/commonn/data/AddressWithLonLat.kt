/*
 * Holds an address text, optional detail, and longitude and latitude.
 */
package com.dorlarex.riskctrl.commonn.data

data class AddressWithLonLat(
    val pccaddress: String,
    val addressDetail: String = "",
    val lon: Double,
    val lat: Double
)
