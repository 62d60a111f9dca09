/*
 * Callable that writes the paging JSON for postRiskWaitService into a BodyRequest via json().
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.alibaba.fastjson.JSONObject
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

class RiskWaitServiceBody(private val pageSize:Int, private val pageNo:Int):(BodyRequest) -> Unit{

    override fun invoke(okRequest: BodyRequest) {
        val jsob = JSONObject()
        jsob.put("pageSize", pageSize)
        jsob.put("pageNo", pageNo)
        // Both flags go out as the string "1", while pageSize and pageNo stay numeric.
        jsob.put("isMobileFlag","1")
        jsob.put("handleFlag","1")
        okRequest.json(jsob.toString())
    }
}
