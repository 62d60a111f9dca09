/*
 * Supplies a UrlRequest block that sets the riskFileNo query parameter to the file number given at
 * construction.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

internal class QueryRiskReportBlock(
    private val fileNo: String
) : Function1<UrlRequest, Unit> {
    override fun invoke(urlRequest: UrlRequest) {
        with(urlRequest) {
            setQuery("riskFileNo", fileNo)
        }
    }
}
