/*
 * A singleton request block that adds one query value, made to pass as the block argument of a GET
 * helper such as numberStatisticsScienceCounselorGet.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

internal object NumberStatisticsScienceCounselorBlock : (UrlRequest) -> Unit {

  override fun invoke(request: UrlRequest) {
    // Sends expertFlag as the string "2"; NumberStatisticsServiceCounselorBlock sends "1" instead.
    request.setQuery("expertFlag","2")
  }

}
