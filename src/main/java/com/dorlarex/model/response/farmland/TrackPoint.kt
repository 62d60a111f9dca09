package com.dorlarex.model.response.farmland

/**
 * Coordinates and date stay nullable strings; callers must parse them and handle null.
 */
data class TrackPoint(
    val patrolDate: String?,
    val cgcsX: String?,
    val cgcsY: String?
)
