/*
 * Serializes a QueryRiskReportMechanism with the shared Moshi client and passes the JSON text to
 * the request, acting as a POST body callback.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

class RiskReportMechanismRequestBody(
  private val mechanism: QueryRiskReportMechanism
) : (BodyRequest) -> Unit {
  override fun invoke(request: BodyRequest) {
    request.json( MoshiClient.client.adapter(
      QueryRiskReportMechanism::class.java
    ).toJson(mechanism))
  }
}
