/*
 * Request configurator that adds serialNo as a decimal query parameter, e.g. 42 gives serialNo=42.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

private class DispatchExpertRequestConfig(
    private val serialNo: Long
) : (UrlRequest) -> Unit {

    override fun invoke(get: UrlRequest) {
        get.setQuery("serialNo", serialNo.toString())
    }
}
