/*
 * Holds one patrol point: its date with cgcsX and cgcsY values, all nullable strings.
 */
package com.dorlarex.model.response.farmland

import java.io.Serializable

data class TrackPoint(
    val patrolDate: String?,
    val cgcsX: String?,
    val cgcsY: String?
) : Serializable
