/*
 * Acts as a BodyRequest block that serializes its ApplySearch with the shared Moshi client and
 * sets the resulting string as the JSON body.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

class ApplySearchJsonBody(private val applySearch: ApplySearch) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        val json = MoshiClient.client.adapter(ApplySearch::class.java).toJson(applySearch)
        request.json(json)
    }
}
