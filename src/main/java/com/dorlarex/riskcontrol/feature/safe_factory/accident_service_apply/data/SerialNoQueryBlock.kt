/*
 * Adds the held serialNo, written as decimal text, to a UrlRequest as the "serialNo" query
 * parameter.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

private class SerialNoQueryBlock(private val serialNo: Long) :
    (UrlRequest) -> Unit {
  override fun invoke(request: UrlRequest) {
    request.setQuery("serialNo", serialNo.toString())
  }
}
