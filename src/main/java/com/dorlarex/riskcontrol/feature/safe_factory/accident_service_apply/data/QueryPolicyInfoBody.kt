/*
 * Serializes the held RequestPolicyNo to JSON with the shared Moshi adapter and sets it as the
 * body of a BodyRequest.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

internal class QueryPolicyInfoBody(
  private val bean: RequestPolicyNo,
) : (BodyRequest) -> Unit {

  override fun invoke(request: BodyRequest) {
    request.json(MoshiClient.client.adapter(RequestPolicyNo::class.java).toJson(bean))
  }
}
