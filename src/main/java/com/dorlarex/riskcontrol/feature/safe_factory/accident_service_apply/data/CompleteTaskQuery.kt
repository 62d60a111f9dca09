/*
 * Adds the serial number to a URL request as the serialNo query parameter, written as decimal
 * text.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

internal class CompleteTaskQuery(private val serialNo: Long): (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setQuery("serialNo", serialNo.toString())
    }
}
