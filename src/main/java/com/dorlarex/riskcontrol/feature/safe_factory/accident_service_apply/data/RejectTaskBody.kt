/*
 * Turns a RejectTask into JSON with the shared Moshi client and writes that string as a
 * BodyRequest body, so it can be passed as the block of a POST such as postRejectTask.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

// RejectTask
//----------------------------------------------------------------------------------------------------------------------
internal class RejectTaskBody(private val task: RejectTask) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val json = MoshiClient.client.adapter(RejectTask::class.java).toJson(task)
        request.json(json)
    }
}
