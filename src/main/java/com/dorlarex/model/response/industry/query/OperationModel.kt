/*
 * Serializable holder for two nullable page URLs, defaulting to empty strings.
 */
package com.dorlarex.model.response.industry.query

import java.io.Serializable

data class OperationModel(
    var detail: String? = "",//服务申请APP详情页URL
    var serviceApplication: String? = ""//服务申请APP列表页URL
) : Serializable
