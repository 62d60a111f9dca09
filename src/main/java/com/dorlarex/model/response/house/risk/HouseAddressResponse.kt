/*
 * Holds a mutable boolean flag together with a message string.
 */
package com.dorlarex.model.response.house.risk

data class HouseAddressResponse(
    var flag: Boolean, var msg: String
)
