/*
 * Bundles two optional report detail models, an optional template model and a string flag into one
 * serializable request object.
 */
package com.dorlarex.model.request.food

import com.dorlarex.model.response.report.ReportDetailResponseModel
import com.dorlarex.model.response.template.TemplateResponseModel
import java.io.Serializable

/**
 * Every property has a default, so calling the constructor with no arguments gives three nulls and
 * a flag of "0".
 */
data class FoodSafeSaveCheckRequestModel(
    var report: ReportDetailResponseModel? = null,
    var riskCampusReportDTO: ReportDetailResponseModel? = null,
    var saveModelVo: TemplateResponseModel? = null,
    var saveFlag: String = "0"
) : Serializable
