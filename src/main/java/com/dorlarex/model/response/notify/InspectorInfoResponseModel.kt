package com.dorlarex.model.response.notify

import java.io.Serializable

// 收付款检查人/赔款回收人信息
data class InspectorInfoResponseModel(
    var inspector: String = "",
    var certificateCode: String = "",
    var isMust: Boolean = true
) : Serializable
