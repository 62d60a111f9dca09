/*
 * Bundles the same target DTO, base info DTO, category list and add/edit flag that
 * RiskReportFullVM holds into one value object.
 */
package com.dorlarex.riskctrl.risk_report.full2023.activity.detail

import com.dorlarex.model.data.RiskDCode
import com.dorlarex.model.dto.risk.report.request.RiskReportBaseInfoDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportTargetDTO

data class DataReceive009(
 var riskReportTargetDTO: RiskReportTargetDTO,
 var baseInfoDTO: RiskReportBaseInfoDTO,
 var riskDCodeList: List<RiskDCode>?,
 var isEdit: Int //添加 0 编辑 1
)
