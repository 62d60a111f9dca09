/*
 * Supplies a POST body block that sends a JSON object holding an empty productCodeList array.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

internal object ServiceQuantityStatisticsBlock : (BodyRequest) -> Unit {
  override fun invoke(request: BodyRequest) {
    request.json("{\"productCodeList\":[]}")
  }
}
