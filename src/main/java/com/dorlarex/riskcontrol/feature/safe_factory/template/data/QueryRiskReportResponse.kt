/*
 * Models the risk report query reply that Moshi parses: a status code, error and status texts
 * forwarded to BaseResponse, and a nested Bean. Bean holds the report's sections. Every field is
 * nullable, so callers must null-check each part before use.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.dorlarex.model.request.report.TrainUserInfo
import com.dorlarex.model.response.risk.RiskRatingResponseModel
import com.dorlarex.model.response.template.TemplateResponseModel
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.HistoryProcess
import com.dorlarex.riskcontrol.util.net.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * errorMessage and statusText override BaseResponse members and are also passed to its
 * constructor.
 */
@JsonClass(generateAdapter = true)
data class QueryRiskReportResponse(
    var `data`: Bean?,
    var status: Long?,
    override var errorMessage: String?,
    override var statusText: String?

) : BaseResponse(
    errorMessage, statusText
) {

    data class Bean(
        @Json(name = "dangerCategoryVos") var dangerCategoryList: List<MapFactoryDangerOneBean>?,
        var riskDcodeList: List<RiskDcode>?,
        @Json(name = "riskReportAccidentPreventionVo") var riskReportAccidentPrevention: RiskReportAccidentPrevention?,
        var history: List<HistoryProcess>?,
        var riskFactorySimpleFireMode: RiskFactorySimpleFireMode?,
        var firePictureList: List<com.dorlarex.riskctrl.commonn.data.RiskDcode>?,
        var riskFactoryFireScores: List<RiskFactoryFireScoreBean>?,
        var riskFactoryParticipants: List<TrainUserInfo>? = null,
        var riskFactoryRiskRatingMode: RiskRatingResponseModel?,
        var riskRatingPictureList: List<com.dorlarex.riskctrl.commonn.data.RiskDcode>?,
        var dynamicModelAnswer: TemplateResponseModel?,
    )
}
