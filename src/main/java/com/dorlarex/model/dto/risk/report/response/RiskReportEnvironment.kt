package com.dorlarex.model.dto.risk.report.response

/**
 * The risk situation that getRiskSituationToReport returns for a point: rainfall and snow-storm
 * statistics and the thunder and earthquake indications, copied into a target's environment part.
 */
data class RiskReportEnvironment(
    var rain: String? = null,
    var rainMaximaThreeDayAvg: String? = null,
    var rainDailyFiftyYear: String? = null,
    var snowStormDaysAnnualAvg: String? = null,
    var snowStormDailyDepthTwentyYear: String? = null,
    var haveThunder: String? = null,
    var haveEarthquake: String? = null,
    var earthquakeHis: String? = null
)
