/*
 * When invoked on a BodyRequest, serialises a RiskCheckReportRequest built from the policy number
 * and check model with Moshi and sets it as the JSON body.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

internal class RiskCheckReportBlock(private val policyNo: String, private val checkModel: String): (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.json(MoshiClient.client.adapter(RiskCheckReportRequest::class.java).toJson(
            RiskCheckReportRequest(policyNo, checkModel))
        )
    }
}
