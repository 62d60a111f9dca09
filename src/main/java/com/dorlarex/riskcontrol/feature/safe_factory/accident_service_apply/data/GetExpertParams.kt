package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.squareup.moshi.JsonClass

/**
 * 获取专家的请求参数
 */
@JsonClass(generateAdapter = true)
class GetExpertParams(
    var serviceForm: String,
    var registrationnumber: String? = null,
    var saffName: String? = null
)
