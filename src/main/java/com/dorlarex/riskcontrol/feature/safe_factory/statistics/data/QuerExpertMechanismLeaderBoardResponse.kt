/*
 * Models a Moshi-parsed response whose data wraps a list of counts per comCode, with errorMessage
 * and statusText passed to BaseResponse next to a numeric status.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuerExpertMechanismLeaderBoardResponse(
    var data: Bean?,
    var status: Long?,
    override var errorMessage: String?,
    override var statusText: String?
) : BaseResponse(errorMessage, statusText) {

    data class Bean(
        var dataList: List<BeanList>?
    )

    /**
     * Count arrives as a String rather than a number.
     */
    data class BeanList(
        var comCode: String?,
        var comCodeCname: String?,
        var count: String?
    )
}
