/*
 * Acts as a query initializer for UrlRequest that writes keyWord under insuredName plus pageNo and
 * pageSize as decimal strings; for example, pageNo 2 and pageSize 20 become "2" and "20".
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

/**
 * Request 初始化块：写入按关键字查询被保险企业的分页参数。
 */
internal class InsuredEnterPriseKeywordQuery(
    private val keyWord: String,
    private val pageNo: Int,
    private val pageSize: Int,
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setQuery("insuredName", keyWord)
        request.setQuery("pageNo", pageNo.toString())
        request.setQuery("pageSize", pageSize.toString())
    }
}
