/*
 * Acts as a UrlRequest block that adds serialNo as a decimal-string query parameter.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

class SerialNoQuery(private val serialNo: Long): (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setQuery("serialNo", serialNo.toString())
    }
}
