/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

class `QueryRiskReportExpert$$ExternalSyntheticBackport0` {
}
