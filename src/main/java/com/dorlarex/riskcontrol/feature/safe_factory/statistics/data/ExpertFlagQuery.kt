/*
 * Supplies a request block that sets the given expertFlag string as the "expertFlag" query
 * parameter of a UrlRequest.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

internal class ExpertFlagQuery(private val expertFlag: String) : (UrlRequest) -> Unit{
    override fun invoke(urlRequest: UrlRequest) {
        urlRequest.setQuery("expertFlag" , expertFlag)
    }
}
