/*
 * Adds policyNo, insuredName, pageNo and pageSize as query parameters to a UrlRequest, in the
 * shape expected by a UrlRequest block.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

internal class QueryPolicyInfoByNamePageQuery(
  private val policyNo: String?,
  private val insuredName: String?,
  private val pageNo: Long,
  private val pageSize: Long,
) : (UrlRequest) -> Unit {

  override fun invoke(request: UrlRequest) {
    request.setQuery("policyNo", policyNo)
    request.setQuery("insuredName", insuredName)
    // Numbers are sent as decimal text, e.g. pageNo 1 becomes "1".
    request.setQuery("pageNo", pageNo.toString())
    request.setQuery("pageSize", pageSize.toString())
  }
}
