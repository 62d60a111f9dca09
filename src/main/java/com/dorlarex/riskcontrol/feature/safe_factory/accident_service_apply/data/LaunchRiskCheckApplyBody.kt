/*
 * Turns the held RiskTaskApply into JSON with the shared Moshi client and sets it as the body of
 * the given BodyRequest, so it can serve as the block of a POST helper.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

/**
 * 发起企业体检“体检预约”body
 */
internal class LaunchRiskCheckApplyBody(private val riskTaskApply: RiskTaskApply) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        val jsonBody = MoshiClient.client.adapter(RiskTaskApply::class.java)
            .toJson(riskTaskApply)
        post.json(jsonBody)
    }
}
