package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

/**
 * 按机构统计技术专家打分API
 */
@JsonClass(generateAdapter = true)
data class QueryExpertScoreByMechanismResponse(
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
        // 80~90分项目数
        var eightyToNinetyCount: String?,
        // 90~100分项目数
        var ninetyToHundredCount: String?,
        // 60~70分项目数
        var sixtyToSeventyCount: String?,
        // 70~80分项目数
        var seventyToEightyCount: String?,
        // 0-60分项目数
        var underSixtyCount: String?
    )

}
