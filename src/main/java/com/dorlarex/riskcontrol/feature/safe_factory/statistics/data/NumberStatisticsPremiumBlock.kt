/*
 * A singleton (UrlRequest) -> Unit whose invoke has an empty body, passed where a request block is
 * taken.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

/**
 * Adds nothing to the request, so the defaults are sent unchanged.
 */
internal object NumberStatisticsPremiumBlock : (UrlRequest) -> Unit {

  override fun invoke(request: UrlRequest) {
  }

}
