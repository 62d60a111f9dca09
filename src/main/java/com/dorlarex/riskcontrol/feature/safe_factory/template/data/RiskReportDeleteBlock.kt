/*
 * Configures a UrlRequest by adding the riskFileNo query parameter, taken from the file number
 * passed to the constructor.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

internal class RiskReportDeleteBlock(
    private val fileNo: String
) : Function1<UrlRequest, Unit> {
    override fun invoke(urlRequest: UrlRequest) {
        with(urlRequest) {
            setQuery("riskFileNo", fileNo)
        }
    }
}
