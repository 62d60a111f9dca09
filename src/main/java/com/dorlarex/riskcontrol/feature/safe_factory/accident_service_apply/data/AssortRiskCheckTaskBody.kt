/*
 * Serializes the held AssortRiskCheckTask to JSON with the adapter from the shared Moshi client
 * and hands that string to the body request as its payload.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

internal class AssortRiskCheckTaskBody(
    private val task: AssortRiskCheckTask
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        MoshiClient.client.adapter(AssortRiskCheckTask::class.java).let {
            it.toJson(task)
        }.let(request::json)
    }
}
