/*
 * Holds one raw-material row for a risk report: its position, file and target numbers, name, fire
 * and water-reaction traits, and supplier. All fields are nullable strings that default to empty.
 */
package com.dorlarex.model.dto.risk.report.request

import java.io.Serializable

class RiskReportMaterialDTO(
        var serialNo: String? = "",// 序号
        var riskFileNo: String? = "",// 风险档案编号
        var targetNo: String? = "",// 保险标的编号
        var materialName: String? = "",// 原料名称
        var ignitionQuality: String? = "",// 可燃性质
        var waterSensitivity: String? = "",// 遇水燃烧性质
        var supplySource: String? = ""// 供货源
) : Serializable
