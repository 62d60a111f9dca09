/*
 * Holds a mutable cgcsX/cgcsY string pair that stays null until set; unlike TrackPoint, it is not
 * Serializable.
 */
package com.dorlarex.model.response.farmland

data class coordinateDTO(
    var cgcsX: String? = null,
    var cgcsY: String? = null
)
