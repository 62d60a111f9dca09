/*
 * Holds an address lookup result as nullable strings: place names, administrative codes, an error
 * flag and a message.
 */
package com.dorlarex.riskctrl.api

data class SearchAddressRespData(
    var errorMessage: String?,
    var countryName: String?,
    var cityName: String?,
    var provinceName: String?,
    var errorFlag: String?,
    var adminCode: String?,
    var proAdCode: String?,
    var cityAdCode: String?
)
