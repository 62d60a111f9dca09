/*
 * Fills a body request with a JSON object whose only key is riskSurveyId, set to the id given at
 * construction.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.alibaba.fastjson.JSONObject
import com.dorlarex.riskcontrol.util.net.framework.BodyRequest

internal class AcceptedReportBody(private val id: String): (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(JSONObject().let { it.put("riskSurveyId", id); it.toString() })
    }

}
