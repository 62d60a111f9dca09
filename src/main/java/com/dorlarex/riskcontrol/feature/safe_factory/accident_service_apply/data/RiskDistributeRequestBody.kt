/*
 * Writes paging values into a POST as a JSON object. It is a function object that fits
 * postRiskDistribute's body parameter.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.alibaba.fastjson.JSONObject
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

class RiskDistributeRequestBody(
  private val pageSize: Int,
  private val pageNo: Int,
) : (BodyRequest) -> Unit {

  override fun invoke(request: BodyRequest) {
    val json = JSONObject()
    // For example, pageSize 20 and pageNo 1 give an object with pageSize 20 and pageNo 1.
    json.put("pageSize", pageSize)
    json.put("pageNo", pageNo)
    request.json(json.toString())
  }
}
