/*
 * Holds an optional numeric value with optional status and status text.
 */
package com.dorlarex.riskctrl.api

data class GetRainScoreByPointRespData (
     var data: Double?,
     var status: String?,
     var statusText: String?
)
