/*
 * Acts as a body initializer: each invocation looks up a Moshi adapter for GetExpertByItemParams,
 * serializes the stored bean to a JSON string and passes it to request.json.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

/**
 * Body 初始化块：将参数序列化为 JSON 请求体。
 */
internal class ExpertByItemJsonBody(private val bean: GetExpertByItemParams) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val adapter = MoshiClient.client.adapter(GetExpertByItemParams::class.java)
        val json = adapter.toJson(bean)
        request.json(json)
    }
}
