/*
 * Callable block that puts the queryType given at construction into a UrlRequest as a query
 * parameter.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

class QueryExpertCountBySortBlock(
    private val queryType: String
): (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setQuery("queryType", queryType)
    }
}
