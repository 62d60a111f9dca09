/*
 * Builds the JSON body with a single riskSurveyId field and sets it on the request, serving as the
 * block for postUpdatePreviewStatus.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.alibaba.fastjson.JSONObject
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

internal class UpdatePreviewStatusBody(private val id: String) :(BodyRequest)->Unit{
    override fun invoke(post: BodyRequest) {
        val json = JSONObject()
        // The id is written as a JSON string, not a number.
        json["riskSurveyId"] = id
        post.json(json.toString())
    }
}
