/*
 * Builds a request body from one id: invoking it writes a JSON object with the single key
 * riskSurveyId, set to that id, into the given BodyRequest.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.alibaba.fastjson.JSONObject
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

internal class PreviewStatusBody(private val id : String) : (BodyRequest) -> Unit {
  operator override fun invoke(post: BodyRequest) {
      val jsob = JSONObject()
      jsob.put("riskSurveyId", id)
      post.json(jsob.toString())
  }
}
