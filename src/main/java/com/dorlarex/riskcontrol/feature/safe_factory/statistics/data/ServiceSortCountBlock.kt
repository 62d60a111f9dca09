/*
 * Serves as fetchServiceSortCount's default block, used whenever callers don't pass their own.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

// 不对请求做任何额外配置
internal object ServiceSortCountBlock : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) = Unit
}
