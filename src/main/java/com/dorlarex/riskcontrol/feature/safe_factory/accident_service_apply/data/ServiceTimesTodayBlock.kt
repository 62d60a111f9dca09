/*
 * Passed as the block of getServiceTimesToday, it keeps the host, path, GET method and tag that
 * function set.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

/**
 * 不附加任何请求参数
 */
object ServiceTimesTodayBlock:(UrlRequest) -> Unit{
    override fun invoke(okRequest: UrlRequest) {

    }
}
