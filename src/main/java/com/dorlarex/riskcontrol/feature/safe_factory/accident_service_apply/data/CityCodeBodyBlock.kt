/*
 * Writes a JSON object with codeType "cityCode" and the held upperCode into a BodyRequest as its
 * JSON body whenever it is invoked on a request.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.alibaba.fastjson.JSONObject
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

private class CityCodeBodyBlock(private val upperCode: String) : (BodyRequest) -> Unit {
  override fun invoke(request: BodyRequest) {
    val jsob = JSONObject()
    jsob["codeType"] = "cityCode"
    jsob["upperCode"] = upperCode
    request.json(jsob.toString())
  }
}
