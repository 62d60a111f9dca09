/*
 * Acts as a query initializer for UrlRequest: each invocation sets insuredName to ele, and pageNo
 * and pageSize to their decimal strings, the same keys InsuredEnterPriseKeywordQuery writes.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

/**
 * Request 初始化块：写入按单个名称查询被保险企业的分页参数。
 */
internal class InsuredEnterPriseEleQuery(
    private val ele: String,
    private val pageNo: Int,
    private val pageSize: Int,
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setQuery("insuredName", ele)
        request.setQuery("pageNo", pageNo.toString())
        request.setQuery("pageSize", pageSize.toString())
    }
}
