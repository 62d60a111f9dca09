/*
 * When invoked on a UrlRequest, adds the stored file number as the riskFileNo query parameter.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

// 配置历史处理数据的请求参数
internal class HistoryProcessRequestBlock(private val fileNo: String) :
    (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setQuery("riskFileNo", fileNo)
    }
}
