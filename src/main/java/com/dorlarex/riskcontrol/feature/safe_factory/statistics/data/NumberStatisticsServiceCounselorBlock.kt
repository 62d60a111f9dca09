/*
 * A singleton request block that adds one query value, made to pass as the block argument of a GET
 * helper such as numberStatisticsServiceCounselorGet.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

internal object NumberStatisticsServiceCounselorBlock : (UrlRequest) -> Unit {

  override fun invoke(request: UrlRequest) {
    // Sends expertFlag "1", the counterpart of NumberStatisticsScienceCounselorBlock's "2".
    request.setQuery("expertFlag","1")
  }

}
