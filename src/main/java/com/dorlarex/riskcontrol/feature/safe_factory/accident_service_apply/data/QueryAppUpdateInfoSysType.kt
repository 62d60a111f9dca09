/*
 * Adds the query parameter sysType with value "2", shaped to serve as the block of
 * queryAppUpdateInfoGet.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.dorlarex.riskcontrol.util.net.framework.UrlRequest

/**
 * 查询应用更新信息 url query 入参
 */
internal object QueryAppUpdateInfoSysType : (UrlRequest) -> Unit {
    override fun invoke(get: UrlRequest) {
        get.setQuery("sysType", "2")
    }
}
