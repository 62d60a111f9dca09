/*
 * Converts a ready-made QueryRiskReportMechanism into JSON with Moshi and sets it as the body of
 * the BodyRequest it is invoked with.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

internal class QueryInsideOrganizationPageBodyBuilder(val queryRiskReportMechanism: QueryRiskReportMechanism): (@JvmSuppressWildcards BodyRequest) -> Unit {
    override fun invoke(p1: BodyRequest) {
        p1.json(MoshiClient.client.adapter(QueryRiskReportMechanism::class.java).toJson(queryRiskReportMechanism))
    }
}
