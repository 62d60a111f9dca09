/*
 * Bundles a report target, its base info, an optional RiskDCode list and an isEdit flag into one
 * mutable value holder.
 */
package com.dorlarex.riskctrl.risk_report.simple2023.activity.detail

import com.dorlarex.model.data.RiskDCode
import com.dorlarex.model.dto.risk.report.request.RiskReportBaseInfoDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportTargetDTO

data class DataReceive010(
    var riskReportTargetDTO: RiskReportTargetDTO,
    var baseInfoDTO: RiskReportBaseInfoDTO,
    var riskDCodeList: List<RiskDCode>?,
    var isEdit: Int
)
