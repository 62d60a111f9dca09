package com.dorlarex.riskcontrol.feature.safe_factory.template.data

import com.squareup.moshi.JsonClass

/**
 * 发送短信参数
 *
 */
@JsonClass(generateAdapter =  true)
data class SendMessageForReport(
        val riskFileNo: String,     // 风险档案号
        val mobilePhone: String    // 被检测人联系电话
)
