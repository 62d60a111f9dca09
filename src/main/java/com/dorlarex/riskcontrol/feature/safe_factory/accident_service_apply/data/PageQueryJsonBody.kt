/*
 * Acts as a BodyRequest block that writes paging as fastjson JSON. pageNo goes under
 * gotoPageIndex, beside pageSize and a constant isMobileFlag "1".
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.alibaba.fastjson.JSONObject
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

class PageQueryJsonBody(private val pageSize: Int, private val pageNo: Int) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val jsob = JSONObject()
        jsob.put("pageSize", pageSize)
        jsob.put("gotoPageIndex", pageNo)
        jsob.put("isMobileFlag", "1");
        request.json(jsob.toString())
    }
}
