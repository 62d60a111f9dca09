/*
 * Holds one string per operation, including patrol and punch-card, and is Serializable so
 * instances can go through Java serialization.
 */
package com.dorlarex.model.response.farmland

import java.io.Serializable

data class  Operation  (
        val updateProject: String,
        val updateOperation: String,
        val detailOperation: String,
        val uploadOperation: String ,
        val creatReport: String,
        val patrol: String,//巡查功能
        val punchCard: String //打卡功能
):Serializable
