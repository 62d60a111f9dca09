/*
 * Serializable record of one risk assessment entry, with codes paired with display names for
 * status and level; each text field is nullable and defaults to an empty string.
 */
package com.dorlarex.model.response.risk

import java.io.Serializable

data class RiskAssessmentModel(
    var riskSourceEvevt: String? = "",
    var safetyRiskId: String? = "",
    var riskUnitName: String? = "",
    var advice: String? = "",
    var measure: String? = "",
    var status: String? = "",
    var statusName: String? = "",
    var level: String? = "",
    var levelName: String? = ""
) : Serializable
