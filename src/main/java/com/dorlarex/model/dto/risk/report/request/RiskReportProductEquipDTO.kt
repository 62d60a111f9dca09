package com.dorlarex.model.dto.risk.report.request

import java.io.Serializable

// This represents an equipment of a risk report target
data class RiskReportProductEquipDTO(
    // serial no of the equipment
    var serialNo: String? = "",
    // Risk file no.
    var riskFileNo: String? = "",
    // target no of the equipment
    var targetNo: String? = "",
    // type of equipment
    var equipType: String? = "",
    // how many years the equipment is used
    var usedYears: String? = "",
    // Water sense equipment
    var waterSenseEquip: String? = "",
    // Supply source
    var supplySource: String? = ""
) : Serializable
