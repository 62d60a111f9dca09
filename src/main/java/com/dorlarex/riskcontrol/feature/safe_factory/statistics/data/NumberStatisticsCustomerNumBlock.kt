/*
 * A singleton (UrlRequest) -> Unit whose invoke has an empty body, passed where a request block is
 * taken.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

/**
 * Leaves the request as built; no query parameters are added.
 */
internal object NumberStatisticsCustomerNumBlock : (UrlRequest) -> Unit {

  override fun invoke(request: UrlRequest) {
  }

}
