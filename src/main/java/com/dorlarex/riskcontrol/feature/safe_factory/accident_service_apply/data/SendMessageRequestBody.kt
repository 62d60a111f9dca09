/*
 * Wraps serialNo and mobilePhone in a SendMessage, serializes it with Moshi and sets it as the
 * request's JSON body, ready to pass as postSendMessage's block.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

internal class SendMessageRequestBody(val serialNo: Long, val mobilePhone: String): (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(
            MoshiClient.client.adapter(SendMessage::class.java)
                .toJson(SendMessage(serialNo, mobilePhone))
        )
    }

}
