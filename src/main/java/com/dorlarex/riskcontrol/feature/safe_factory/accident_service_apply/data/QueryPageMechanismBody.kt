/*
 * Builds a block lambda that serializes the given bean with the shared Moshi adapter when invoked,
 * then passes the JSON to json.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

internal fun queryPageMechanismBody(bean : QueryRiskReportMechanism): (BodyRequest) -> Unit =
    {
        it.json(MoshiClient.client.adapter(QueryRiskReportMechanism::class.java)
            .toJson(bean))
    }
