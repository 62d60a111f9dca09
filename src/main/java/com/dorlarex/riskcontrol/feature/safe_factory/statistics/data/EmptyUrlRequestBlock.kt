/*
 * Provides a single shared function object usable wherever a `(UrlRequest) -> Unit` configuration
 * block is expected.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

// 空的请求配置块，不对请求做任何修改
internal object EmptyUrlRequestBlock : (UrlRequest) -> Unit {
    override fun invoke(urlRequest: UrlRequest) {}
}
