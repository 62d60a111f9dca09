package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

/**
 * 查询承保信息API
 */
@JsonClass(generateAdapter = true)
data class QueryInsuredInfoResponse(
    // 承保信息数据
    var data: Bean?,
    var status: Long?,
    override var errorMessage: String?,
    override var statusText: String?
) : BaseResponse(errorMessage, statusText) {

    /**
     * 承保信息数据
     */
    data class Bean(
        var sumInsured: Long?,
        var sumLimAmount: Double?,
        var sumRealPremium: Double?
    )
    
}
