/*
 * A stateless singleton function of type (UrlRequest) -> Unit, usable as the block argument of
 * this package's GET helpers.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

/**
 * Passed as a block, it leaves the request unchanged, so the request goes out with its defaults.
 */
internal object GeneralStatisticsUtilizationBlock : (UrlRequest) -> Unit{
  override fun invoke(urlRequest: UrlRequest) {

  }
}
