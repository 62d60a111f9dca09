/*
 * Serializes a RequestRiskCode built from codeType, an empty string and upperCode into JSON and
 * hands it to request.json, so an instance can serve as a post function's setup block.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

internal class RiskDCodeQueryDetailRequestBody(val codeType: String, val upperCode: String): (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(
            MoshiClient.client.adapter(RequestRiskCode::class.java)
                .toJson(
                    RequestRiskCode(codeType, "", upperCode)
                )
        )
    }

}
