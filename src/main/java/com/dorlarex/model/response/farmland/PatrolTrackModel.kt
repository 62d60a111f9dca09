package com.dorlarex.model.response.farmland

import java.io.Serializable

/**
 * 巡查轨迹
 * @param startDate  开始时间
 * @param endDate  结束时间
 * @param trackId  轨迹id
 * @param patrolList  轨迹点列表
 *
 */
data class PatrolTrackModel(
    val endDate: String?,
    val startDate: String?,
    val trackId: String?,
    val patrolDistance: Float?,
    val patrolList: List<TrackPoint>?

):Serializable
