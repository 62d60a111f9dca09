/*
 * Serializes a GetExpertByItemParams with the shared Moshi client and writes the resulting JSON
 * string as the body of a BodyRequest, so it can serve as a request block for a POST.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

// Query3rdPlat
//----------------------------------------------------------------------------------------------------------------------
internal class QueryThirdPlatBody(private val params: GetExpertByItemParams) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val json = MoshiClient.client.adapter(GetExpertByItemParams::class.java).toJson(params)
        request.json(json)
    }
}
