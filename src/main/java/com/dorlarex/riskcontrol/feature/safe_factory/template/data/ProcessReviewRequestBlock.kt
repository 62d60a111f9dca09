/*
 * When invoked on a BodyRequest, serializes the stored HandleAudit with the shared Moshi client
 * and sets the JSON as the request body.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

// 配置流程审核的请求参数
internal class ProcessReviewRequestBlock(private val audit: HandleAudit) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(MoshiClient.client.adapter(HandleAudit::class.java).toJson(audit))
    }
}
