/*
 * Callable that gives a BodyRequest a JSON body built from QueryRiskReportExpert with fixed first
 * field.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

internal class RiskReportExpertBodyBlock(
    private val pageNo: Long,
    private val pageSize: Long,
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        // Encodes through the shared Moshi client on each call, using the pageNo and pageSize held
        // by this instance.
        request.json(
            MoshiClient.client.adapter(QueryRiskReportExpert::class.java).toJson(
                QueryRiskReportExpert(
                    "4",
                    pageNo,
                    pageSize,
                )
            )
        )
    }
}
