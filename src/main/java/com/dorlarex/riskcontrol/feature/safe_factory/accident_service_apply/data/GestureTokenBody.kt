/*
 * Builds a request body from one flag: invoking it writes a JSON object whose only key is flag
 * into the given BodyRequest.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.alibaba.fastjson.JSONObject
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

internal class GestureTokenBody(private val flag : String) : (BodyRequest) -> Unit {
  operator override fun invoke(post: BodyRequest) {
      val jsob = JSONObject()
      jsob.put("flag", flag)
      post.json(jsob.toString())
  }
}
