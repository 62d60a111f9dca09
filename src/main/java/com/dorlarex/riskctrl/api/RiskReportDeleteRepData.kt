/*
 * Holds a single list of riskFileNo strings for a delete request.
 */
package com.dorlarex.riskctrl.api

data class RiskReportDeleteRepData(var riskFileNoList: List<String>)
