/*
 * Models the risk-check report reply: a nullable payload and status, with the error and status
 * texts passed up to BaseResponse.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RiskCheckReportResponse(
    var data: Bean?,
    var status: Long?,
    override var errorMessage: String?,
    override var statusText: String?
) : BaseResponse(errorMessage, statusText) {
    /**
     * Moshi's generated adapter fails on a payload where any of these non-null fields is missing
     * or null.
     */
    data class Bean(
        var checkModel: String,
        var riskCheckNo: String,
        var isinputreport: String,
        var underwriteflag: String,
        var underwriteflagCName: String
    ) : Serializable

}
