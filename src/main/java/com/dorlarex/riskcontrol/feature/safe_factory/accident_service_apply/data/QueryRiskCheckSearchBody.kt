/*
 * Serializes the held ApplySearch to JSON with the shared Moshi adapter and sets it as a
 * BodyRequest's body.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

internal class QueryRiskCheckSearchBody(
  private val applySearch: ApplySearch,
) : (BodyRequest) -> Unit {

  override fun invoke(request: BodyRequest) {
    request.json(MoshiClient.client.adapter(ApplySearch::class.java).toJson(applySearch))
  }
}
