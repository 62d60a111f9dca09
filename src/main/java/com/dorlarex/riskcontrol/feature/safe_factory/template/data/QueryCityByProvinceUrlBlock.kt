/*
 * Request block that, when invoked, sets the upperCode query parameter of a UrlRequest to the
 * value given at construction.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

internal class QueryCityByProvinceUrlBlock(private val upperCode: String) : (UrlRequest) -> Unit {
  override fun invoke(request: UrlRequest) {
    request.setQuery("upperCode", upperCode)
  }
}
