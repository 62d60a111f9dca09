package com.dorlarex.model.event

import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO

import java.io.Serializable

/**
 * @desc : 风险报告提交/修改
 * bean风险报告信息，isUpdate是否提交修改
 */
data class RiskReportMainNewEvent(var bean: RiskReportMainNewDTO? = null, var isUpdate: Boolean? = false) : Serializable
