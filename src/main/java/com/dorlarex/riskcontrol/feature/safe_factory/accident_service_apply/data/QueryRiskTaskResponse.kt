/*
 * Models a reply holding one ApplySearchResult and its HistoryProcess list, passing errorMessage
 * and statusText up to BaseResponse.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import android.os.Parcelable

import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class QueryRiskTaskResponse(
    override var errorMessage: String?,
    override var statusText: String?,
    var status: Long?,
    var data: Bean?
) : BaseResponse(
    errorMessage,
    statusText
) {
    @Parcelize
    data class Bean(
        var riskReportFactoryTaskVo: ApplySearchResult?,
        var history: List<HistoryProcess>?
    ) : Parcelable

}
