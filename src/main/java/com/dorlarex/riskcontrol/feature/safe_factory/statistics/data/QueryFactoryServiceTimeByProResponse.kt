package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

/**
 * 按项目统计工厂排查服务时长API
 */
@JsonClass(generateAdapter = true)
data class QueryFactoryServiceTimeByProResponse(
    // 项目数据
    var data: Bean?,
    var status: Long?,
    override var errorMessage: String?,
    override var statusText: String?
) : BaseResponse(errorMessage, statusText) {

    /**
     * 项目数据
     */
    data class Bean(
        var value: Long?
    )

}
