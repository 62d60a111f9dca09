/*
 * Serializes the held serialNo as a ServiceWithdrawalRequest JSON body, serving as the block
 * passed to postServiceWithdrawal.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

internal class ServiceWithdrawalBody(private val serialNo: Long?): (BodyRequest)->Unit {
    /**
     * Each invoke builds the JSON anew, so one instance can be reused across requests.
     */
    override fun invoke(post: BodyRequest) {
        post.json(MoshiClient.client.adapter(ServiceWithdrawalRequest::class.java)
            .toJson(ServiceWithdrawalRequest(serialNo)))
    }
}
