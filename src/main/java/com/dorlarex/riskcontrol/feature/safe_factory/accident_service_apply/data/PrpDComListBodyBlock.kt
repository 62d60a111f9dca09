/*
 * Serializes the held GetExpertByItemParams with the shared Moshi client and sets the resulting
 * text as the JSON body of a BodyRequest when invoked.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

internal class PrpDComListBodyBlock(private val params: GetExpertByItemParams) :
    (BodyRequest) -> Unit {
  override fun invoke(request: BodyRequest) {
    val json = MoshiClient.client.adapter(GetExpertByItemParams::class.java).toJson(params)
    request.json(json)
  }
}
