/*
 * A stateless singleton of type (UrlRequest) -> Unit, fit for the block parameter of
 * queryServiceStatisticsAllCountGet.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

/**
 * Leaves the request unchanged, keeping the values set before the block.
 */
internal object QueryServiceStatisticsAllCountBlock : (UrlRequest) -> Unit {
  override fun invoke(request: UrlRequest) {
  }
}
