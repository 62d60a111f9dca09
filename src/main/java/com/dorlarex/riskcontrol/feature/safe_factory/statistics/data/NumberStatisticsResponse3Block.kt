package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

internal object NumberStatisticsResponse3Block : (UrlRequest) -> Unit {

  override fun invoke(request: UrlRequest) {
    // Sends expertFlag as the string "2"; Response4Block sends "1" instead.
    request.setQuery("expertFlag","2")
  }

}
